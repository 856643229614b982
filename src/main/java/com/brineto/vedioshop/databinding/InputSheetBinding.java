/*
 * Exposes the name field and the two action labels of the name-edit sheet as final views, and
 * holds one NameEditViewModel variable. The concrete subclass implements setViewModel and decides
 * how the model reaches the input and buttons.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.activity.user.NameEditViewModel;

/**
 * Bottom sheet that edits the user name: the input and the cancel and submit buttons, bound to a
 * NameEditViewModel.
 */
public abstract class InputSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView submitButton;
    @Bindable
    protected NameEditViewModel viewModel;

    protected InputSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText nameInput,
            android.widget.TextView cancelButton,
            android.widget.TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable NameEditViewModel viewModel);
}
