/*
 * Lists all of the user's join orders as a paged history with pull-to-refresh and load-more, and
 * tapping a row opens its detail. Data comes from JoinListViewModel.loadAllOrders, 15 orders per
 * page. The page field drives paging: refresh sets it to 1 and replaces the list, load-more
 * increments it and appends, and a failed later page decrements it again.
 */
package com.brineto.vedioshop.activity.join;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.JoinOrderDetailAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ActivityJoinRecordHistoryBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinOrderModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class JoinRecordHistoryActivity extends BaseActivity {


    ActivityJoinRecordHistoryBinding binding;

    JoinListViewModel viewModel;

    JoinOrderDetailAdapter adapter;

    /**
     * One-based page read both when requesting and when the response arrives; 1 means replace, and
     * anything higher means append.
     */
    int page = 1;


    private void loadHistory(){
        viewModel.loadAllOrders(page,15).observe(this, new Observer<Resource<ApiResponse<PageData<JoinOrderModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinOrderModel>>> resource) {
                if(resource.isSuccess()){
                    PageData<JoinOrderModel> pageData = resource.getData().getData();
                    if(page == 1){
                        adapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Keeps load-more enabled only while page is below the last page the server
                    // reports. For example, page 4 with a last page of 4 disables it.
                    binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
                }else if(resource.isError()){
                    // A failed first page just stops the refresh indicator. A failed later page
                    // steps page back, so the next load-more asks for the same page again.
                    if(page == 1){
                        binding.refreshLayout.finishRefresh(500);
                    }else {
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
        binding= DataBindingUtil.setContentView(this, R.layout.activity_join_record_history);


        viewModel = ViewModelProviders.of(this).get(JoinListViewModel.class);
        // The view model receives this activity as its lifecycle owner before any load starts.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        adapter = new JoinOrderDetailAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.orderList.setLayoutManager(manager);
        binding.orderList.setAdapter(adapter);


        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));


        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadHistory();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                page ++;
                loadHistory();
            }
        });

        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int type, Object data, int position) {
                // Handles only type 0, opening the detail screen with the order id under
                // "join_order_id"; other click types are ignored.
                switch (type){
                    case 0:
                        Bundle bundle = new Bundle();
                        JoinOrderModel order = (JoinOrderModel) data;
                        bundle.putInt("join_order_id",order.getId());
                        openActivityWithExtras(JoinOrderDetailActivity.class,bundle);
                        break;

                }
            }
        });


        // Loads the first page as soon as the view is set up, without waiting for a pull.
        page = 1;
        loadHistory();






    }
}
