/*
 * Holds the selected product type and the list's empty flag, and fetches join products through a
 * shared repository. The user profile is parsed once at construction from a stored JSON string.
 * Switching to type 0 happens at once. Any other type is first submitted for the user, and
 * productType changes only when the server answers with code 0, which then makes the fragment
 * reload.
 */
package com.brineto.vedioshop.joinproduct;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinProductModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.JoinProductRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class JoinProductViewModel extends BaseViewModel {

    /**
     * Starts at 0, and the fragment reloads page 1 on every change.
     */
    public MutableLiveData<Integer> productType = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    private JoinProductRepository repository;
    UserModel user;

    public JoinProductViewModel() {
        this.emptyState.setValue(false);
        this.repository = JoinProductRepository.getInstance();
        this.productType.setValue(0);

        MMKV mmkv = MMKV.mmkvWithID("user");

        // Non-zero types in changeProductType need this user's phone number.
        user = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);

    }

    /**
     * A lifecycle owner must be set before a non-zero type is requested, because the request's
     * result is observed through it.
     */
    public void changeProductType(int type) {
        if (type == 0) {
            this.productType.setValue(type);

        } else {
            // Request value is (requested type + 1) * 100, e.g. 1 gives 200.
            repository.submitJoinProduct(user.getUserPhone(), (type + 1) * 100)
                    .observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> apiResponseResource) {
                            // Loading states show a progress message, and any final state
                            // dismisses it before the result is checked.
                            if (apiResponseResource.isLoading()) {
                                showLoadingMessage("loading...");
                            } else {
                                dismissLoading();
                                if (apiResponseResource.isSuccess()) {
                                    // A successful response with a non-zero code leaves the type
                                    // unchanged and shows a fixed error text.
                                    if (apiResponseResource.getData().getCode() == 0) {
                                        productType.setValue(type);

                                    } else {
                                        showError("权限不足");
                                    }

                                } else {
                                    showError(apiResponseResource.getMessage());
                                }
                            }
                        }
                    });
        }
    }


    public MutableLiveData<Resource<ApiResponse<PageData<JoinProductModel>>>> getJoinProducts(int page, int limit) {
        // Type 0 is sent as 100 and type 1 as 200, the same mapping used when a type is submitted.
        return repository.getJoinProducts(page, limit, (productType.getValue() + 1) * 100);
    }

    public void setEmpty(Boolean empty) {
        this.emptyState.setValue(empty);
    }
}
