package com.brineto.vedioshop.activity.appraise;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.model.OrderModel;

/**
 * View model of the appraise page (activity_appraise): the order being appraised and the text typed
 * for it. Submit asks the page to send the appraisal with an event of type 20, "submit_appraise".
 */
public class AppraiseViewModel extends BaseViewModel {

    private MutableLiveData<OrderModel> appraiseModel = new MutableLiveData<>();
    private MutableLiveData<String> appraiseText = new MutableLiveData<>();

    public MutableLiveData<OrderModel> getAppraiseModel() {
        return appraiseModel;
    }

    public MutableLiveData<String> getAppraiseText() {
        return appraiseText;
    }

    public void onSubmitClick(View view) {
        UiEvent event = new UiEvent(20);
        event.setMessage("submit_appraise");
        getEvents().setValue(event);
    }
}
