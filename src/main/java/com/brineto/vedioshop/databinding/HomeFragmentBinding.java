/*
 * Holds typed handles to the video home's search view, tab strip and pager; the binding has no
 * bindable variable, so there is no setter and nothing to push into the views.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Video home: the search entry, the follow / recommend / nearby tabs and their pager.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View searchView;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The component, root and field count go to ViewDataBinding first; the three views are then
     * fixed in final fields.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View searchView,
            com.androidkun.xtablayout.XTabLayout tabLayout,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
