/*
 * Keeps three views of a web page screen in public final fields for a data-binding layout. With no
 * @Bindable variable, screen code sets the title text and fills webContainer itself.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the web page screen: back, title and the container the web view is put in.
 */
public abstract class WebDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * A RelativeLayout, so a child added to it can be placed with RelativeLayout.LayoutParams
     * rules.
     */
    @NonNull
    public final android.widget.RelativeLayout webContainer;

    protected WebDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.RelativeLayout webContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.webContainer = webContainer;
    }
}
