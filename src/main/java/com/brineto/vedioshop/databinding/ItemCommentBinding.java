/*
 * Binds one comment row to a CommentModel. setComment stores the model and sets bit 0x1.
 * executeBindings copies the user name, content and creation date into text views and loads the
 * avatar from a URL formed by prefixing the fixed image host to userHeader. No fields are
 * observed, so changes inside the model show only after setComment or invalidateAll runs again.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommentBinding extends com.brineto.vedioshop.databinding.CommentItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits: 0x1 means the comment was replaced and 0x2 means a full invalidate. The field is -1
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;

    public ItemCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, 0 to 4, all located by binding tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed fields: the row never listens to the model itself.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.brineto.vedioshop.view.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.userNameText.setTag(null);
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.comment is handled; any other id returns false.
        if (com.brineto.vedioshop.BR.comment == variableId) {
            setComment((com.brineto.vedioshop.model.CommentModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable com.brineto.vedioshop.model.CommentModel Comment) {
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setComment made during this pass is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String headerUrl = null;
        java.lang.String commentUserName = null;
        java.lang.String commentContent = null;
        java.lang.String commentCreateDate = null;
        com.brineto.vedioshop.model.CommentModel comment = this.comment;
        java.lang.String commentUserHeader = null;

        // Both bits lead to the same work. With a null comment the four strings stay null, so the
        // text views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {


            // Worked case: a userHeader of "a/b.png" produces the host prefix followed directly by
            // "a/b.png". The header path is appended unchanged, with no separator added.
            if (comment != null) {
                // read comment.userHeader
                commentUserHeader = comment.getUserHeader();
                // read comment.userName
                commentUserName = comment.getUserName();
                // read comment.content
                commentContent = comment.getContent();
                // read comment.createDate
                commentCreateDate = comment.getCreateDate();
            }


            // image host + comment.userHeader
            headerUrl = ("http://images.example/") + (commentUserHeader);
        }
        // Views are written only when the comment changed or a full invalidate occurred.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, commentUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
            com.brineto.vedioshop.adapter.ImageBindingAdapter.loadImage(this.avatarImage, headerUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, commentCreateDate);
        }
    }
}
