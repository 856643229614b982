package com.brineto.vedioshop.activity.address;

import android.view.View;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;

/**
 * View model of the address page (activity_address): the edit button of the action bar asks the
 * page to switch to editing with an event of type 20, "edit_address".
 */
public class AddressViewModel extends BaseViewModel {

    public void editAddress(View view) {
        UiEvent event = new UiEvent(20);
        event.setMessage("edit_address");
        getEvents().setValue(event);
    }
}
