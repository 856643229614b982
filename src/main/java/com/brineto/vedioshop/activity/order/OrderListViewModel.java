/*
 * Holds the order list screen's state: the selected tab as LiveData and the matching order status
 * filter. It also forwards order actions to the shared OrderRepository singleton. The stored user
 * is read once from MMKV when the object is built, and loadOrders uses that user's id.
 */
package com.brineto.vedioshop.activity.order;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.OrderRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class OrderListViewModel extends BaseViewModel {

    public MutableLiveData<Integer> selectedTab=new MutableLiveData<>();

    /**
     * Status filter for the current tab, where null means no filter. Only selectTab sets it, and
     * loadOrders takes its status as a parameter instead of reading this field.
     */
    public Integer orderStatus=null;

   UserModel user;

   OrderRepository orderRepository=OrderRepository.getInstance();

    public OrderListViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
        // Starts on tab 0, so orderStatus stays null and every status is shown.
        selectedTab.setValue(0);
    }

    public MutableLiveData<Resource<ApiResponse>> cancelOrder(Integer orderId){
        return orderRepository.cancelOrder(orderId);
    }

    public void selectTab(Integer tab){

        // tabs 1..4 map to order status 0..3, tab 0 shows every status
        switch (tab){
            case 0:
                orderStatus=null;
                break;
            case 1:
                orderStatus=0;
                break;
            case 2:
                orderStatus=1;
                break;
            case 3:
                orderStatus=2;
                break;
            case 4:
                orderStatus=3;
                break;
        }

        // A tab outside 0..4 leaves orderStatus unchanged but is still published.
        selectedTab.setValue(tab);
    }



    public MutableLiveData<Resource<ApiResponse>> confirmReceipt(Integer orderId){
        return orderRepository.confirmReceipt(orderId);
    }



    public MutableLiveData<Resource<ApiResponse<PageData<OrderModel>>>> loadOrders(int page,Integer status){
       // Page size is fixed at 14, the same as the product grid.
       return orderRepository.getOrderPage(page,14,user.getUserId(),status);
    }

    public MutableLiveData<Resource<ApiResponse>> deleteOrder(Integer orderId){
        return orderRepository.deleteOrder(orderId);
    }
}
