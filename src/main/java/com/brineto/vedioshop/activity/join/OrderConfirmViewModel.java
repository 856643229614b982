/*
 * Holds state for an order confirmation screen: an address, a product and a quantity LiveData that
 * starts at 1. confirmOrder only raises an "order_confirm" event of type 6 for the screen to act
 * on.
 */
package com.brineto.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.ProductResponse;

public class OrderConfirmViewModel extends BaseViewModel {

    MutableLiveData<AddressModel> address = new MutableLiveData<>();
    ProductResponse product;


    /**
     * Set to 1 in the constructor, so observers see a quantity before any change.
     */
    public MutableLiveData<Integer> quantity  = new MutableLiveData<>();

    public OrderConfirmViewModel() {
        quantity.setValue(1);
    }

    public ProductResponse getProduct() {
        return product;
    }



    /**
     * 确认订单
     */
    public void confirmOrder(View view){
        UiEvent event = new UiEvent(6);
        event.setMessage("order_confirm");
        getEvents().setValue(event);
    }

}
