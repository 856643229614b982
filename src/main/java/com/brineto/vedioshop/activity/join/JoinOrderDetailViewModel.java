/*
 * Loads one join order's detail by id into the orderDetail LiveData for the detail screen to
 * observe; a failed load shows the error and closes the page.
 */
package com.brineto.vedioshop.activity.join;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinOrderDetailModel;
import com.brineto.vedioshop.repository.JoinOrderRepository;
import com.brineto.vedioshop.resource.Resource;

public class JoinOrderDetailViewModel extends BaseViewModel {


    public MutableLiveData<JoinOrderDetailModel> orderDetail = new MutableLiveData<>();


    JoinOrderRepository joinOrderRepository=JoinOrderRepository.getInstance();


    public void loadOrderDetail(Integer orderId) {
        // Needs a lifecycle owner set on the view model before it is called. Results that are
        // neither success nor error are ignored, and an error both shows its message and calls
        // finishPage.
        joinOrderRepository.fetchJoinOrderDetail(orderId).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<JoinOrderDetailModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<JoinOrderDetailModel>> apiResponseResource) {
                if(apiResponseResource.isSuccess()){
                    orderDetail.setValue(apiResponseResource.getData().getData());
                }else if(apiResponseResource.isError()){
                    showError(apiResponseResource.getMessage());
                    finishPage();
                }
            }
        });
    }
}
