/*
 * Supplies commission pages for the signed-in user. The constructor reads that user once, from the
 * JSON stored under key "user" in the MMKV store "user". loadCommissions then passes the user's
 * phone to the repository with a fixed page size of 20 and returns the repository's LiveData for
 * the caller to observe.
 */
package com.brineto.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.CommissionList;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class CommissionViewModel extends BaseViewModel {

    UserModel user;
    UserRepository repository;

    public CommissionViewModel() {
        repository = UserRepository.getInstance();

        // The user is read only here, so later changes to the stored record are not seen. If
        // nothing is stored, Gson yields null and getUserPhone would throw.
        MMKV mmkv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);
    }



    //默认加载
    public MutableLiveData<Resource<ApiResponse<PageData<CommissionList>>>> loadCommissions(int page, int type) {
        return repository.getCommissionList(page, 20, user.getUserPhone(), type);
    }
}
