/*
 * Backs the join-product page. loadProduct fills the product LiveData from JoinProductRepository,
 * loadAppraises returns the first page of appraisals, and showBuyDialog raises a "show_buy_dialog"
 * event of type 20 for the screen. The constructor reads the user entry from the "user" MMKV store
 * into a local variable.
 */
package com.brineto.vedioshop.activity.join;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.AppraiseResponse;
import com.brineto.vedioshop.model.JoinProductResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.AppraiseRepository;
import com.brineto.vedioshop.repository.JoinProductRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class JoinProductViewModel extends BaseViewModel {


    public MutableLiveData<JoinProductResponse> product = new MutableLiveData<>();


    AppraiseRepository appraiseRepository = AppraiseRepository.getInstance();

    JoinProductRepository productRepository = JoinProductRepository.getInstance();


    public JoinProductViewModel() {
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        String json = mmkv.decodeString("user");
        UserModel user = gson.fromJson(json, UserModel.class);
    }

    /**
     * 显示购买弹窗
     */
    public void showBuyDialog(View view){
        UiEvent event =  new UiEvent(20);
        event.setMessage("show_buy_dialog");
        getEvents().setValue(event);
    }

    public void loadProduct(Integer productId) {
        // Any result that is not a success shows its message and finishes the page. A success
        // stores the resource data directly, since this repository call returns no ApiResponse
        // wrapper.
        productRepository.getJoinProduct(productId).observe(getLifecycleOwner(), new Observer<Resource<JoinProductResponse>>() {
            @Override
            public void onChanged(Resource<JoinProductResponse> apiResponseResource) {
                if(apiResponseResource.isSuccess()){
                    product.setValue(apiResponseResource.getData());
                }else{
                    showError(apiResponseResource.getMessage());
                    finishPage();
                }
            }
        });
    }



    public MutableLiveData<Resource<ApiResponse<PageData<AppraiseResponse>>>> loadAppraises(Integer productId) {
        // Always requests page 1 with 5 items for the given product.
        return appraiseRepository.getAppraises(productId,1,5);
    }

}
