/*
 * Lets the base screens find a view model's event stream through a type check.
 */
package com.brineto.vedioshop.base;

import androidx.lifecycle.MutableLiveData;

public interface UiEventSource {
    MutableLiveData<UiEvent> getEvents();
}
