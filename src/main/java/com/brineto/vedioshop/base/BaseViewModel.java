/*
 * ViewModel base that posts UiEvents on one LiveData. BaseActivity and BaseFragment observe that
 * LiveData to show loading, dismiss it, show errors or finish. The codes used here are 1 to 4. It
 * also keeps an optional LifecycleOwner set by callers.
 */
package com.brineto.vedioshop.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel implements UiEventSource {

    protected LifecycleOwner lifecycleOwner;



    /**
     * setValue must run on the main thread. LiveData keeps only the latest event, and that event
     * is delivered again to each new observer.
     */
    private MutableLiveData<UiEvent> events = new MutableLiveData<>();
    @Override
    public MutableLiveData<UiEvent> getEvents() {
        return events;
    }

    public void dismissLoading() {
        events.setValue(new UiEvent(2));
    }

    public void finishPage() {
        events.setValue(new UiEvent(4));
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void showError(String message) {
        UiEvent uiEvent = new UiEvent(3);
        uiEvent.setMessage(message);
        events.setValue(uiEvent);
    }

    public void showLoading() {
        showLoadingMessage(null);
    }
    public void showLoadingMessage(String message) {
        UiEvent uiEvent = new UiEvent(1);
        uiEvent.setMessage(message);
        events.setValue(uiEvent);
    }

}
