/*
 * Backs the join-order confirmation screen. It holds the chosen address, the product, the quantity
 * and a LiveData total price, and submits the order through JoinOrderRepository. The constructor
 * restores the signed-in user from the "user" MMKV store, and later calls use that user's id and
 * token, so that entry must hold user JSON before the view model is created. The address comes
 * from loadDefaultAddress, or from setAddress after chooseAddress raises a "choose_address" event.
 * submitOrder then reads the address and reports the server's answer as UiEvents or error
 * messages.
 */
package com.brineto.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinProductResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.AddressRepository;
import com.brineto.vedioshop.repository.JoinOrderRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class JoinOrderConfirmViewModel extends BaseViewModel {

    /**
     * Stays null until the default address loads or the screen sets one, and submitOrder refuses
     * to submit while it is null.
     */
    MutableLiveData<AddressModel> address = new MutableLiveData<>();
    JoinProductResponse product;

    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();

    /**
     * Starts at 1, so calling setProduct before any setQuantity prices a single unit.
     */
    int quantity = 1;

    public MutableLiveData<String> remark = new MutableLiveData<>();

    AddressRepository addressRepository = AddressRepository.getInstance();

    JoinOrderRepository joinOrderRepository
            =JoinOrderRepository.getInstance();

    UserModel user;

    public JoinOrderConfirmViewModel() {
        // Reads the JSON stored under the key "user". Gson returns null for a null string, so with
        // no saved entry user is null and the calls below that read its id or token throw.
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        String json = mmkv.decodeString("user");
        user = gson.fromJson(json, UserModel.class);
    }


    public void chooseAddress(View v){
        // Only posts the event; the chosen address arrives later through setAddress.
        UiEvent event =  new UiEvent(6);
        event.setMessage("choose_address");
        getEvents().setValue(event);
    }

    public MutableLiveData<AddressModel> getAddress() {
        return address;
    }

    public void loadDefaultAddress() {
        // Observes with the lifecycle owner held by BaseViewModel, so setLifecycleOwner must be
        // called first. Only a success result replaces address; other results leave it unchanged.
        addressRepository.getAddress(user.getId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<AddressModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<AddressModel>> apiResponseResource) {
                if(apiResponseResource.isSuccess()){
                    address.setValue(apiResponseResource.getData().getData());
                }
            }
        });
    }

    public int getQuantity() {
        return quantity;
    }

    public JoinProductResponse getProduct() {
        return product;
    }

    public MutableLiveData<Double> getTotalPrice() {
        return totalPrice;
    }

    public void setAddress(AddressModel address) {
        this.address.setValue(address);
    }

    /**
     * Recomputes the total only when a product is already set; otherwise setProduct computes it
     * later from the stored quantity. For example, quantity 3 followed by a product priced 9.9
     * gives 29.7.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        if(product!=null){
            setTotalPrice(product.productPrice * quantity);
        }
    }

    /**
     * Dereferences product without a check, so a null product throws here. The total is the price
     * times the current quantity.
     */
    public void setProduct(JoinProductResponse product) {
        this.product = product;
        setTotalPrice(product.productPrice * quantity);
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice.setValue(totalPrice);
    }

    /**
     * 提交订单
     */
    public void submitOrder(View view){
        // Stops the submit with an error message asking the user to choose an address, before any
        // request is made.
        if(address.getValue() == null){
            showError("请选择地址");
            return;
        }else {
            // Sends the product id, the user's token, the recipient name and phone, and one
            // address string made by joining province, city, district and detail with no
            // separators.
            joinOrderRepository.submitJoinOrder(product.getId(),
                    user.getToken(),
                    address.getValue().getName(),
                    address.getValue().getPhone(),
                    address.getValue().getProvince() + address.getValue().getCity()
                            + address.getValue().getDistrict() + address.getValue().getDetail()).observe(getLifecycleOwner(),
                    new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> apiResponseResource) {
                            // A loading result shows the spinner. Every later result dismisses it
                            // before being examined, so the spinner goes away on both success and
                            // error.
                            if(apiResponseResource.isLoading()){
                                showLoading();
                            }else {
                                dismissLoading();
                                if(apiResponseResource.isSuccess()){
                                    int code = apiResponseResource
                                            .getData().getCode();
                                    // The server's code chooses the reaction. Code 0 posts
                                    // "show_join_order" carrying the response data. Code 1 posts
                                    // "show_ad" and says the attempts are used up and watching a
                                    // video adds more. Codes 2, 3 and 4 show messages about the
                                    // daily limit, an insufficient balance, and an earlier join
                                    // order that must be finished first. Any other code does
                                    // nothing.
                                    switch (code){
                                        case 0:
                                            UiEvent event = new UiEvent(6);
                                            event.setMessage("show_join_order");
                                            event.setData(apiResponseResource.getData().getData());
                                            getEvents().setValue(event);
                                            break;
                                        case 1:
                                            event = new UiEvent(20);
                                            event.setMessage("show_ad");
                                            getEvents().setValue(event);
                                            showError("次数用完,请观看视频增加次数");
                                            break;
                                        case 2:
                                            showError("当天拼团次数用完");
                                            break;
                                        case 3:
                                            showError("充值金额不足");
                                            break;
                                        case 4:
                                            showError("拼团的权限不够,请先完成前面拼团");
                                            break;
                                        default:

                                    }
                                }else if(apiResponseResource.isError()){
                                    showError(apiResponseResource.getMessage());
                                }
                            }
                        }
                    });
        }
    }



}
