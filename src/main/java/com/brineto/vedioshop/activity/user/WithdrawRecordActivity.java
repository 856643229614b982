/*
 * Lists withdrawal records page by page for the kind given by the "type" extra: 0 from the wallet
 * screen, 1 from the commission screen. initView sets up the list and a refresh layout: refresh
 * resets page to 1, load-more raises it, and each then calls loadRecords. loadRecords observes a
 * new request, replaces or appends the adapter's items according to page, and turns load-more off
 * on the last page.
 */
package com.brineto.vedioshop.activity.user;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabevel.yesdk.R;
import com.brineto.vedioshop.adapter.WithdrawRecordAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.UserActivityBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.WithdrawRecordModel;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

//提现记录
public class WithdrawRecordActivity extends BaseActivity {

    UserActivityBinding binding;
    WithdrawRecordViewModel viewModel;
    WithdrawRecordAdapter adapter;
    /**
     * One-based page, lowered again when a load-more request fails.
     */
    int page = 1;
    /**
     * Passed unchanged to loadWithdrawRecords on every request.
     */
    int type = 0;

    private void loadRecords() {
        // page is read when the response arrives, not when the request is made.
        viewModel.loadWithdrawRecords(page, type)
                .observe(this, new Observer<Resource<ApiResponse<PageData<WithdrawRecordModel>>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<PageData<WithdrawRecordModel>>> resource) {
                        if (resource.isSuccess()) {
                            PageData<WithdrawRecordModel> data = resource.getData().getData();
                            // Page 1 replaces the list and later pages are appended. The matching
                            // indicator ends 500 ms after.
                            if (page == 1) {
                                adapter.replaceItems(data.getData());
                                binding.refreshLayout.finishRefresh(500);
                            } else {
                                adapter.addItems(data.getData());
                                binding.refreshLayout.finishLoadMore(500);
                            }
                            // For example, page 2 with getLast 3 keeps load-more on, while page 3
                            // turns it off.
                            binding.refreshLayout.setEnableLoadMore(page < data.getLast());
                        } else if (resource.isError()) {
                            if (page == 1) {
                                binding.refreshLayout.finishRefresh(500);
                            } else {
                                // Undoes onLoadMore's page++, so the same page is requested on the
                                // next attempt. A failed refresh leaves page at 1.
                                page--;
                                binding.refreshLayout.finishLoadMore(500);
                            }
                        }
                    }
                });
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_record);
        viewModel = ViewModelProviders.of(this).get(WithdrawRecordViewModel.class);

        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        // In this layout the view model is bound under the userHandler variable.
        binding.setUserHandler(viewModel);
        // The extras bundle must be non-null; a missing "type" reads as 0.
        type = getIntent().getExtras().getInt("type");

        adapter = new WithdrawRecordAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                page++;
                loadRecords();
            }
        });
        // The first load goes through the page 1 branch, so it replaces the list and closes the
        // refresh indicator.
        page = 1;
        loadRecords();
    }
}
