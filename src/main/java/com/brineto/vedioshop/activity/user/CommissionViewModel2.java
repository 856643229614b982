/*
 * Loads the signed-in user's commission data and turns button taps into UiEvents for the hosting
 * screen. The constructor reads the user as JSON from the "user" MMKV store and seeds dateLiveData
 * with today's date. loadCommission and loadPayPasswordStatus both use that user and the lifecycle
 * owner held by the base class. payPasswordStatus starts at 1, so both withdraw methods refuse
 * with a message until loadPayPasswordStatus stores a different code. Navigation requests are
 * type-20 events whose message names the target.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.Commission;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommissionViewModel2 extends BaseViewModel {

    /**
     * Filled only by a successful loadCommission; observers see nothing until then.
     */
    public MutableLiveData<Commission> commissionLiveData = new MutableLiveData<>();

    UserRepository apiRepository;
    public MutableLiveData<String> dateLiveData = new MutableLiveData<>();
    UserModel user;
    /**
     * The value 1 blocks both withdraw methods; it is replaced by the response code from
     * loadPayPasswordStatus.
     */
    public Integer payPasswordStatus = 1;

    public CommissionViewModel2(){
        apiRepository = UserRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // Every later request dereferences user, so a user must already be stored under "user"
        // before this view model is created.
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
        SimpleDateFormat format = new SimpleDateFormat();
        // The pattern gives a zero-padded year-month-day string ten characters long, which
        // dateLiveData holds from the start.
        format.applyPattern("yyyy-MM-dd");
        Date date = new Date();
        dateLiveData.setValue(format.format(date));

    }



    public void loadCommission(){
        // The observer is bound to the base class's lifecycle owner, so it stops receiving results
        // when that owner is destroyed.
        apiRepository.getCommission(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<Commission>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<Commission>> result) {
                if (result.isSuccess()){
                    // The Commission is unwrapped twice: once from the Resource, then from the
                    // ApiResponse body.
                    commissionLiveData.setValue(result.getData().getData());
                }else if(result.isError()){
                    // An error shows the message and then closes the page, so the screen never
                    // stays open without commission data; loading states are ignored.
                    showError(result.getMessage());
                    finishPage();
                }
            }
        });
    }

    public void openCommissionList(int type){
        // The list type travels as the event data, and the message "commission_list" tells the
        // receiver which screen to open.
        UiEvent event = new UiEvent<Integer>(20);
        event.setData(type);
        event.setMessage("commission_list");
        getEvents().setValue(event);
    }

    /**
     * The status is the response code of the sendSmsCode call; a failed call leaves the previous
     * value, which is 1 by default.
     */
    void loadPayPasswordStatus(){
        apiRepository.sendSmsCode(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> result) {
                if (result.isSuccess()){
                    payPasswordStatus = result.getData().getCode();
                }
            }
        });
    }

    public void withdrawAli(View v){
        // Any code other than 1 lets the withdraw event through.
        if (payPasswordStatus == 1){
            showError("你未设置支付密码，请先设置");
            return;
        }
        UiEvent event = new UiEvent<String>(20);
        event.setMessage("withdraw_ali");
        getEvents().setValue(event);
    }

    public void withdrawBank(View v){
        if (payPasswordStatus == 1){
            showError("你未设置支付密码，请先设置");
            return;
        }
        UiEvent event = new UiEvent<String>(20);
        event.setMessage("withdraw_bank");
        getEvents().setValue(event);
    }

    public void openWithdrawRecord(View v){
        UiEvent event = new UiEvent<String>(20);
        event.setMessage("withdraw_record");
        getEvents().setValue(event);
    }


}
