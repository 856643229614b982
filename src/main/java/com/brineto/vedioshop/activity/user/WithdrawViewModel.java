/*
 * Drives the withdrawal form: it loads the real name and saved account, validates input, checks
 * the pay password and then submits. The public LiveData fields back the form. validateWithdraw
 * ends by posting a type-6 "show_password" event. verifyPassword sends the entered password and
 * calls submitWithdraw only when the response code is 0. loadRealName closes the page when there
 * is no real-name record or the request fails.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.RealNameModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.WithdrawInfo;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class WithdrawViewModel extends BaseViewModel {

    public MutableLiveData<String> alipayAccount = new MutableLiveData<>();
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<String> amount = new MutableLiveData<>();
    public MutableLiveData<String> withdrawType = new MutableLiveData<>();
    UserRepository apiRepository;

    UserModel user;

    public WithdrawViewModel(){
        apiRepository = UserRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);

    }


    public void loadRealName(){
        // This result is a bare RealNameModel, not wrapped in ApiResponse, so a null data value is
        // how a missing record is detected.
        apiRepository.getRealName(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<RealNameModel>>() {
            @Override
            public void onChanged(Resource<RealNameModel> result) {
                if (result.isSuccess()){
                    dismissLoading();
                    // Success with no data means no real-name record exists, so the page shows a
                    // message and closes.
                    if (result.getData() != null) {
                        realName.setValue(result.getData().getName());
                    }else{
                        showError("请先实名认证");
                        finishPage();
                    }
                } else if(result.isLoading()){
                    showLoadingMessage("loading...");
                }else if(result.isError()){
                    dismissLoading();
                    showError(result.getMessage());
                    finishPage();
                }
            }
        });
    }

    public void loadWithdrawInfo(){
        // Only a non-null saved account is copied in, so a missing value never clears what the
        // user has typed.
        apiRepository.getWithdrawInfo(user.getUserPhone(),1).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<WithdrawInfo>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<WithdrawInfo>> result) {
                if (result.isSuccess()){
                    WithdrawInfo info = result.getData().getData();
                    if (info.getAlipayAccount() != null){
                        alipayAccount.setValue(info.getAlipayAccount());
                    }
                }
            }
        });
    }

    public void selectType(View v){
        // The chosen value is read later from withdrawType, which setWithdrawType fills.
        UiEvent event = new UiEvent<String>(6);
        event.setMessage("select_type");
        getEvents().setValue(event);
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType.setValue(withdrawType);
    }

    public void validateWithdraw(){
        // The checks run in order: account, amount, type, real name, upper limit, then multiple of
        // 10. The first failure shows its message and stops.
        if (alipayAccount.getValue() == null || alipayAccount.getValue().length() <= 0){
            showError("请输入支付宝账户");
            return;
        };
        if (amount.getValue() == null || amount.getValue().length() <= 0){
            showError("请输入提现金额");
            return;
        };
        if (withdrawType.getValue() == null){
            showError("请选择提现方式");
            return;
        }

        // A missing real name closes the page instead of only warning.
        if (realName.getValue() == null || realName.getValue().length() <= 0){
            showError("请先实名认证");
            finishPage();
            return;
        }
        // For example, "3500" is rejected here, while "3000" passes on to the next check.
        if (Integer.parseInt(amount.getValue()) > 3000){
            showError("单笔提现不能大于3000");
            return;
        }
        // For example, "250" passes because 250 % 10 == 0, while "255" is rejected.
        if (Integer.parseInt(amount.getValue()) % 10 != 0){
            showError("提现金额必须为10的倍数");
            return;
        }
        // Every check has passed, so the screen is asked to collect the password.
        UiEvent event = new UiEvent<String>(6);
        event.setMessage("show_password");
        getEvents().setValue(event);

    }

    public void verifyPassword(String password){
        // A response code of 0 means the password matched and goes straight to submitWithdraw. Any
        // other code shows the wrong-password message.
        apiRepository.setPayPassword(user.getUserPhone(),password).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> result) {
                if (result.isLoading()){
                    showLoadingMessage("loading...");
                }else{
                    dismissLoading();
                    if (result.isSuccess()){
                        if (result.getData().getCode() == 0){
                            submitWithdraw();
                        }else{
                            showError("密码错误");
                        }
                    }else if (result.isError()){
                        showError(result.getMessage());
                    }

                }
            }
        });
    }

    public void submitWithdraw(){
        // The default is 1. "佣金" (commission) maps to 2 and "余额" (balance) maps to 1; any other
        // label stays 1.
        Integer type = 1;
        if (withdrawType.getValue().equals("佣金")){
            type = 2;
        }else if(withdrawType.getValue().equals("余额")){
            type = 1;
        }
        // The amount is parsed again from the text. The method label and the real name are sent
        // with the account.
        apiRepository.withdraw(user.getUserPhone(),Integer.valueOf(amount.getValue()),"支付宝",alipayAccount.getValue(),realName.getValue(),type).observe(getLifecycleOwner(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> result) {
                if (result.isLoading()){
                    showLoading();
                }else if (result.isSuccess()){
                    dismissLoading();
                    // true shows the success message and closes the page. false shows the
                    // insufficient-balance message and keeps the form open.
                    if (result.getData()){
                        showError("提现成功");
                        finishPage();
                    }else{
                        showError("提现失败，余额不足");
                    }
                }else if(result.isError()){
                    dismissLoading();
                    showError(result.getMessage());
                }
            }
        });
    }
}
