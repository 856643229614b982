/*
 * Keeps the avatar, name and time views of one list row in final fields. It also holds a @Bindable
 * UserModel, which the concrete subclass stores through setUser so layout expressions can read it.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One invited user: avatar, name and the date of joining.
 */
public abstract class UserItemBinding extends ViewDataBinding {
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView timeText;
    @Bindable
    protected com.brineto.vedioshop.model.UserModel user;

    protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.brineto.vedioshop.view.CircleImageView avatarImage,
            android.widget.TextView nameText,
            android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setUser(@Nullable com.brineto.vedioshop.model.UserModel user);
}
