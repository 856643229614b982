/*
 * Declares the views of one comment row and the CommentModel slot that a concrete subclass binds.
 * The four views arrive through the protected constructor and stay fixed for the life of the
 * binding.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One comment: the user avatar and name, the text and the date.
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView userNameText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView dateText;
    @Bindable
    protected com.brineto.vedioshop.model.CommentModel comment;

    /**
     * The argument order (name, content, avatar, date) differs from the order in the row's own
     * description, so callers must pass the views in this order.
     */
    protected CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView userNameText,
            android.widget.TextView contentText,
            com.brineto.vedioshop.view.CircleImageView avatarImage,
            android.widget.TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userNameText = userNameText;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
    }

    /**
     * Nullable, so a recycled row can be cleared by setting null.
     */
    public abstract void setComment(@Nullable com.brineto.vedioshop.model.CommentModel comment);
}
