/*
 * Shows a paged list of commission records whose kind is chosen by the "type" extra, with
 * pull-to-refresh and load-more. initView binds the layout and view model, sets the title and
 * adapter from type, wires the refresh callbacks, then loads page 1. The callbacks and the first
 * load all go through loadCommissions, and they share the pageIndex field with its result
 * observer. Page 1 replaces the list, later pages are appended, and a failed later page steps
 * pageIndex back.
 */
package com.brineto.vedioshop.activity.user;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.CommissionAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ActivityCommissionListBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CommissionList;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class CommissionListActivity extends BaseActivity {

    ActivityCommissionListBinding binding;
    CommissionViewModel viewModel;
    private CommissionAdapter adapter;

    /**
     * Page number of the latest request. The result observer reads it when the data arrives, so
     * its value at that moment decides between replace and append, and which refresh animation to
     * finish.
     */
    int pageIndex = 1;
    private int type;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commission_list);
        viewModel = ViewModelProviders.of(this).get(CommissionViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The launching intent must carry extras, because getInt is called on getExtras()
        // directly. Type 1 selects the first title and any other value selects the second.
        type = getIntent().getExtras().getInt("type");
        if(type == 1) {
            binding.title.setText("佣金明细");
        } else {
            binding.title.setText("推广明细");
        }
        adapter = new CommissionAdapter();
        adapter.setSelectedPosition(type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                pageIndex = 1;
                loadCommissions();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The page is advanced before the request; if that page fails, the error branch
                // steps it back.
                pageIndex ++;
                loadCommissions();
            }
        });
        pageIndex = 1;
        loadCommissions();
    }

    /**
     * Requests page pageIndex for type and observes the returned LiveData with this activity as
     * owner, so delivery follows the activity lifecycle. Each call attaches its own observer to
     * the LiveData it receives.
     */
    private void loadCommissions() {
        viewModel.loadCommissions(pageIndex, type).observe(this, new Observer<Resource<ApiResponse<PageData<CommissionList>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<CommissionList>>> resource) {
                if(resource.isSuccess()) {
                    PageData<CommissionList> commissionPageData = resource.getData().getData();
                    if(pageIndex == 1) {
                        adapter.replaceItems(commissionPageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(commissionPageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays enabled only while pageIndex is below getLast(). With
                    // getLast() at 3, page 2 keeps it on and page 3 turns it off.
                    binding.refreshLayout.setEnableLoadMore(pageIndex < commissionPageData.getLast());
                } else if(resource.isError()) {
                    if(pageIndex == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        // Rolls the failed page back so the next load-more asks for it again. A
                        // failed page 3 leaves pageIndex at 2, and the next pull requests 3 once
                        // more. Each finish call is given a 500 ms delay.
                        pageIndex --;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }
}
