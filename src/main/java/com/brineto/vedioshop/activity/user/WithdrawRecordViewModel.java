/*
 * Supplies paged withdrawal records for the signed-in user, whose phone number is read from the
 * "user" MMKV store in the constructor.
 */
package com.brineto.vedioshop.activity.user;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.WithdrawRecordModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class WithdrawRecordViewModel extends BaseViewModel {

    UserRepository apiRepository;
    UserModel user;

    public WithdrawRecordViewModel(){
        apiRepository = UserRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        Gson gson = new Gson();
        user = gson.fromJson(mmkv.decodeString("user"), UserModel.class);
    }


    public MutableLiveData<Resource<ApiResponse<PageData<WithdrawRecordModel>>>> loadWithdrawRecords(int pageNumber,int type){
        // The page size is fixed at 20 and type is passed through unchanged. The repository's
        // LiveData is returned for the caller to observe, one call per page.
        return apiRepository.getWithdrawRecords(pageNumber,20,user.getUserPhone(),type);
    }
}
