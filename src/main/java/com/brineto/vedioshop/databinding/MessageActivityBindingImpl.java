/*
 * Binds a MessageViewModel to the message screen. The back button calls finishPage, and three
 * layouts in the items row forward clicks to onSupportClick, onFollowClick and onCommentClick.
 * Setting the handler sets bit 0x1 and requests a rebind; executeBindings then reuses one small
 * listener object per layout, points it at the current handler and attaches it. The back button
 * goes through a ClickListener forwarder into onItemClick, which reads the handler at click time,
 * while the row listeners hold the handler captured at the last bind.
 */
package com.brineto.vedioshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brabevel.yesdk.R;

public class MessageActivityBindingImpl extends MessageActivityBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have no bindings and fill slots 5 to 10. Slots 0 to 4 hold the
        // root, the back button and the three clickable layouts; these are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 5);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.title_text, 6);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.top_line, 7);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.items_layout, 8);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.message_refresh_layout, 9);
        sViewsWithIds.put(com.brabevel.yesdk.R.id.message_recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The first row layout, which receives the onSupportClick listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the onFollowClick listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Receives the onCommentClick listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * These three listeners are created on the first bind that has a non-null handler and are
     * reused through setValue after that, so a later rebind only changes the handler they call.
     */
    private FirstLayoutClickListener mMessageHandlerOnSupportClickAndroidViewViewAndroidViewV;
    private SecondLayoutClickListener mMessageHandlerOnFollowClickAndroidViewViewAndroidViewV1;
    private ThirdLayoutClickListener mMessageHandlerOnCommentClickAndroidViewViewAndroidViewV2;

    public MessageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field numbers are one less than the slot numbers: mboundView1 is slot 2, mboundView2
        // is slot 3 and mboundView3 is slot 4.
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        // Schedules the first bind, which attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but executeBindings still rebuilds the row listeners, because
                // it tests the mask 0x3 and that mask includes 0x2.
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
        // Only BR.message is accepted; any other id returns false.
        if (com.brineto.vedioshop.BR.message == variableId) {
            setMessageHandler((com.brineto.vedioshop.activity.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageHandler(@Nullable com.brineto.vedioshop.activity.message.MessageViewModel MessageHandler) {
        this.mMessageHandler = MessageHandler;
        synchronized(this) {
            // Bit 0x1 makes the next bind rebuild the three row listeners with the new handler.
            // The back-button listener is not reattached, because that needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.message);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the bind set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        // The handler is read once, so all three listeners get the same handler even if it changes
        // during the bind.
        com.brineto.vedioshop.activity.message.MessageViewModel messageHandler = mMessageHandler;
        android.view.View.OnClickListener messageHandlerOnSupportClickAndroidViewViewAndroidViewV = null;
        android.view.View.OnClickListener messageHandlerOnFollowClickAndroidViewViewAndroidViewV1 = null;
        android.view.View.OnClickListener messageHandlerOnCommentClickAndroidViewViewAndroidViewV2 = null;

        // This block runs for either bit: 0x1 from setMessageHandler or 0x2 from invalidateAll.
        // With a null handler the three locals stay null, and the later setOnClickListener calls
        // clear the row listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // Creates the cached listener on first use, sets the handler on it and takes the
                // return value; setValue returns the listener itself here because the handler is
                // not null.
                if (messageHandler != null) {
                    // read com.brineto.vedioshop.activity.message.MessageViewModel::onSupportClick
                    messageHandlerOnSupportClickAndroidViewViewAndroidViewV = (((mMessageHandlerOnSupportClickAndroidViewViewAndroidViewV == null) ? (mMessageHandlerOnSupportClickAndroidViewViewAndroidViewV = new FirstLayoutClickListener()) : mMessageHandlerOnSupportClickAndroidViewViewAndroidViewV).setValue(messageHandler));
                }
                if (messageHandler != null) {
                    // read com.brineto.vedioshop.activity.message.MessageViewModel::onFollowClick
                    messageHandlerOnFollowClickAndroidViewViewAndroidViewV1 = (((mMessageHandlerOnFollowClickAndroidViewViewAndroidViewV1 == null) ? (mMessageHandlerOnFollowClickAndroidViewViewAndroidViewV1 = new SecondLayoutClickListener()) : mMessageHandlerOnFollowClickAndroidViewViewAndroidViewV1).setValue(messageHandler));
                }
                if (messageHandler != null) {
                    // read com.brineto.vedioshop.activity.message.MessageViewModel::onCommentClick
                    messageHandlerOnCommentClickAndroidViewViewAndroidViewV2 = (((mMessageHandlerOnCommentClickAndroidViewViewAndroidViewV2 == null) ? (mMessageHandlerOnCommentClickAndroidViewViewAndroidViewV2 = new ThirdLayoutClickListener()) : mMessageHandlerOnCommentClickAndroidViewViewAndroidViewV2).setValue(messageHandler));
                }
        }
        // Only invalidateAll sets 0x2, including the call in the constructor, so the back-button
        // listener is attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback4);
        }
        // For example, after setMessageHandler(vm) the flags are 0x1, and 0x1 & 0x3 is not zero,
        // so all three layouts get listeners bound to vm.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(messageHandlerOnSupportClickAndroidViewViewAndroidViewV);
            this.mboundView2.setOnClickListener(messageHandlerOnFollowClickAndroidViewViewAndroidViewV1);
            this.mboundView3.setOnClickListener(messageHandlerOnCommentClickAndroidViewViewAndroidViewV2);
        }
    }
    // Listener Stub Implementations
    public static class FirstLayoutClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener calls; each bind that sees a non-null handler replaces it.
         */
        private com.brineto.vedioshop.activity.message.MessageViewModel value;
        /**
         * Returns null for a null handler, so the caller clears the view's listener instead of
         * attaching one that has no handler to call.
         */
        public FirstLayoutClickListener setValue(com.brineto.vedioshop.activity.message.MessageViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        /**
         * Passes the clicked view to onSupportClick on the stored handler.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.onSupportClick(arg0); }
    }
    /**
     * Works the same way as FirstLayoutClickListener but calls onFollowClick.
     */
    public static class SecondLayoutClickListener implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.message.MessageViewModel value;
        public SecondLayoutClickListener setValue(com.brineto.vedioshop.activity.message.MessageViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) { this.value.onFollowClick(arg0); }
    }
    /**
     * Works the same way as FirstLayoutClickListener but calls onCommentClick.
     */
    public static class ThirdLayoutClickListener implements android.view.View.OnClickListener{
        private com.brineto.vedioshop.activity.message.MessageViewModel value;
        public ThirdLayoutClickListener setValue(com.brineto.vedioshop.activity.message.MessageViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) { this.value.onCommentClick(arg0); }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageHandler
        BaseViewModel messageHandler = mMessageHandler;
        // messageHandler != null
        boolean messageHandlerJavaLangObjectNull = false;



        // messageHandler != null
        messageHandlerJavaLangObjectNull = (messageHandler) != (null);
        // With no handler the back click is ignored. sourceId is not checked, because only one
        // forwarder uses this callback.
        if (messageHandlerJavaLangObjectNull) {




            messageHandler.finishPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
