/*
 * Exposes three text views of a layout that has no bindable variables, keeping three of the
 * constructor's six view arguments.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView mTitleText;
    @NonNull
    public final android.widget.TextView mSubtitleText;
    @NonNull
    public final android.widget.TextView mValueText;

    protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitleText, android.widget.TextView titleText, android.widget.TextView valueText, android.widget.TextView view0, android.view.View view1, android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        // mTitleText is assigned the subtitleText argument and mSubtitleText the titleText
        // argument, so the view each field reaches depends on the order in which the caller passes
        // them.
        this.mTitleText = subtitleText;
        this.mSubtitleText = titleText;
        this.mValueText = valueText;
    }
}
