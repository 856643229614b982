/*
 * Declares the real-name form's views as public fields and holds the RealNameViewModel that the
 * concrete binding reads and writes. A subclass passes the views to the protected constructor in
 * layout order and implements setViewModel.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the real-name form: name and ID card inputs, submit, and a
 * RealNameViewModel variable.
 */
public abstract class ActivityRealNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText idCardInput;
    @NonNull
    public final android.widget.Button submitButton;
    /**
     * May be null; the concrete binding then skips its reads and drops any input written back from
     * the text fields.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.user.RealNameViewModel mViewModel;

    /**
     * Views arrive by position, matching indexes 1 to 6 of the subclass's bindings array.
     */
    protected ActivityRealNameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.EditText nameInput
        , android.widget.EditText idCardInput
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.idCardInput = idCardInput;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.user.RealNameViewModel mViewModel);
}
