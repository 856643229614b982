/*
 * Reuses the item_message row binding as it is, adding no views, variables or bindings of its own;
 * construction goes to MessageItemBindingImpl with the same component and root.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_message_type (MessageDetailAdapter): the same row as item_message.
 */
public class ItemMessageTypeBinding extends MessageItemBindingImpl {

    public ItemMessageTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
