/*
 * Declares the abstract binding for a circular avatar, holding a bindable avatarUrl string that
 * subclasses accept through setAvatarUrl.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CircleAvatarBinding extends ViewDataBinding {
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatarView;
    @Bindable
    protected String avatarUrl;

    /**
     * The CircleImageView is the only view this binding exposes. The component, the root and the
     * field count go to the base ViewDataBinding.
     */
    protected CircleAvatarBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.brineto.vedioshop.view.CircleImageView avatarView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setAvatarUrl(@Nullable String avatarUrl);

}
