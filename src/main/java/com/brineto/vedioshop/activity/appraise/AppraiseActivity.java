/*
 * Shows the order passed in the intent, lists its products and sends a rating and text for it.
 * initView binds the layout to AppraiseViewModel, gives it the order and fills the product list.
 * An observer on the view model's events calls submitAppraise when the submit event arrives.
 * submitAppraise sends the order id, the star rating and the typed text, shows progress while
 * loading, and on success returns RESULT_OK and closes the page.
 */
package com.brineto.vedioshop.activity.appraise;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.OrderDetailAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.AbstractAppraiseBinding;
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.repository.AppraiseRepository;

/**
 * Appraises a received order (extra "order"): its products, a rating and a text.
 */
public class AppraiseActivity extends BaseActivity {
    AbstractAppraiseBinding binding;
    AppraiseViewModel viewModel;
    OrderModel order;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appraise);
        viewModel = ViewModelProviders.of(this).get(AppraiseViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The extra must be present, because order.getDetailList() below and order.getOrderId() in
        // submitAppraise both dereference it.
        order = getIntent().getParcelableExtra("order");
        viewModel.getAppraiseModel().setValue(order);
        OrderDetailAdapter adapter = new OrderDetailAdapter();
        binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsList.setAdapter(adapter);
        adapter.replaceItems(order.getDetailList());

        viewModel.getEvents().observe(this, event -> {
            // Reacts only to type 20 with message "submit_appraise", which
            // AppraiseViewModel.onSubmitClick posts; any other event is ignored here.
            if (event != null && event.getType() == 20 && "submit_appraise".equals(event.getMessage())) {
                submitAppraise();
            }
        });
    }

    private void submitAppraise() {
        // The cast truncates the float rating, so 3.5 stars is sent as 3; the text is whatever the
        // view model holds and may be null if nothing was typed.
        AppraiseRepository.getInstance().submitAppraise(order.getOrderId(), (int) binding.ratingBar.getRating(),
                viewModel.getAppraiseText().getValue(), null).observe(this, resource -> {
            if (resource.isLoading()) {
                showProgress();
            } else {
                dismissProgress();
                if (resource.isSuccess()) {
                    showToast("评价成功");
                    // RESULT_OK tells the opening screen that the appraisal went through before
                    // this page closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(resource.getMessage());
                }
            }
        });
    }
}
