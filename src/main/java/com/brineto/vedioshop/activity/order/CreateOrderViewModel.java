/*
 * Holds the state of an order confirmation and turns it into one create-order request. The host
 * sets product, spec, points and count, then calls calculateTotal to fill totalPrice and
 * loadAddress to fetch the default address. chooseAddress and a successful submit leave the page
 * through UiEvents on the base class's event stream, while setAddress writes back an address
 * picked elsewhere. Both repository calls observe with getLifecycleOwner(), so a lifecycle owner
 * must be in place before loadAddress or submitOrder runs. The user is read once, in the
 * constructor, from the stored login JSON.
 */
package com.brineto.vedioshop.activity.order;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.OrderIdResponse;
import com.brineto.vedioshop.model.OrderRequest;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.SpecModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.AddressRepository;
import com.brineto.vedioshop.repository.OrderRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * View model of the order confirm page (activity_order_confirm): one spec of a product, its
 * quantity, the points it earns, the address (the default one until another is chosen) and the
 * remark. The address row asks for another address with an event of type 6, "choose_address";
 * a created order comes back as an event of type 20, "show_pay", carrying its OrderIdResponse.
 */
public class CreateOrderViewModel extends BaseViewModel {

    /**
     * Quantity of the one spec; calculateTotal leaves totalPrice untouched while this is still
     * null.
     */
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    MutableLiveData<AddressModel> address = new MutableLiveData<>();
    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();
    public MutableLiveData<String> remark = new MutableLiveData<>();
    ProductResponse product;
    SpecModel spec;
    /**
     * Sent as the request's score; stays 0 unless setPoints is called.
     */
    int points;

    AddressRepository addressRepository = AddressRepository.getInstance();
    OrderRepository orderRepository = OrderRepository.getInstance();
    UserModel user;

    public CreateOrderViewModel() {
        // Reads the JSON saved under key "user" in the MMKV store of the same id, and Gson maps it
        // to the UserModel whose id both requests here send.
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void setCount(int count) {
        countLiveData.setValue(count);
    }

    public void setProduct(ProductResponse product) {
        this.product = product;
    }

    public ProductResponse getProduct() {
        return product;
    }

    public void setSpec(SpecModel spec) {
        this.spec = spec;
    }

    public SpecModel getSpec() {
        return spec;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPoints() {
        return points;
    }

    public MutableLiveData<AddressModel> getAddress() {
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address.setValue(address);
    }

    /**
     * Quantity times the spec's price in yuan, to two places.
     */
    public void calculateTotal() {
        if (spec != null && countLiveData.getValue() != null) {
            // Example: priceYuan 19.9 and count 3 give a double that may land just below 59.7;
            // setScale(2, HALF_UP) rounds it to 59.70, stored as 59.7.
            totalPrice.setValue(BigDecimal.valueOf(spec.getPriceYuan() * countLiveData.getValue())
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        }
    }

    /**
     * The user's default address; without one the address stays unset.
     */
    public void loadAddress() {
        // The observer is tied to the view model's lifecycle owner, so results stop arriving once
        // that owner is destroyed.
        addressRepository.getAddress(user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<AddressModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<AddressModel>> resource) {
                // A success whose body holds no address keeps any address already shown; loading
                // and error states change nothing.
                if (resource.isSuccess() && resource.getData().getData() != null) {
                    address.setValue(resource.getData().getData());
                }
            }
        });
    }

    public void chooseAddress(View view) {
        // The page observes getEvents() and reacts to type 6; an address picked there comes back
        // through setAddress.
        UiEvent event = new UiEvent(6);
        event.setMessage("choose_address");
        getEvents().setValue(event);
    }

    public void submitOrder(View view) {
        // Without an address no request is built, and the user gets an error message instead.
        if (address.getValue() == null) {
            showError("请选择收货地址");
            return;
        }
        OrderRequest request = new OrderRequest();
        request.setUserId(user.getUserId());
        request.setAddressId(address.getValue().getId());
        request.setRemark(remark.getValue());
        request.setScore(points);
        // SpecList is an inner class of OrderRequest, so it has to be created through the request
        // instance.
        OrderRequest.SpecList specItem = request.new SpecList();
        specItem.setSpecId(spec.getSpecId());
        specItem.setSpecProductId(product.getProductId());
        specItem.setSpecNumber(countLiveData.getValue());
        // The request carries exactly one line: this spec of this product at the current count.
        request.setSpecList(Collections.singletonList(specItem));
        orderRepository.createOrder(request).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<OrderIdResponse>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<OrderIdResponse>> resource) {
                // Loading shows the spinner, and every later state dismisses it first, so both
                // success and error end with it hidden.
                if (resource.isLoading()) {
                    showLoading();
                } else {
                    dismissLoading();
                    if (resource.isSuccess()) {
                        // Type 20 hands the new order's OrderIdResponse to the host so it can open
                        // payment.
                        UiEvent<OrderIdResponse> event = new UiEvent<>(20);
                        event.setMessage("show_pay");
                        event.setData(resource.getData().getData());
                        getEvents().setValue(event);
                    } else {
                        showError(resource.getMessage());
                    }
                }
            }
        });
    }
}
