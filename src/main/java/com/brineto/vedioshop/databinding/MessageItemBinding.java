/*
 * Base binding for one message row: it keeps the text, avatar, time and name views and a
 * MessageModel variable, which is set through the abstract setMessage.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One message: the sender avatar and name, the text and the time.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatar;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Protected so the subclass's binding pass can read it; other code changes it through
     * setMessage.
     */
    @Bindable
    protected com.brineto.vedioshop.model.MessageModel mMessage;

    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView contentText,
            com.brineto.vedioshop.view.CircleImageView avatar,
            android.widget.TextView timeText,
            android.widget.TextView nameText) {
        // The four views come from the subclass's mapped bindings, and the order of these
        // parameters must match what it passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatar = avatar;
        this.timeText = timeText;
        this.nameText = nameText;
    }

    public abstract void setMessage(@Nullable com.brineto.vedioshop.model.MessageModel message);
}
