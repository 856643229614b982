/*
 * Loads the signed-in user's wallet and gates withdrawal navigation on a pay-password status. The
 * constructor reads the user from the "user" MMKV store. loadWallet and loadPayPasswordStatus
 * query by that user's phone and observe on the base class's lifecycle owner. payPasswordStatus
 * starts at 1, which blocks both withdraw methods until loadPayPasswordStatus stores a different
 * code. Navigation requests are type-20 events whose message names the target screen.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.WalletModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class WalletViewModel extends BaseViewModel {

    /**
     * Filled only by a successful loadWallet.
     */
    public MutableLiveData<WalletModel> walletLiveData = new MutableLiveData<>();

    UserRepository apiRepository;

    UserModel user;
    /**
     * The value 1 blocks withdrawals; any other code from loadPayPasswordStatus allows them.
     */
    public Integer payPasswordStatus = 1;

    public WalletViewModel(){
        apiRepository = UserRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        // Later requests dereference user, so a stored user is required.
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);


    }

    //加载钱包
    void loadWallet(){
        // Success unwraps the Resource and then the ApiResponse; an error shows the message and
        // closes the page; loading states are ignored.
        apiRepository.getWallet(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<WalletModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<WalletModel>> result) {
                if (result.isSuccess()){
                    walletLiveData.setValue(result.getData().getData());

                }else if (result.isError()){
                    showError(result.getMessage());
                    finishPage();
                }
            }
        });
    }


    void loadPayPasswordStatus(){
        // The response code of the sendSmsCode call becomes the status; a failure keeps the
        // previous value.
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
        // With the default 1, this shows a message asking the user to set a pay password and sends
        // no event.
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

    //提现记录
    public void openWithdrawRecord(View v){
        // Unlike the withdraw methods, this navigation has no pay-password check.
        UiEvent event = new UiEvent<String>(20);
        event.setMessage("withdraw_record");
        getEvents().setValue(event);
    }


}
