/*
 * Loads a paged list of join orders for the signed-in user across every status. The constructor
 * restores the user from the JSON that LoginViewModel stores under key "user" in the "user" MMKV
 * store, and that user's phone number scopes each page request.
 */
package com.brineto.vedioshop.activity.join;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinOrderModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.JoinOrderRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class JoinListViewModel extends BaseViewModel {
    private JoinOrderRepository repository;

    UserModel user;

    public JoinListViewModel(){
        super();
        repository = JoinOrderRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        String current_user = mmkv.decodeString("user");
        Gson gson = new Gson();
        user = gson.fromJson(current_user, UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<JoinOrderModel>>>> loadAllOrders(Integer page, Integer pageSize){
        // Unlike the tab filter in JoinViewModel, this requests all six status codes, 0 to 5, in
        // one call.
        return repository.fetchJoinOrderPage(page, pageSize, user.getUserPhone(), "0,1,2,3,4,5");
    }
}
