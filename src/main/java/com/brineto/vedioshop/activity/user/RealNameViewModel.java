/*
 * Backs the real-name verification screen. loadRealName fetches the saved record for the cached
 * user's phone, fillRealName copies that record into the two-way fields name and idCard, and
 * submit checks those fields before sending them. The user is read from the MMKV store "user"
 * once, in the constructor. submit observes its request with the view model's lifecycle owner and
 * raises loading, message and page-close events through the BaseViewModel helpers.
 */
package com.brineto.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.RealNameModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

//实名认证
public class RealNameViewModel extends BaseViewModel {

    UserModel user;
    UserRepository repository;

    /**
     * Holds the last record given to fillRealName, including null.
     */
    public MutableLiveData<RealNameModel> realName = new MutableLiveData<>();

    public MutableLiveData<String> name = new MutableLiveData<>(); //真实姓名
    public MutableLiveData<String> idCard = new MutableLiveData<>();//身份证号码

    public RealNameViewModel() {
        repository = UserRepository.getInstance();

        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }

    //拿到实名认证信息
    public MutableLiveData<Resource<RealNameModel>> loadRealName() {
        return repository.getRealName(user.getUserPhone());
    }

    //填充数据，拿到实名认证信息后，填充到名字和身份证号码上
    public void fillRealName(RealNameModel model) {
        // realName is set even when the record is null. In that case name and idCard keep whatever
        // the user has already typed.
        realName.setValue(model);
        if (model != null) {
            name.setValue(model.getName());
            idCard.setValue(model.getNameId());
        }
    }

    public void submit() {
        // Each field is rejected when null or of length zero; a string of spaces passes. On
        // rejection a message is shown and no request is sent.
        if (name.getValue() == null || name.getValue().length() <= 0) {
            showError("请输入真实姓名");
            return;
        }
        if (idCard.getValue() == null || idCard.getValue().length() <= 0) {
            showError("请输入身份证号码");
            return;
        }

        repository.submitRealName(user.getUserPhone(), name.getValue(), idCard.getValue())
                .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse> resource) {
                        // Both success and error hide the loading state and then close the page. A
                        // failed submit therefore shows the server's message and leaves the
                        // screen.
                        if (resource.isLoading()) {
                            showLoadingMessage("loading...");
                        } else if (resource.isSuccess()) {
                            dismissLoading();
                            showError("提交成功");
                            finishPage();
                        } else if (resource.isError()) {
                            dismissLoading();
                            showError(resource.getMessage());
                            finishPage();
                        }
                    }
                });
    }

}
