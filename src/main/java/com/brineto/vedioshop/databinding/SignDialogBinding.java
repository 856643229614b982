/*
 * Keeps final references to a dialog's close button and two text views for a data-binding layout.
 * With no @Bindable variable or setter, the code that shows the dialog writes the texts and the
 * close handling straight into these fields.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Sign-in success dialog: a close button and the days and points texts that SignDialogFragment
 * fills.
 */
public abstract class SignDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView daysText;
    @NonNull
    public final android.widget.TextView pointsText;

    protected SignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeButton,
            android.widget.TextView daysText,
            android.widget.TextView pointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.daysText = daysText;
        this.pointsText = pointsText;
    }
}
