/*
 * Lists the user's join orders 15 per page with pull-to-refresh and load-more, and handles three
 * row actions from the adapter. The page field drives paging: refresh sets it to 1, load-more
 * raises it, a failed load-more lowers it, and loadOrders requests that page and replaces or
 * appends rows. Row action 0 opens JoinOrderDetailActivity. Actions 1 and 2 send an order request
 * through the ViewModel, show a progress dialog while it runs and, on code 0, reload from page 1.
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
import com.brineto.vedioshop.adapter.JoinOrderAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ActivityJoinOrderPickBinding;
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

public class JoinOrderPickActivity extends BaseActivity {

    ActivityJoinOrderPickBinding binding;
    JoinOrderListViewModel viewModel;
    private JoinOrderAdapter adapter;

    /**
     * Page last requested; 1 means the list is replaced rather than appended.
     */
    int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    private void loadOrders() {
        // The callback reads the page field when each reply arrives, not the page that was sent,
        // so a refresh or load-more started before an earlier reply lands decides which branch
        // that reply takes.
        viewModel.loadOrderPage(page, 15).observe(this, new Observer<Resource<ApiResponse<PageData<JoinOrderModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinOrderModel>>> resource) {
                if (resource.isSuccess()) {
                    PageData<JoinOrderModel> datas = resource.getData().getData();
                    if (page == 1) {
                        adapter.replaceItems(datas.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(datas.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Example: page 2 with a last page of 2 disables load-more, while page 1 of 3
                    // enables it.
                    if (page >= datas.getLast()) {
                        //已是最后一页
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (resource.isError()) {
                    // A failed load-more steps the page back, so the next load-more asks for the
                    // same page again; a failed refresh only stops the spinner.
                    if (page == 1) {
                        //刷新失败
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        //加载失败
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_order_pick);
        viewModel = ViewModelProviders.of(this).get(JoinOrderListViewModel.class);
        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        adapter = new JoinOrderAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.orderList.setLayoutManager(layoutManager);
        binding.orderList.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.debug("onRefresh");
                page = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.debug("onLoadMore");
                page++;
                loadOrders();
            }
        });

        // The adapter reports an action code, the row's data and its position; data is cast
        // straight to JoinOrderModel, so the adapter must pass JoinOrderModel rows.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int action, Object data, int position) {
                switch (action) {
                    case 0: {
                        //订单详情
                        Bundle b = new Bundle();
                        // This is the key JoinOrderDetailActivity reads; an id of 0 would make
                        // that screen close at once.
                        b.putInt("join_order_id", ((JoinOrderModel)data).getOrderId());
                        openActivityWithExtras(JoinOrderDetailActivity.class, b);
                        break;
                    }
                    // Action 1 calls viewModel.cancelOrder with the order id and observes the
                    // returned request on this activity's lifecycle.
                    case 1:
                        //立即提货
                        viewModel.cancelOrder(((JoinOrderModel)data).getOrderId()).observe(JoinOrderPickActivity.this, new Observer<Resource<ApiResponse>>() {
                            @Override
                            public void onChanged(Resource<ApiResponse> response) {
                                // A loading state shows the progress dialog, and any later state
                                // dismisses it before the result is read.
                                if (response.isLoading()) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                    if (response.isSuccess()) {
                                        // A success alone is not enough: the body's code must be
                                        // 0, and then the list is fetched again from page 1.
                                        if (response.getData().getCode() == 0) {
                                            page = 1;
                                            loadOrders();
                                            showToast("提货成功");
                                        } else {
                                            showToast("提货失败");
                                        }
                                    } else if (response.isError()) {
                                        showToast(response.getMessage());
                                    }
                                }
                            }
                        });
                        break;
                    // Action 2 follows the same flow with viewModel.deliverOrder, and a nonzero
                    // code shows its own failure toast.
                    case 2:
                        //兑换
                        viewModel.deliverOrder(((JoinOrderModel)data).getOrderId()).observe(JoinOrderPickActivity.this, new Observer<Resource<ApiResponse>>() {
                            @Override
                            public void onChanged(Resource<ApiResponse> response) {
                                if (response.isLoading()) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                    if (response.isSuccess()) {
                                        if (response.getData().getCode() == 0) {
                                            page = 1;
                                            loadOrders();
                                            showToast("兑换完成");
                                        } else {
                                            showToast("兑换次数用光，请先选择提货");
                                        }
                                    } else if (response.isError()) {
                                        showToast(response.getMessage());
                                    }
                                }
                            }
                        });
                        break;
                }
            }
        });

        // The initial load runs after the adapter and refresh listener are set, since the reply
        // writes to both.
        page = 1;
        loadOrders();
    }

}
