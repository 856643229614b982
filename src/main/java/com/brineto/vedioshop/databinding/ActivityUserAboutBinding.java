/*
 * Abstract base for the about page binding. It keeps the back button, title and web view that a
 * subclass constructor hands in, and declares setViewModel, which a subclass implements to store a
 * ProfileViewModel and rebind.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the about page: back, title and the web view, and a ProfileViewModel variable.
 */
public abstract class ActivityUserAboutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Written by the concrete binding's setViewModel and read again when that binding rebinds.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.user.ProfileViewModel mViewModel;

    protected ActivityUserAboutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView back
        , android.widget.TextView title
        , android.webkit.WebView webView
    ) {
        // The local field count tells the parent how many observable fields this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.user.ProfileViewModel mViewModel);
}
