/*
 * Holds the signed-in user and the address list as LiveData, and turns page actions into
 * AddressRepository calls. It observes each call's Resource result with the page's lifecycle
 * owner, so setLifecycleOwner must run before any action. Loading fills addressList; setting a
 * default or deleting reloads the list on success; saving checks the six fields, shows a loading
 * dialog while the request is pending and posts event 5 on success. Messages to the user,
 * including success messages, go through showError.
 */
package com.brineto.vedioshop.activity.address;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.AddressModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.AddressRepository;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the address page (activity_address) and of the add page (activity_address_add):
 * the user's addresses, setting the default, deleting and saving. The edit button of the action
 * bar asks the page to open the add page with an event of type 20, "edit_address".
 */
public class AddressViewModel extends BaseViewModel {

    public MutableLiveData<List<AddressModel>> addressList = new MutableLiveData<>();

    AddressRepository addressRepository = AddressRepository.getInstance();

    UserModel user;

    /**
     * Reads the user once, as JSON stored under "user" in the MMKV instance "user"; every request
     * below sends this user's id.
     */
    public AddressViewModel() {
        MMKV kv = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(kv.decodeString("user"), UserModel.class);
    }

    /**
     * Takes a View so that the layout can bind it as a click handler; it only posts the event, and
     * the page then opens the add screen.
     */
    public void editAddress(View view) {
        UiEvent event = new UiEvent(20);
        event.setMessage("edit_address");
        getEvents().setValue(event);
    }

    public void loadAddresses() {
        // Each call observes a fresh LiveData from the repository, so observers from earlier loads
        // stay tied to the page's lifecycle.
        addressRepository.getAddressList(user.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<List<AddressModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<List<AddressModel>>> resource) {
                if (resource.isSuccess()) {
                    addressList.setValue(resource.getData().getData());
                } else if (resource.isError()) {
                    showError(resource.getMessage());
                    // On error it still posts a list, the current one or an empty one if none has
                    // loaded yet, so the page's observer runs and ends its refresh.
                    List<AddressModel> current = addressList.getValue();
                    addressList.setValue(current != null ? current : new ArrayList<AddressModel>());
                }
            }
        });
    }

    public void setDefault(AddressModel address) {
        addressRepository.setDefaultAddress(user.getUserId(), address.getId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> resource) {
                if (resource.isSuccess()) {
                    // showError also carries success messages.
                    showError("设置成功");
                    // The list is reloaded so that the page shows the new default.
                    loadAddresses();
                }
            }
        });
    }

    public void deleteAddress(AddressModel address) {
        addressRepository.deleteAddress(user.getUserId(), address.getId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> resource) {
                if (resource.isSuccess()) {
                    showError("删除成功");
                    loadAddresses();
                }
            }
        });
    }

    /**
     * Each part must be filled in; a saved address closes the add page with RESULT_OK (event 5).
     */
    public void saveAddress(String name, String phone, String province, String city, String district, String detail) {
        // All six parts are required; if any is empty, only a message is shown and no request is
        // sent.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(phone) || StringUtils.isEmpty(province)
                || StringUtils.isEmpty(city) || StringUtils.isEmpty(district) || StringUtils.isEmpty(detail)) {
            showError("请填写完整的收货地址");
            return;
        }
        addressRepository.saveAddress(user.getUserId(), name, phone, province, city, district, detail).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> resource) {
                // A loading state shows the dialog, and any later state dismisses it before the
                // outcome is checked.
                if (resource.isLoading()) {
                    showLoading();
                } else {
                    dismissLoading();
                    // A reply only counts as saved when the request succeeded and the server's
                    // code is 0.
                    if (resource.isSuccess() && resource.getData().getCode() == 0) {
                        showError("保存成功");
                        getEvents().setValue(new UiEvent(5));
                    } else {
                        // If the request succeeded but the code was not 0, the server's message is
                        // shown; otherwise the Resource's own error message is shown.
                        showError(resource.isSuccess() ? resource.getData().getMessage() : resource.getMessage());
                    }
                }
            }
        });
    }
}
