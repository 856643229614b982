/*
 * Binds the shop application form to an ApplyViewModel. Apply sends the trimmed name, phone and
 * code fields, and cancel closes the page. When the view model reports an existing shop, the form
 * turns read-only and shows the review status instead of the submit button.
 */
package com.brineto.vedioshop.activity.apply;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.StatusTexts;
import com.brineto.vedioshop.databinding.ApplyBinding;

/**
 * Opening a shop: the application form, or the state of the user's shop once applied for.
 */
public class ApplyShopActivity extends BaseActivity {
    ApplyBinding binding;
    ApplyViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_shop);
        viewModel = ViewModelProviders.of(this).get(ApplyViewModel.class);
        // This must come before loadShop, which observes its result with this owner.
        viewModel.setLifecycleOwner(this);
        binding.setForm(viewModel);
        binding.setLifecycleOwner(this);

        binding.cancel.setOnClickListener(v -> finish());
        binding.find.setOnClickListener(v -> viewModel.applyShop(binding.name.getText().toString().trim(),
                binding.phone.getText().toString().trim(), binding.code.getText().toString().trim()));
        // Fires only when the server returns a shop with code 0, so a user without a shop keeps
        // the editable form.
        viewModel.shop.observe(this, shop -> {
            binding.name.setText(shop.getShopName());
            binding.name.setEnabled(false);
            binding.phone.setEnabled(false);
            binding.code.setEnabled(false);
            binding.find.setVisibility(View.GONE);
            // The shop's status indexes StatusTexts.reviewStatus, e.g. status 1 shows
            // reviewStatus[1] after the label.
            binding.statusTitle.setText("审核状态：" + StatusTexts.reviewStatus[shop.getShopStatus()]);
        });
        viewModel.loadShop();
    }
}
