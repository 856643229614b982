/*
 * Shows a web page inside an embedded AgentWeb view, with a title bar and a back button. The title
 * and address come from the launching Intent's extras. BaseActivity.onCreate calls initView, which
 * inflates the bound layout, wires the back button and starts loading the page. getViewModel
 * returns null, so no UI events are observed.
 */
package com.brineto.vedioshop.activity.webview;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.just.agentweb.AgentWeb;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.WebDetailBinding;

public class WebDetailActivity extends BaseActivity {

    WebDetailBinding binding;
    String title ="H5网页";
    String url = "blank";





    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_detail);
        binding.setLifecycleOwner(this);

        // Without extras the activity finishes and returns before anything is bound, so no page is
        // loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            this.finish();
            return;
        }
         // getString returns null for a missing key, so absent extras replace the field defaults
         // with null.
         title = bundle.getString("title");
         url = bundle.getString("url");
        binding.titleText.setText(title);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The -1, -1 layout params make the web view match the container in both width and height.
        AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }






    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}
