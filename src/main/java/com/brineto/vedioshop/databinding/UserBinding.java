/*
 * Declares the views of a user screen and the FollowViewModel variable that subclasses receive
 * through setUser. The views are a back button, a header with avatar, name, phone and level,
 * balance, points, coupon and follow texts, order and menu lists, and a refresh layout. The
 * constructor takes twenty-one views and keeps thirteen as public fields; the rest are accepted
 * and dropped.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBackButton;
    @NonNull
    public final android.widget.TextView mNameText;
    @NonNull
    public final android.widget.TextView mPhoneText;
    @NonNull
    public final android.widget.TextView mLevelText;
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView mAvatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mHeaderLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mOrderList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.TextView mBalanceText;
    @NonNull
    public final android.widget.TextView mPointsText;
    @NonNull
    public final android.widget.TextView mCouponText;
    @NonNull
    public final android.widget.TextView mFollowText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mMenuList;
    // variables
    @Bindable
    protected com.brineto.vedioshop.activity.user.FollowViewModel mUser;

    /**
     * Views are matched by position, so this parameter order must stay in step with the subclass
     * call that supplies them.
     */
    protected UserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar, androidx.appcompat.widget.AppCompatImageView backButton, android.widget.TextView actionText, androidx.appcompat.widget.AppCompatImageView messageImage, android.widget.TextView messageText, android.widget.TextView infoText, android.widget.TextView nameText, android.widget.TextView phoneText, android.widget.TextView levelText, android.widget.TextView pointsText, android.widget.RelativeLayout textLayout, com.brineto.vedioshop.view.CircleImageView avatar, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.recyclerview.widget.RecyclerView orderList, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView balanceText, android.widget.TextView pointsText2, android.widget.LinearLayout pointsLayout, android.widget.TextView pointsLableText, android.widget.TextView followText, androidx.recyclerview.widget.RecyclerView menuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackButton = backButton;
        this.mNameText = nameText;
        this.mPhoneText = phoneText;
        this.mLevelText = levelText;
        this.mAvatar = avatar;
        this.mHeaderLayout = headerLayout;
        this.mOrderList = orderList;
        this.mRefreshLayout = refreshLayout;
        this.mBalanceText = balanceText;
        // mPointsText takes the pointsText2 argument, not pointsText, and mCouponText takes
        // pointsLableText; the pointsText argument itself is not kept.
        this.mPointsText = pointsText2;
        this.mCouponText = pointsLableText;
        this.mFollowText = followText;
        this.mMenuList = menuList;
    }
    /**
     * The variable type is FollowViewModel, even though the setter and field are named for a user.
     */
    public abstract void setUser(@Nullable com.brineto.vedioshop.activity.user.FollowViewModel User);
}
