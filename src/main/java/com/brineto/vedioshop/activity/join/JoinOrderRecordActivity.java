/*
 * Shows the user's join-order records in a list with pull-to-refresh and load-more, and lets each
 * row open its detail, request delivery or consign the order. Paging lives in the page field:
 * refresh resets it to 1, load-more increments it, and loadOrders reads it both when requesting
 * and when the result arrives, stepping it back if a later page fails. A current order fetched
 * separately is kept in selectedOrder, marked with type 1 and added to the adapter, and the switch
 * above the list reloads it. View-model events of type 6 carrying "refresh" or
 * "join_order_history" either reload the list or open the history screen.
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
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.ActivityJoinOrderRecordBinding;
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

public class JoinOrderRecordActivity extends BaseActivity {


    private JoinOrderAdapter adapter;

    ActivityJoinOrderRecordBinding binding;


    /**
     * Obtained in initView through ViewModelProviders, so it stays null until initView runs;
     * getViewModel returns it.
     */
    JoinViewModel viewModel;

    /**
     * One-based page number shared by loadOrders and the refresh listeners. Page 1 means the list
     * is replaced rather than extended.
     */
    int page = 1;

    /**
     * Holds the current order shown alongside the page items, or null when there is none. Page-1
     * reloads add it back after replacing the items.
     */
    JoinOrderModel selectedOrder;

    private void loadOrders(){
        // Requests 15 orders per page. The callback reads the page field when the response
        // arrives, so a refresh or load-more that changes page before then changes which branch
        // runs.
        viewModel.loadOrderPage(page,15).observe(this, new Observer<Resource<ApiResponse<PageData<JoinOrderModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinOrderModel>>> resource) {
                if(resource.isSuccess()){
                    PageData<JoinOrderModel> pageData = resource.getData().getData();
                    if(page == 1){
                        adapter.replaceItems(pageData.getData());
                        if(selectedOrder!=null){
                            adapter.addItem(selectedOrder);
                        }
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Keeps load-more enabled only while the current page is below
                    // pageData.getLast(). For example, page 2 of a last page 3 keeps it on, and
                    // page 3 turns it off.
                    binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
                }else if(resource.isError()){
                    // A failed first page only ends the refresh animation. A failed later page
                    // undoes the increment from onLoadMore, so the next load-more asks for the
                    // same page again.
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

    /**
     * Called only for type-6 events. A "refresh" message reloads from the first page,
     * "join_order_history" opens the history screen, and any other message is ignored.
     */
    private void handleEvent(UiEvent event){
        if("refresh".equals(event.getMessage())){
            page = 1;
            loadOrders();
        }else if("join_order_history".equals(event.getMessage())){
            openActivity(JoinRecordHistoryActivity.class);
        }
    }


    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_join_order_record);
        viewModel = ViewModelProviders.of(this).get(JoinViewModel.class);
        // The lifecycle owner is set before any view-model call below that observes with it.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        adapter = new JoinOrderAdapter();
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
                loadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                page ++;
                loadOrders();
                // Each load-more also asks the view model to reload the order count alongside the
                // next page.
                viewModel.loadOrderCount();
            }
        });


        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int type, Object data, int position) {
                // Handles row click types: 0 opens the detail screen with the order id under
                // "join_order_id", 1 requests delivery, and 2 requests consignment. Other types do
                // nothing.
                switch (type){
                    case 0:
                        Bundle bundle = new Bundle();
                        JoinOrderModel order = (JoinOrderModel) data;
                        bundle.putInt("join_order_id",order.getId());
                        openActivityWithExtras(JoinOrderDetailActivity.class,bundle);
                        break;
                    case 1:
                        viewModel.deliverOrder(((JoinOrderModel)data).getId())
                                .observe(JoinOrderRecordActivity.this, new Observer<Resource<ApiResponse>>() {
                                    @Override
                                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                                        if(apiResponseResource.isLoading()){
                                            showProgress();
                                        }else {
                                            dismissProgress();
                                            if(apiResponseResource.isSuccess()){
                                                // A success with code 0 reloads from page 1 and
                                                // shows a delivery-success toast; any other code
                                                // shows a failure toast.
                                                if(apiResponseResource.getData().getCode() == 0){
                                                    page = 1;
                                                    loadOrders();
                                                    showToast("提货成功");
                                                }else {
                                                    showToast("提货失败");
                                                }
                                            }else if(apiResponseResource.isError()){
                                                showToast(apiResponseResource.getMessage());
                                            }
                                        }
                                    }
                                });
                        break;
                    case 2:
                        viewModel.consignOrder(((JoinOrderModel)data).getId())
                                .observe(JoinOrderRecordActivity.this, new Observer<Resource<ApiResponse>>() {
                                    @Override
                                    public void onChanged(Resource<ApiResponse> apiResponseResource) {
                                        if(apiResponseResource.isLoading()){
                                            showProgress();
                                        }else {
                                            dismissProgress();
                                            if(apiResponseResource.isSuccess()){
                                                // Code 0 reloads from page 1 and confirms the
                                                // consignment. Any other code says the consignment
                                                // attempts are used up and suggests taking delivery
                                                // instead.
                                                if(apiResponseResource.getData().getCode() == 0){
                                                    page = 1;
                                                    loadOrders();
                                                    showToast("寄售成功");
                                                }else {
                                                    showToast("寄售次数用完，请先选择提货");
                                                }
                                            }else if(apiResponseResource.isError()){
                                                showToast(apiResponseResource.getMessage());
                                            }
                                        }
                                    }
                                });
                        break;
                }
            }
        });

        binding.currentOrderSwitch.setOnClickListener(v->{
            // The click only calls loadJoinInfo. When that request succeeds, loadCurrentOrder sets
            // the switch's checked state from the server's answer.
            viewModel.loadJoinInfo().observe(this, new Observer<Resource<ApiResponse>>() {

                @Override
                public void onChanged(Resource<ApiResponse> apiResponseResource) {
                    if(apiResponseResource.isSuccess()){
                        loadCurrentOrder();
                    }
                }
            });
        });


        // Requests the first page, the order count and the current order at startup, before the
        // event observer is registered.
        page = 1;
        loadOrders();
        viewModel.loadOrderCount();

        loadCurrentOrder();


        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                if(uiEvent!=null && uiEvent.getType() == 6){
                    handleEvent(uiEvent);
                }
            }
        });







    }

     /**
      * A code of 0 unchecks the switch and removes any previously added current order from the
      * list. Any other code checks the switch and, when data is present, marks the order with type
      * 1 and adds it to the list.
      */
     void loadCurrentOrder() {
        viewModel.fetchCurrentOrder().observe(this, new Observer<Resource<ApiResponse<JoinOrderModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<JoinOrderModel>> apiResponseResource) {
                if(apiResponseResource.isSuccess()){
                    if(apiResponseResource.getData().getCode() == 0){
                        binding.currentOrderSwitch.setChecked(false);
                        if(selectedOrder!=null){
                            adapter.removeItem(selectedOrder);
                            selectedOrder = null;
                        }
                    }else {
                        binding.currentOrderSwitch.setChecked(true);
                        selectedOrder = apiResponseResource.getData().getData();
                        if(selectedOrder!=null){
                            selectedOrder.setType(1);
                            adapter.addItem(selectedOrder);
                        }
                    }
                }
            }
        });
    }

}
