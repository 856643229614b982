/*
 * Shows a level name and a share-count line taken from an InviteViewModel. Setting the model or a
 * new level value marks dirty bits and requests a rebind. executeBindings then re-registers the
 * observed LiveData, reads its current value and writes both texts. The back listener is attached
 * only on a full rebind and reads the current model at click time.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.activity.user.InviteViewModel;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.UserLevelModel;
import com.brabevel.yesdk.R;

/**
 * Shows the level held in an InviteViewModel's user.levelData LiveData and wires the back button to
 * finish the page. Dirty bits are 0x1 when the level value changes, 0x2 when the user is replaced,
 * and 0x4 for a full rebind.
 */
public class UserLevelBinding extends UserListBinding implements com.brineto.vedioshop.listener.ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without binding expressions take slots 4 to 8; slots 1 to 3 hold the back image and
        // the two level texts, found by their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.action_bar, 4);
        sViewsWithIds.put(R.id.bar_title, 5);
        sViewsWithIds.put(R.id.join_invite_bar, 6);
        sViewsWithIds.put(R.id.join_invite_refresh, 7);
        sViewsWithIds.put(R.id.join_invite_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserLevelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the user.levelData LiveData that
        // executeBindings watches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // Tags are cleared once the views are mapped; setRootTag then records this binding on the
        // root view.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brineto.vedioshop.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, so every branch of executeBindings runs and the back
                // listener gets attached.
                mDirtyFlags = 0x4L;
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
            // Only the joinInvite id is accepted; any other id returns false, and a non-null value
            // that is not an InviteViewModel fails the cast with ClassCastException.
            if (com.brineto.vedioshop.BR.joinInvite == variableId) {
                setUser((InviteViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable InviteViewModel User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read user.levelData and re-register its
            // observer; requestRebind schedules that pass rather than running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brineto.vedioshop.BR.joinInvite);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is user.levelData, so changes to its value arrive here.
                return onLevelChanged((androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserLevelModel>) object, fieldId);
        }
        return false;
    }
    private boolean onLevelChanged(androidx.lifecycle.MutableLiveData<com.brineto.vedioshop.model.UserLevelModel> UserLevelLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed, which is how a LiveData update arrives;
            // returning true asks for a rebind, and other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String levelName = null;
        java.lang.String stringValueOfUserLevel = null;
        com.brineto.vedioshop.activity.user.InviteViewModel user = this.user;

        // Any of the three bits recomputes both texts, because each depends on the model and on
        // the LiveData's current value.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData userLevel = null;
                if (user != null) {
                    // read user.levelData
                    userLevel = user.levelData;
                }
                // Runs even when user is null, so slot 0 drops the previous LiveData and its
                // changes stop reaching onFieldChange.
                updateLiveDataRegistration(0, userLevel);
                UserLevelModel userLevelGetValue = null;
                if (userLevel != null) {
                    // read user.levelData.getValue()
                    userLevelGetValue = (UserLevelModel) userLevel.getValue();
                }
                java.lang.String userLevelSharenum = null;
                // With no level value both stay null; the concatenation below then renders the
                // count as the word null, so a sharenum of 12 yields the fixed prefix, 12 and the
                // fixed suffix, while a missing one yields prefix, null, suffix.
                if (userLevelGetValue != null) {
                    levelName = userLevelGetValue.getLevelName();
                    // read user.levelData.getValue().sharenum
                    userLevelSharenum = userLevelGetValue.getSharenum();
                }


                // read ("有效分享人数：") + (user.levelData.getValue().sharenum) + ("人")
                stringValueOfUserLevel = (("有效分享人数：") + (userLevelSharenum)) + ("人");
        }

        // The listener does not depend on the model, so it is set only on a full rebind, not on
        // each level change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both texts are written together; a null levelName leaves the first one empty.
            TextViewBindingAdapter.setText(this.mboundView2, levelName);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfUserLevel);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel user = this.user;
        // user != null
        boolean userJavaLangObjectNull = false;



        userJavaLangObjectNull = (user) != (null);
        // With no model set a tap does nothing; otherwise the page is finished through the base
        // view model.
        if (userJavaLangObjectNull) {

            user.finishPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
