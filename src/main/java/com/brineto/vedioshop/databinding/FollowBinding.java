/*
 * Holds an item layout's avatar, name and description views with two bindable variables, a
 * FollowModel and an OnItemClickListener, whose setters a concrete subclass must implement. The
 * base class is told how many observable slots the subclass registers through _localFieldCount.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FollowBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView mAvatar;
    @NonNull
    public final android.widget.TextView mNameText;
    @NonNull
    public final android.widget.TextView mDescText;
    // variables
    @Bindable
    protected com.brineto.vedioshop.model.FollowModel mFollow;
    /**
     * The listener type here comes from the listener package, unlike the util-package listener of
     * the same simple name that OrderBinding2 uses.
     */
    @Bindable
    protected com.brineto.vedioshop.listener.OnItemClickListener mUserInfo;

    protected FollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brineto.vedioshop.view.CircleImageView avatar, android.widget.TextView descText, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatar = avatar;
        // Names match here: mNameText holds the nameText argument and mDescText holds the
        // descText argument.
        this.mNameText = nameText;
        this.mDescText = descText;
    }
    public abstract void setUserInfo(@Nullable com.brineto.vedioshop.listener.OnItemClickListener UserInfo);
    public abstract void setFollow(@Nullable com.brineto.vedioshop.model.FollowModel Follow);
}
