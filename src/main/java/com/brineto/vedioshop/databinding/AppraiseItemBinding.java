/*
 * Declares the four views of one appraisal row and the AppraiseResponse slot that a concrete
 * subclass fills in and binds. The subclass supplies the views through the protected constructor
 * and implements setAppraise.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One appraisal of a product: the user avatar and name, the text and the date.
 */
public abstract class AppraiseItemBinding extends ViewDataBinding {
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView timeText;
    @Bindable
    protected com.brineto.vedioshop.model.AppraiseResponse appraise;

    /**
     * The four view arguments are stored in the same order as the final fields above and are never
     * reassigned afterwards.
     */
    protected AppraiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.brineto.vedioshop.view.CircleImageView avatarImage,
            android.widget.TextView nameText,
            android.widget.TextView contentText,
            android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    /**
     * Nullable, so a row can be cleared by passing null.
     */
    public abstract void setAppraise(@Nullable com.brineto.vedioshop.model.AppraiseResponse appraise);
}
