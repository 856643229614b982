/*
 * Declares the main screen's view fields and MainViewModel variable, leaving setViewModel and the
 * binding logic to a subclass. The tab bar LinearLayout is received by the constructor but not
 * kept. Only the fragment container, the four tabs and the add button are reachable as fields.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the main page: the fragment container and the bottom tabs, and a
 * MainViewModel variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentMain;
    @NonNull
    public final android.widget.TextView homeTab;
    @NonNull
    public final android.widget.TextView shopTab;
    @NonNull
    public final android.widget.TextView addButton;
    @NonNull
    public final android.widget.TextView joinTab;
    @NonNull
    public final android.widget.TextView mineTab;
    /**
     * Set through setViewModel; ActivityMainBinding2 reads it both during binding and when a tab
     * is clicked.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.main.MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentMain
        , android.widget.LinearLayout tabBar
        , android.widget.TextView homeTab
        , android.widget.TextView shopTab
        , android.widget.TextView addButton
        , android.widget.TextView joinTab
        , android.widget.TextView mineTab
    ) {
        // _localFieldCount is the number of observable slots; ActivityMainBinding2 passes 1, for
        // the tabIndex LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMain = fragmentMain;
        this.homeTab = homeTab;
        this.shopTab = shopTab;
        this.addButton = addButton;
        this.joinTab = joinTab;
        this.mineTab = mineTab;
    }

    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.main.MainViewModel mViewModel);
}
