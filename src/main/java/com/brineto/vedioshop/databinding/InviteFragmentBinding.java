/*
 * Declares the abstract binding for the invite screen. It keeps six of the fourteen views its
 * constructor receives as public fields and holds an InviteViewModel variable, which a concrete
 * subclass sets through setInviteModel.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brineto.vedioshop.activity.invite.InviteViewModel;

public abstract class InviteFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inviteList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView commissionText;

    // variables
    @Bindable
    protected InviteViewModel mInviteModel;

    /**
     * Arguments are positional and must arrive in this order. rootLayout, titleText, menuImage,
     * headerLayout, nameLayout, hintText, countText and labelText are accepted but not stored in
     * any field.
     */
    protected InviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView backImage
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatImageView menuImage
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout nameLayout
        , android.widget.TextView nameText
        , android.widget.ImageView addImage
        , android.widget.TextView hintText
        , androidx.recyclerview.widget.RecyclerView inviteList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView commissionText
        , android.widget.TextView countText
        , android.widget.TextView labelText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to allocate for the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.nameText = nameText;
        this.addImage = addImage;
        this.inviteList = inviteList;
        this.refreshLayout = refreshLayout;
        this.commissionText = commissionText;
    }

    /**
     * The concrete subclass applies the model to the views in its own binding pass.
     */
    public abstract void setInviteModel(@Nullable InviteViewModel InviteModel);
}
