/*
 * Backs a withdrawal form: bound LiveData fields hold bank name, card number, real name, amount
 * and withdrawal type, and repository calls keyed by the stored user's phone fill and submit them.
 * checkRealName and loadWithdrawInfo prefill the form. submitWithdraw only validates and emits a
 * password-prompt event. The withdrawal request is sent by withdraw, which verifyPassword calls
 * once the server accepts the password. Outcomes are reported through the BaseViewModel loading,
 * error and finish helpers.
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

public class WithdrawViewModel2 extends BaseViewModel {
    public MutableLiveData<String> bankName = new MutableLiveData<>();
    public MutableLiveData<String> cardNumber = new MutableLiveData<>();
    public MutableLiveData<String> realName = new MutableLiveData<>();
    public MutableLiveData<String>amount = new MutableLiveData<>();
    public MutableLiveData<String>withdrawType = new MutableLiveData<>();

    UserRepository repository = UserRepository.getInstance();

    UserModel user;
    /**
     * Reads the user once from the MMKV instance with ID user, stored as JSON under key user.
     * Every later repository call reads user.getUserPhone(), so a user must already be stored
     * there.
     */
    public WithdrawViewModel2(){
        MMKV mmkv = MMKV.mmkvWithID("user");
        user =  new Gson().fromJson(mmkv.decodeString("user"),UserModel.class);
    }

    public void checkRealName(){
        // A success response with no data means no real-name record, so the page is closed. With
        // data, realName is filled, and submitWithdraw requires it.
        repository.getRealName(user.getUserPhone()).observe(getLifecycleOwner(), new Observer<Resource<RealNameModel>>() {

            @Override
            public void onChanged(Resource<RealNameModel> realNameModelResource) {
                if(realNameModelResource.isSuccess()){
                    dismissLoading();
                    if(realNameModelResource.getData() != null){
                            realName.setValue(realNameModelResource.getData().getName());
                    }else{
                        showError("请先实名认证");
                        finishPage();
                    }
                }else if(realNameModelResource.isLoading()){
                    showLoadingMessage("loading...");
                }else if(realNameModelResource.isError()){
                    dismissLoading();
                    showError(realNameModelResource.getMessage());
                    finishPage();
                }
            }
        });
    }

    public void loadWithdrawInfo() {
        // Only a success response is handled. A null bank name or card number is skipped, so it
        // does not clear what the field already holds.
        repository.getWithdrawInfo(user.getUserPhone(),0).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<WithdrawInfo>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<WithdrawInfo>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    WithdrawInfo info = apiResponseResource.getData().getData();
                    if (info.getBankName() != null) {
                        bankName.setValue(info.getBankName());
                    }
                    if (info.getCardNumber() != null) {
                        cardNumber.setValue(info.getCardNumber());

                    }
                }
            }
        });
    }

    public void openTypeSelector(View view){
        // Emits an event of type 6 carrying select_type on the shared events LiveData. A chosen
        // type name is stored through setWithdrawType.
        UiEvent event = new UiEvent(6);
        event.setMessage("select_type");
        getEvents().setValue(event);
    }

    public void setWithdrawType(String name){
        withdrawType.setValue(name);
    }


    public void submitWithdraw(){
        // Checks run in this order and stop at the first failure, and only a missing real name
        // also closes the page. Empty means null or zero length, while withdrawType is checked for
        // null only.
        if(bankName.getValue() == null || bankName.getValue().length() <= 0){
            showError("请输入银行名称");
            return;
        }
        if(cardNumber.getValue() == null || cardNumber.getValue().length() <= 0){
            showError("请输入银行卡号");
            return;
        }
        if(amount.getValue() == null || amount.getValue().length() <= 0){
            showError("请输入提现金额");
            return;
        }
        if(withdrawType.getValue() == null){
            showError("请选择提现方式");
            return;
        }
        if(realName.getValue() == null || realName.getValue().length() <= 0){
            showError("请先实名认证");
            finishPage();
            return;
        }
        // For example, 2500 passes both checks (2500 ≤ 3000 and 2500 % 10 == 0), 3010 fails the
        // cap, and 25 fails the multiple-of-ten rule.
        if(Integer.parseInt(amount.getValue()) > 3000){
            showError("单笔提现不能大于3000");
            return;
        }
        //判断金额是10的倍数
        if(Integer.parseInt(amount.getValue()) % 10 != 0){
            showError("提现金额必须为10的倍数");
            return;
        }

        // Passing validation sends nothing to the server; the withdrawal waits for verifyPassword.
        UiEvent event = new UiEvent(6);
        event.setMessage("show_password");
        getEvents().setValue(event);

    }

    public void verifyPassword(String code){
        // An ApiResponse code of 0 counts as the correct password and triggers withdraw. Any other
        // code shows the wrong-password error.
        repository.setPayPassword(user.getUserPhone(),code).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> response) {
                if(response.isLoading()){
                    showLoadingMessage("loading...");
                }else {
                    dismissLoading();
                    if (response.isSuccess()) {
                        ApiResponse result = response.getData();
                        if(result.getCode() == 0) {

                            withdraw();

                        }else{
                            showError("密码错误");
                        }
                    }else if(response.isError()){
                        showError(response.getMessage());
                    }

                }

            }
        });

    }

    public void withdraw(){
        // Maps the type name to the request value: 佣金 gives 2, 余额 gives 1, and any other name
        // keeps the default of 1.
        Integer type = 1;
        if(withdrawType.getValue().equals("佣金")){
            type = 2;
        }else if(withdrawType.getValue().equals("余额")){
            type = 1;
        }
        repository.withdraw(user.getUserPhone(),Integer.valueOf(amount.getValue()),bankName.getValue(),cardNumber.getValue(),realName.getValue(),type)
                .observe(getLifecycleOwner(), response -> {
                    if(response.isLoading()){
                        showLoading();
                    }else if(response.isSuccess()){
                        dismissLoading();
                        // The data is a Boolean. true closes the page after the success message,
                        // and false leaves the form open with the insufficient-balance message.
                        if(response.getData() == true) {
                            showError("提现成功");
                            finishPage();
                        }else{
                            showError("提现失败，余额不足");
                        }
                    }else if(response.isError()){
                        dismissLoading();
                        showError(response.getMessage());
                    }
                });
    }
}
