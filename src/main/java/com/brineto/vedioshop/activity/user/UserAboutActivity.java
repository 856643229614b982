/*
 * Shows one of three static pages in a WebView inside a bound layout with a back button. The "msg"
 * intent extra chooses which page is loaded and which title is set.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ActivityUserAboutBinding;

public class UserAboutActivity extends BaseActivity {

    ActivityUserAboutBinding binding;
    ProfileViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_about);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing "msg" extra defaults to 1, the about page. 2 selects the user agreement, and
        // any other value, such as 0 or 3, falls to the privacy page.
        int msg = getIntent().getIntExtra("msg",1);
        if(msg == 1) {
            binding.webView.loadUrl("http://www.company.example/wabout.html");
            binding.title.setText("关于悦视");
        }
        else if(msg == 2) {
            binding.webView.loadUrl("http://www.company.example/yong.html");
            binding.title.setText("用户协议");
        }
        else {
            binding.webView.loadUrl("http://www.company.example/yinsi.html");
            binding.title.setText("隐私政策");
        }
    }
}
