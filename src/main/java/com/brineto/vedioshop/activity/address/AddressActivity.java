/*
 * Shows the address list through an AddressBinding bound to an AddressViewModel. It routes each
 * item action from the adapter back into that view model by type code: 0 picks an address when the
 * page is choosing, 1 makes it the default, and 2 deletes it after a confirm dialog. The view
 * model's addressList feeds the adapter and ends pull-to-refresh, and pull-to-refresh in turn
 * reloads the list. The view model's event of type 20 opens the add page for request 102, and an
 * OK result from that page reloads the list.
 */
package com.brineto.vedioshop.activity.address;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.AddressAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.AddressBinding;
import com.brineto.vedioshop.model.AddressModel;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The user's addresses: set the default, delete, add (the action bar's button). Opened with the
 * extra "choose" true (order confirm pages, request 101), a tap on an address returns it as the
 * extra "address" with RESULT_OK.
 */
public class AddressActivity extends BaseActivity {
    AddressBinding binding;
    AddressViewModel viewModel;
    AddressAdapter adapter;
    boolean choose;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        viewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        // This must run before loadAddresses, because the view model observes each repository
        // result with this owner.
        viewModel.setLifecycleOwner(this);
        binding.setAddress(viewModel);
        binding.setLifecycleOwner(this);
        choose = getIntent().getBooleanExtra("choose", false);

        adapter = new AddressAdapter();
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        binding.addressList.setAdapter(adapter);
        // A type 0 tap while the page is not choosing matches no branch, so it does nothing.
        adapter.setListener((type, data, position) -> {
            AddressModel address = (AddressModel) data;
            if (type == 0 && choose) {
                Intent intent = new Intent();
                intent.putExtra("address", address);
                setResult(RESULT_OK, intent);
                finish();
            } else if (type == 1) {
                viewModel.setDefault(address);
            } else if (type == 2) {
                // The address is deleted only when the user confirms; a null negative listener
                // just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("提示：")
                        .setMessage("确认删除地址吗？")
                        .setPositiveButton("确定", (dialog, which) -> viewModel.deleteAddress(address))
                        .setNegativeButton("取消", null)
                        .show();
            }
        });

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadAddresses());
        // This also fires after a failed load, because the view model then re-posts the current
        // list or an empty one, so the refresh header still stops.
        viewModel.addressList.observe(this, list -> {
            adapter.replaceItems(list);
            binding.refreshLayout.finishRefresh();
        });
        viewModel.getEvents().observe(this, event -> {
            // The message is also checked, so a type 20 event with other text does not open the
            // add page.
            if (event != null && event.getType() == 20 && "edit_address".equals(event.getMessage())) {
                openActivityForResult(AddressAddActivity.class, new Bundle(), 102);
            }
        });
        viewModel.loadAddresses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the add page reports RESULT_OK, that is, after an address was
        // saved.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            viewModel.loadAddresses();
        }
    }
}
