/*
 * Shows the user's real-name data in a bound layout. On start it observes the view model's load
 * and maps its states to the UI: a progress dialog while loading, filling the view model on
 * success, and a message followed by closing the screen on error.
 */
package com.brineto.vedioshop.activity.user;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ActivityRealNameBinding;
import com.brineto.vedioshop.model.RealNameModel;
import com.brineto.vedioshop.resource.Resource;

public class RealNameActivity extends BaseActivity {

    private ActivityRealNameBinding binding;
    private RealNameViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView( this, R.layout.activity_real_name);
        viewModel = ViewModelProviders.of(this).get(RealNameViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        observeRealName();
    }

    /**
     * Loading shows the progress dialog, and both success and error dismiss it, so the dialog
     * never outlives the request.
     */
    private void observeRealName() {
        viewModel.loadRealName().observe(this, new Observer<Resource<RealNameModel>>() {
            @Override
            public void onChanged(Resource<RealNameModel> realNameModelResource) {
                if(realNameModelResource.isSuccess()) {
                    dismissProgress();
                    if(realNameModelResource.getData() != null) {
                        viewModel.fillRealName(realNameModelResource.getData());
                    } else {
                        // A success without data still reaches fillRealName, passing null.
                        viewModel.fillRealName(null);
                    }
                } else if(realNameModelResource.isLoading()) {
                    showProgressDialog("loading...");
                } else if(realNameModelResource.isError()) {
                    dismissProgress();
                    showToast(realNameModelResource.getMessage());
                    // On error the message is shown and the activity closes.
                    finish();
                }
            }
        });
    }
}
