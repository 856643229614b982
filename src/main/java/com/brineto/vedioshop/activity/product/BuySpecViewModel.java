/*
 * Tracks quantity and selected spec for the buy sheet, keeping quantity between 1 and the selected
 * spec's stock count. Confirmation is signalled through the inherited event LiveData.
 */
package com.brineto.vedioshop.activity.product;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.SpecModel;

public class BuySpecViewModel extends BaseViewModel {

    public MutableLiveData<Integer> quantity;

    ProductResponse product;
    MutableLiveData<SpecModel> selectedSpec=new MutableLiveData<>();


    public BuySpecViewModel() {
        quantity = new MutableLiveData<>();
        quantity.setValue(1);
    }

    public void increaseQuantity(View view) {
        // Stops at the spec's stock count; at the limit it emits the error event instead of
        // incrementing.
        if (quantity.getValue() < selectedSpec.getValue().getSpecNumber()) {
            quantity.setValue(quantity.getValue() + 1);
        } else {
            showError("库存不足");
        }

    }

    public ProductResponse getProduct() {
        return product;
    }

    public MutableLiveData<SpecModel> getSelectedSpec() {
        return selectedSpec;
    }

    public void decreaseQuantity(View view) {
        // Never goes below 1.
        if (quantity.getValue() > 1) {
            quantity.setValue(quantity.getValue() - 1);
        }
    }

    public void setProduct(ProductResponse product) {

        this.product = product;
    }

    public void selectSpec(SpecModel spec) {
        selectedSpec.setValue(spec);
        // Switching to a spec with less stock clamps the quantity down, e.g. quantity 5 with a new
        // spec count of 3 becomes 3.
        if (quantity.getValue() > spec.getSpecNumber()) {
            quantity.setValue(spec.getSpecNumber());
        }
    }

    public void onConfirmClick(View view) {

        // The model only raises the event; the dialog does the navigation.
        UiEvent uiEvent = new UiEvent(6);
        uiEvent.setMessage("order_confirm");
        getEvents().setValue(uiEvent);
    }
}
