/*
 * Shows a MessageModel in a message row by copying its content and time strings into two text
 * views. setMessage stores the model, sets bit 0x1 and requests a rebind; executeBindings then
 * reads both strings once and writes them through the text binding adapter. With a null model,
 * both views get null text.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabevel.yesdk.R;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar and the name text need no bindings, so they are found by id and fill slots 3
        // and 4. The root, content and time views in slots 0 to 2 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.brineto.vedioshop.view.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the two bound text views and on the root after they have been
        // located.
        this.contentText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which writes null to both texts if no message has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full invalidation
                // rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.messageModel; any other id returns false.
        if (com.brineto.vedioshop.BR.messageModel == variableId) {
            setMessage((com.brineto.vedioshop.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.brineto.vedioshop.model.MessageModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 makes the next bind read content and time again from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.messageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        com.brineto.vedioshop.model.MessageModel message = mMessage;
        java.lang.String messageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, both strings stay null and both text views are cleared.
                if (message != null) {
                    // read message.getContent()
                    messageContent = message.getContent();
                    // read message.getTime()
                    messageTime = message.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, messageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
