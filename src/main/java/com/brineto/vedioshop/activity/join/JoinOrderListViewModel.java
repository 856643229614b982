/*
 * Hands join-order list requests to JoinOrderRepository and returns their LiveData for the screen
 * to observe. The constructor restores the signed-in user from the "user" MMKV store, and the page
 * and status-update calls pass that user's token.
 */
package com.brineto.vedioshop.activity.join;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinOrderModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.JoinOrderRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class JoinOrderListViewModel extends BaseViewModel{



    private JoinOrderRepository joinOrderRepository
            =JoinOrderRepository.getInstance();


    UserModel user;
    public JoinOrderListViewModel() {
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        String json = mmkv.decodeString("user");
        user = gson.fromJson(json, UserModel.class);
    }

    /**
     * 取消订单
     */
    public MutableLiveData<Resource<ApiResponse>> cancelOrder(Integer orderId){
        // Passes only the order id, with no user token.
        return joinOrderRepository.cancelJoinOrder(orderId);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>>  loadOrderPage(Integer page, Integer size){
        // Fixes the status filter to the string "1,3,5"; page and size pass through unchanged.
        return joinOrderRepository.fetchJoinOrderPage(page,size,user.getToken(),"1,3,5");
    }


    public MutableLiveData<Resource<ApiResponse>> deliverOrder(Integer joinOrderId){
        return joinOrderRepository.updateJoinOrderStatus(joinOrderId,user.getToken());
    }

}
