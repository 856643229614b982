/*
 * Binds the user-centre page from a UserViewModel: an avatar and user texts, five count and money
 * texts, and a set of entries. setViewModel sets bit 0x1. Each pass registers six LiveData values
 * under slots 0 to 5, whose changes return through onFieldChange as bits 0x2 to 0x40, and rewrites
 * every text from their current values. Thirty ClickListener objects with ids 1 to 30 are attached
 * only on a full invalidation (bit 0x80), and onItemClick maps each id to one view-model handler.
 * No text checks the dirty bits, so any single change redraws the whole header.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.BR;
import com.brineto.vedioshop.adapter.ImageBindingAdapter;
import com.brineto.vedioshop.joinproduct.UserViewModel;
import com.brineto.vedioshop.listener.ClickListener;
import com.brineto.vedioshop.model.UserModel;

/**
 * Binding for fragment_user (UserCenterFragment): the user, the counts and the wallet from the
 * UserViewModel, and every entry of the page calling its handler on the view model.
 */
public class FragmentUserBinding extends UserFragmentBinding2 implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The entries from here on live in this class rather than the parent. Each gets one click
     * listener and no bound text.
     */
    @NonNull
    private final android.widget.TextView messageEntry;
    @NonNull
    private final android.widget.TextView withdrawEntry;
    @NonNull
    private final android.widget.TextView rechargeEntry;
    @NonNull
    private final android.widget.TextView scoreEntry;
    @NonNull
    private final android.widget.TextView addressEntry;
    @NonNull
    private final android.widget.TextView collectProductEntry;
    @NonNull
    private final android.widget.TextView collectShopEntry;
    @NonNull
    private final android.widget.TextView taskEntry;
    @NonNull
    private final android.widget.TextView applyShopEntry;
    @NonNull
    private final android.widget.TextView inviteEntry;
    @NonNull
    private final android.widget.TextView joinInviteEntry;
    @NonNull
    private final android.widget.TextView joinOrderRecordEntry;
    @NonNull
    private final android.widget.TextView consignmentEntry;
    @NonNull
    private final android.widget.TextView realNameEntry;
    @NonNull
    private final android.widget.TextView withdrawPasswordEntry;
    @NonNull
    private final android.widget.TextView kefuEntry;
    @NonNull
    private final android.widget.TextView orderEntry0;
    @NonNull
    private final android.widget.TextView orderEntry1;
    @NonNull
    private final android.widget.TextView orderEntry2;
    @NonNull
    private final android.widget.TextView orderEntry3;
    @NonNull
    private final android.widget.TextView orderEntry4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * There is one listener per clickable view, and the number in each field name is also the id
     * that onItemClick receives.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;

    public FragmentUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots are the root, fifteen views passed to the parent at 1 to 15, and twenty-one
        // entries at 16 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed slots are reserved, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 6
            , (com.brineto.vedioshop.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot indexes follow the layout's tags, not field order. taskEntry is declared before
        // applyShopEntry but is bound last, from slot 36.
        this.messageEntry = (android.widget.TextView) bindings[16];
        this.withdrawEntry = (android.widget.TextView) bindings[17];
        this.rechargeEntry = (android.widget.TextView) bindings[18];
        this.scoreEntry = (android.widget.TextView) bindings[19];
        this.addressEntry = (android.widget.TextView) bindings[20];
        this.collectProductEntry = (android.widget.TextView) bindings[21];
        this.collectShopEntry = (android.widget.TextView) bindings[22];
        this.applyShopEntry = (android.widget.TextView) bindings[23];
        this.inviteEntry = (android.widget.TextView) bindings[24];
        this.joinInviteEntry = (android.widget.TextView) bindings[25];
        this.joinOrderRecordEntry = (android.widget.TextView) bindings[26];
        this.consignmentEntry = (android.widget.TextView) bindings[27];
        this.realNameEntry = (android.widget.TextView) bindings[28];
        this.withdrawPasswordEntry = (android.widget.TextView) bindings[29];
        this.kefuEntry = (android.widget.TextView) bindings[30];
        this.orderEntry0 = (android.widget.TextView) bindings[31];
        this.orderEntry1 = (android.widget.TextView) bindings[32];
        this.orderEntry2 = (android.widget.TextView) bindings[33];
        this.orderEntry3 = (android.widget.TextView) bindings[34];
        this.orderEntry4 = (android.widget.TextView) bindings[35];
        this.taskEntry = (android.widget.TextView) bindings[36];
        // the tags only located the views
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        mCallback11 = new ClickListener(this, 11);
        mCallback12 = new ClickListener(this, 12);
        mCallback13 = new ClickListener(this, 13);
        mCallback14 = new ClickListener(this, 14);
        mCallback15 = new ClickListener(this, 15);
        mCallback16 = new ClickListener(this, 16);
        mCallback17 = new ClickListener(this, 17);
        mCallback18 = new ClickListener(this, 18);
        mCallback19 = new ClickListener(this, 19);
        mCallback20 = new ClickListener(this, 20);
        mCallback21 = new ClickListener(this, 21);
        mCallback22 = new ClickListener(this, 22);
        mCallback23 = new ClickListener(this, 23);
        mCallback24 = new ClickListener(this, 24);
        mCallback25 = new ClickListener(this, 25);
        mCallback26 = new ClickListener(this, 26);
        mCallback27 = new ClickListener(this, 27);
        mCallback28 = new ClickListener(this, 28);
        mCallback29 = new ClickListener(this, 29);
        mCallback30 = new ClickListener(this, 30);
        // This runs after the thirty listeners are built, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x80L;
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
        // Only BR.user is accepted; anything else returns false.
        if (BR.user == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a LiveData that this binding observes has changed
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a change in commission (slot 5) sets 0x2 << 5 = 0x40. Slots outside
                // 0 to 5, and field ids other than BR._all, are ignored.
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works from one instance.
        UserViewModel viewModel = this.viewModel;
        // With no view model all six LiveData are null. The user texts then keep their old
        // contents, counts show 0 and amounts show 0.0.
        LiveData<UserModel> user = viewModel != null ? viewModel.getUser() : null;
        LiveData<Integer> works = viewModel != null ? viewModel.worksCount : null;
        LiveData<Integer> secret = viewModel != null ? viewModel.secretCount : null;
        LiveData<Integer> liked = viewModel != null ? viewModel.followCount : null;
        LiveData<Double> balance = viewModel != null ? viewModel.balance : null;
        LiveData<Double> commission = viewModel != null ? viewModel.commission : null;
        // The registration order fixes the slot numbers that onFieldChange turns into bits.
        // Reordering these calls would break the flag mapping.
        updateLiveDataRegistration(0, user);
        updateLiveDataRegistration(1, works);
        updateLiveDataRegistration(2, secret);
        updateLiveDataRegistration(3, liked);
        updateLiveDataRegistration(4, balance);
        updateLiveDataRegistration(5, commission);
        UserModel userValue = user != null ? user.getValue() : null;
        // When the user value is null, the avatar, name, ID, fans and follow texts keep their last
        // contents rather than being cleared.
        if (userValue != null) {
            // The user's image path is appended to a fixed base address before loading.
            ImageBindingAdapter.loadImage(this.avatarImage, "http://images.example/" + userValue.getUserImage());
            TextViewBindingAdapter.setText(this.nameText, userValue.getUserNikename());
            // Each user text is a fixed label prefix followed by the field's value.
            TextViewBindingAdapter.setText(this.idText, "ID：" + userValue.getUserId());
            TextViewBindingAdapter.setText(this.fansText, "粉丝 " + userValue.getUserFans());
            TextViewBindingAdapter.setText(this.followText, "关注 " + userValue.getUserFollow());
        }
        // safeUnbox turns a missing value into 0, so the text never shows null. For example, a
        // works value of 12 gives the label followed by 12.
        TextViewBindingAdapter.setText(this.worksText, "作品 " + safeUnbox(works != null ? works.getValue() : null));
        TextViewBindingAdapter.setText(this.secretText, "私密 " + safeUnbox(secret != null ? secret.getValue() : null));
        TextViewBindingAdapter.setText(this.likedText, "喜欢 " + safeUnbox(liked != null ? liked.getValue() : null));
        // Balance and commission are doubles, so they print with a decimal point: 0.0 when unset,
        // 15.5 for 15.5.
        TextViewBindingAdapter.setText(this.balanceText, "余额 " + safeUnbox(balance != null ? balance.getValue() : null));
        TextViewBindingAdapter.setText(this.commissionText, "佣金 " + safeUnbox(commission != null ? commission.getValue() : null));
        // Listeners depend on no data, so they are attached only on a pass that follows
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.avatarImage.setOnClickListener(mCallback1);
            this.nameText.setOnClickListener(mCallback2);
            this.fansText.setOnClickListener(mCallback3);
            this.followText.setOnClickListener(mCallback4);
            this.balanceText.setOnClickListener(mCallback5);
            this.commissionText.setOnClickListener(mCallback6);
            this.worksText.setOnClickListener(mCallback7);
            this.secretText.setOnClickListener(mCallback8);
            this.likedText.setOnClickListener(mCallback9);
            this.messageEntry.setOnClickListener(mCallback10);
            this.withdrawEntry.setOnClickListener(mCallback11);
            this.rechargeEntry.setOnClickListener(mCallback12);
            this.scoreEntry.setOnClickListener(mCallback13);
            this.addressEntry.setOnClickListener(mCallback14);
            this.collectProductEntry.setOnClickListener(mCallback15);
            this.collectShopEntry.setOnClickListener(mCallback16);
            this.applyShopEntry.setOnClickListener(mCallback17);
            this.inviteEntry.setOnClickListener(mCallback18);
            this.joinInviteEntry.setOnClickListener(mCallback19);
            this.joinOrderRecordEntry.setOnClickListener(mCallback20);
            this.consignmentEntry.setOnClickListener(mCallback21);
            this.realNameEntry.setOnClickListener(mCallback22);
            this.withdrawPasswordEntry.setOnClickListener(mCallback23);
            this.kefuEntry.setOnClickListener(mCallback24);
            this.orderEntry0.setOnClickListener(mCallback25);
            this.orderEntry1.setOnClickListener(mCallback26);
            this.orderEntry2.setOnClickListener(mCallback27);
            this.orderEntry3.setOnClickListener(mCallback28);
            this.orderEntry4.setOnClickListener(mCallback29);
            this.taskEntry.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        UserViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Ids outside 1 to 30 match no case and do nothing.
        switch (callbackId) {
            // The avatar (id 1) and the name (id 2) both open the user detail.
            case 1:
                viewModel.onUserDetailClick(callbackArg);
                break;
            case 2:
                viewModel.onUserDetailClick(callbackArg);
                break;
            case 3:
                viewModel.onFansClick(callbackArg);
                break;
            case 4:
                viewModel.onFollowClick(callbackArg);
                break;
            case 5:
                viewModel.onWalletClick(callbackArg);
                break;
            case 6:
                viewModel.onCommissionClick(callbackArg);
                break;
            case 7:
                viewModel.onWorksClick(callbackArg);
                break;
            case 8:
                viewModel.onSecretClick(callbackArg);
                break;
            // Id 9 comes from the liked-count text.
            case 9:
                viewModel.onFollowUserClick(callbackArg);
                break;
            case 10:
                viewModel.onMessageClick(callbackArg);
                break;
            case 11:
                viewModel.onWithdrawClick(callbackArg);
                break;
            case 12:
                viewModel.onRechargeClick(callbackArg);
                break;
            case 13:
                viewModel.onScoreClick(callbackArg);
                break;
            case 14:
                viewModel.onAddressClick(callbackArg);
                break;
            case 15:
                viewModel.onCollectProductClick(callbackArg);
                break;
            case 16:
                viewModel.onCollectShopClick(callbackArg);
                break;
            case 17:
                viewModel.onApplyShopClick(callbackArg);
                break;
            case 18:
                viewModel.onInviteClick(callbackArg);
                break;
            case 19:
                viewModel.onJoinInviteClick(callbackArg);
                break;
            case 20:
                viewModel.onJoinOrderRecordClick(callbackArg);
                break;
            case 21:
                viewModel.onConsignmentClick(callbackArg);
                break;
            case 22:
                viewModel.onRealNameClick(callbackArg);
                break;
            case 23:
                viewModel.onWithdrawPasswordClick(callbackArg);
                break;
            case 24:
                viewModel.onKefuClick(callbackArg);
                break;
            // The five order entries pass a fixed index from 0 to 4 instead of the clicked view,
            // so the model learns which of the five was clicked.
            case 25:
                viewModel.onOrderClick(0);
                break;
            case 26:
                viewModel.onOrderClick(1);
                break;
            case 27:
                viewModel.onOrderClick(2);
                break;
            case 28:
                viewModel.onOrderClick(3);
                break;
            case 29:
                viewModel.onOrderClick(4);
                break;
            // Id 30 belongs to the task entry, which is bound from the last slot.
            case 30:
                viewModel.onTaskClick(callbackArg);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.worksCount
        flag 3 (0x8L): viewModel.secretCount
        flag 4 (0x10L): viewModel.followCount
        flag 5 (0x20L): viewModel.balance
        flag 6 (0x40L): viewModel.commission
        flag 7 (0x80L): null
    flag mapping end*/
}
