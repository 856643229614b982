/*
 * Backs the join-order screens by restoring the signed-in user from MMKV and forwarding order
 * queries and actions to the shared JoinOrderRepository with that user's phone. The tab held in
 * tabIndex decides the status filter for paged loads. Switching tabs emits a type-6 event with
 * message "refresh" so the observer reloads. loadOrderCount fills orderCount through an observer
 * bound to the base view model's lifecycle owner, so that owner must be set before the call.
 */
package com.brineto.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinOrderModel;
import com.brineto.vedioshop.model.JoinOrderNumber;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.JoinOrderRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class JoinViewModel extends BaseViewModel {
    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    private JoinOrderRepository repository;

    UserModel user;

    public JoinViewModel(){
        super();
        repository = JoinOrderRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        String current_user = mmkv.decodeString("user");
        Gson gson = new Gson();
        user = gson.fromJson(current_user, UserModel.class);
        // Tab 2 is the default, so the first page load uses the "2,4" filter.
        tabIndex.setValue(2);

        // Field initializers run before the constructor body, so orderCount already exists here
        // even though it is declared further down. The zero counts let bound views show 0 before
        // the first fetch.
        orderCount.setValue(new JoinOrderNumber(0, 0));
    }

    public MutableLiveData<Resource<ApiResponse>> loadJoinInfo() {
        return repository.fetchOrderInfo(user.getUserPhone());
    }

    public void switchTab(int tab){
        // The tab is stored before the event fires, so a listener that reloads on "refresh" reads
        // the new tab in loadOrderPage.
        tabIndex.setValue(tab);
        UiEvent ui = new UiEvent(6);
        ui.setMessage("refresh");
        getEvents().setValue(ui);
    }

    public MutableLiveData<Resource<ApiResponse>> getOrderDetail(Integer orderId) {
        return repository.fetchOrderById(orderId);
    }

    public MutableLiveData<Resource<ApiResponse<JoinOrderModel>>> fetchCurrentOrder(){
        return repository.fetchJoinOrders(user.getUserPhone());
    }

    public MutableLiveData<JoinOrderNumber> orderCount = new MutableLiveData<>();
    public void loadOrderCount(){

        // Only success and error are handled, so a loading result leaves the previous counts in
        // place.
        repository.fetchJoinOrderNumber(user.getUserPhone()).observe(getLifecycleOwner(), result->{
            if(result.isSuccess()){
                orderCount.setValue(result.getData().getData());
            }else if(result.isError()){
                showError(result.getMessage());
            }
        });
    }


    public MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> loadOrderPage(Integer page, Integer pageSize){
        // tab 2 requests statuses "2,4", any other tab requests status "0"
        return repository.fetchJoinOrderPage(page, pageSize, user.getUserPhone(), tabIndex.getValue() == 2 ? "2,4" : "0");
    }

    public void onHistoryClick(View view){
        UiEvent ui = new UiEvent<>(6);
        ui.setMessage("join_order_history");
        getEvents().setValue(ui);
    }

    /**
     * 提货 (tihuo.php)
     */
    public MutableLiveData<Resource<ApiResponse>> deliverOrder(Integer orderId){
        return repository.cancelJoinOrder(orderId);
    }

    /**
     * 寄售 (zhunyu.php)
     */
    public MutableLiveData<Resource<ApiResponse>> consignOrder(Integer orderId){
        return repository.updateJoinOrderStatus(orderId, user.getUserPhone());
    }
}
