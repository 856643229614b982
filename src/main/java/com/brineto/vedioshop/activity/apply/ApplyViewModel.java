package com.brineto.vedioshop.activity.apply;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.ShopModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.ShopRepository;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.StringUtils;
import com.tencent.mmkv.MMKV;

/**
 * View model of the shop application form (activity_apply_shop): the user's shop, if there is one
 * (approved or under review), and the application; its binding closes the page through finishPage.
 */
public class ApplyViewModel extends BaseViewModel {

    public MutableLiveData<ShopModel> shop = new MutableLiveData<>();

    ShopRepository shopRepository = ShopRepository.getInstance();
    UserModel user;

    public ApplyViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    public void loadShop() {
        shopRepository.getShopByUser(user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<ShopModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ShopModel>> resource) {
                if (resource.isSuccess() && resource.getData().getCode() == 0) {
                    shop.setValue(resource.getData().getData());
                }
            }
        });
    }

    /**
     * Applies with the shop's name, the account it is paid to and the owner's ID number; the
     * shop is then under review.
     */
    public void applyShop(String shopName, String account, String shopNo) {
        if (StringUtils.isEmpty(shopName) || StringUtils.isEmpty(account) || StringUtils.isEmpty(shopNo)) {
            showError("请填写完整的开店信息");
            return;
        }
        shopRepository.saveShopInfo(account, null, shopName, shopNo, user.getUserNikename(), user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> resource) {
                if (resource.isSuccess() && resource.getData().getCode() == 0) {
                    showError("提交成功，请等待审核");
                    loadShop();
                } else {
                    showError(resource.isSuccess() ? resource.getData().getMessage() : resource.getMessage());
                }
            }
        });
    }
}
