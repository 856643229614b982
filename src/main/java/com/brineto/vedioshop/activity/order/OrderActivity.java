/*
 * Shows the user's orders in a paged, pull-to-refresh list filtered by a tab in
 * OrderListViewModel, and runs the actions each order row can trigger. OrderAdapter reports row
 * actions as event codes; the listener opens order details, shows the pay or express-number
 * dialog, opens the appraisal screen, or asks for confirmation before cancel, receive and delete.
 * Each confirmed action observes its request, shows a progress indicator while loading, and on
 * success reloads page 1. Loads read page and viewModel.orderStatus, and a change of the selected
 * tab restarts from page 1.
 */
package com.brineto.vedioshop.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.appraise.AppraiseActivity;
import com.brineto.vedioshop.adapter.OrderAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.util.SpaceItemDecoration;
import com.brineto.vedioshop.databinding.OrderBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.OrderIdResponse;
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderActivity extends BaseActivity {
    OrderAdapter adapter;
    OrderListViewModel viewModel;
    OrderBinding binding;
    /**
     * Next page to request, 1-based; refresh, load-more, tab changes and the post-action reloads
     * each set it before calling loadOrders.
     */
    int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        viewModel = ViewModelProviders.of(this).get(OrderListViewModel.class);
        binding.setViewModel(viewModel);

        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);

        adapter = new OrderAdapter();
        binding.orderList.setLayoutManager(new LinearLayoutManager(this));
        // Gap of 10 dp between order cards, converted to pixels by dp2px.
        binding.orderList.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        binding.orderList.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadOrders();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page +=1;
                loadOrders();
            }
        });

        // Event codes from the adapter: 0 opens OrderInfoActivity, 1 pay, 2 cancel, 3 express
        // number, 4 confirm receipt, 5 AppraiseActivity, 6 delete. Codes 1, 3 and 5 cast data to
        // OrderModel; the others use only id.
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int event, Object data, int id) {

                switch (event){
                    case 0:{
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", id);
                        openActivityWithExtras(OrderInfoActivity.class, bundle);
                        break;
                    }

                    case 1:{
                        OrderModel order = (OrderModel) data;
                        // PayDialog takes an OrderIdResponse, so the order's id, orderSn and
                        // payAmount are copied into a new one.
                        OrderIdResponse orderId = new OrderIdResponse();
                        orderId.setOrderId(order.getId());
                        orderId.setOrderSn(order.getOrderSn());
                        orderId.setPayAmount(order.getPayAmount());

                        PayDialog payDialog = new PayDialog(orderId);
                        payDialog.show(getSupportFragmentManager(), "order");
                        payDialog.setPayCallback(new PayDialog.PayCallback() {
                            @Override
                            public void onPayResult(boolean results) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("orderId", orderId.getOrderId());
                                openActivityWithExtras(OrderInfoActivity.class, bundle);
                            }
                        });
                        break;
                    }
                    case 2:{
                        confirmCancel(id);

                        break;
                    }

                    case 3:{
                        OrderModel order = (OrderModel) data;
                        // Passes the order's expressCompany and expressNo to ExpressNoDialog.
                        ExpressNoDialog dialog = new ExpressNoDialog(order.getExpressCompany(), order.getExpressNo());
                        dialog.show(getSupportFragmentManager(), "order_deliver");
                        break;
                    }
                    case 4:{
                        confirmReceive(id);
                        break;
                    }

                    case 6:{
                        confirmDelete(id);
                        break;
                    }

                    case 5:{
                        OrderModel order = (OrderModel) data;
                        Bundle bundle = new Bundle();
                        // The whole order is passed as a Parcelable, so OrderModel must implement
                        // it.
                        bundle.putParcelable("order", order);
                        openActivityWithExtras(AppraiseActivity.class, bundle);

                    }
                }

            }
        });

        // The "me" page's order shortcuts open a tab (0 all, 1..4 by state).
        viewModel.selectTab(getIntent().getIntExtra("tab", 0));
        // Each change of the selected tab reloads from page 1; the value itself is not read here,
        // because loadOrders takes viewModel.orderStatus.
        viewModel.selectedTab.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page = 1;
                loadOrders();
            }
            
        });
        page = 1;
        loadOrders();

    }

    private void loadOrders() {
        // The page is captured when the request is made. Page 1 replaces the items; later pages append.
        // On success the response must carry PageData, since getList and getLastPage are read
        // directly.
        final int requestPage = page;
        viewModel.loadOrders(requestPage, viewModel.orderStatus)
                .observe(OrderActivity.this, new Observer<Resource<ApiResponse<PageData<OrderModel>>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<PageData<OrderModel>>> response) {
                        // Only success and error are handled; any other state is ignored.
                        if (response.isSuccess()){
                            PageData<OrderModel> data = response.getData().getData();
                            if (requestPage == 1){
                                adapter.replaceItems(data.getList());
                                binding.refreshLayout.finishRefresh(500);
                            }else{
                                adapter.addItems(data.getList());
                                binding.refreshLayout.finishLoadMore(500);
                            }

                            // Disables load-more when the page just loaded is the last one; e.g.
                            // requestPage 2 with lastPage 2 disables it, lastPage 5 keeps it on.
                            if (requestPage >=data.getLastPage()){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }else {
                                binding.refreshLayout.setEnableLoadMore(true);
                            }

                        }else if(response.isError()) {
                            if (requestPage == 1) {
                                binding.refreshLayout.finishRefresh(500);
                            } else {
                                // Roll back only if no newer load-more or refresh has changed page
                                // since this request; e.g. page 3 failing after a refresh reset
                                // page to 1 leaves it at 1.
                                if (page == requestPage) {
                                    page -= 1;
                                }
                                binding.refreshLayout.finishLoadMore(500);
                            }
                        }
                    }
                });
    }

    /**
     * Asks for confirmation and only the positive button starts deleteOrder; the negative button
     * sends nothing.
     */
    private void confirmDelete(Integer id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框标题
        builder.setTitle("提示：");
        // 设置对话框的内容
        builder.setMessage("确认删除订单吗？");
        // 设置对话框的确认按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.deleteOrder(id).observe(OrderActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> response) {
                        // While loading the progress indicator is shown; every non-loading state
                        // dismisses it, but only success shows a toast and reloads.
                        if (response.isLoading()){
                            showProgress();

                        }else {
                            dismissProgress();
                            if (response.isSuccess()){
                                showToast("删除成功");
                                // Restart from page 1 so the list reflects the deleted order; the
                                // response then goes through replaceItems because requestPage is
                                // 1.
                                page = 1;
                                loadOrders();
                            }

                        }
                    }
                });

            }
        });
        // 设置对话框的取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击取消时执行的方法
            }
        });
        // 显示对话框
        builder.show();
    }

    /**
     * Same confirm-then-request flow as confirmDelete, using confirmReceipt; success reloads page
     * 1 so the order shows its new state.
     */
    private void confirmReceive(Integer id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框标题
        builder.setTitle("提示：");
        // 设置对话框的内容
        builder.setMessage("确认收货吗？");
        // 设置对话框的确认按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.confirmReceipt(id).observe(OrderActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> response) {
                        if (response.isLoading()){
                            showProgress();

                        }else {
                            dismissProgress();
                            if (response.isSuccess()){
                                showToast("收货成功");
                                page = 1;
                                loadOrders();
                            }
                        }
                    }
                });
            }
        });
        // 设置对话框的取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击取消时执行的方法
            }
        });
        // 显示对话框
        builder.show();
    }

    /**
     * Same flow again with cancelOrder; a failed request only dismisses the progress indicator,
     * with no message.
     */
    private void confirmCancel(Integer id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置对话框标题
        builder.setTitle("提示：");
        // 设置对话框的内容
        builder.setMessage("确认取消订单吗？");
        // 设置对话框的确认按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.cancelOrder(id).observe(OrderActivity.this, new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> response) {
                        if (response.isLoading()){
                            showProgress();

                        }else {
                            dismissProgress();
                            if (response.isSuccess()){
                                showToast("取消成功");
                                page = 1;
                                loadOrders();
                            }
                        }
                    }
                });
            }
        });
        // 设置对话框的取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击取消时执行的方法
            }
        });
        // 显示对话框
        builder.show();
    }
}
