/*
 * Turns each CompoundButton checked change into a callback that also gets a position fixed at
 * construction, so one shared callback can tell rows apart.
 */
package com.brineto.vedioshop.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallback callback;
    /**
     * Final, so a view reused for another position needs a new listener.
     */
    final int position;

    public CheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onChecked(position, buttonView, isChecked);
    }

    public interface CheckedChangeCallback {
        void onChecked(int position, CompoundButton cb, boolean isChecked);
    }
}
