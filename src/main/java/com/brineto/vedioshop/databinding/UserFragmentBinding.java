/*
 * Abstract binding for the user profile screen. It exposes eleven of the layout's views as public
 * fields and declares a ProfileViewModel variable, which a concrete subclass applies through
 * setUserModel. The constructor only copies view references and performs no binding work itself.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brineto.vedioshop.activity.user.ProfileViewModel;

public abstract class UserFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it always refers to the
     * view passed in at creation.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    @NonNull
    public final android.widget.Button logout;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.LinearLayout nameEditLayout;
    @NonNull
    public final android.widget.LinearLayout accountLayout;
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.TextView addressText;

    // variables
    @Bindable
    protected ProfileViewModel mUserModel;

    /**
     * Arguments must arrive in the order subclasses pass them. rootLayout, titleText, nameLabel,
     * nameEditLabel and accountText are accepted but not stored.
     */
    protected UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView backImage
        , android.widget.TextView titleText
        , android.widget.Button logout
        , android.widget.LinearLayout topLayout
        , android.widget.LinearLayout infoLayout
        , com.brineto.vedioshop.view.CircleImageView avatarImage
        , android.widget.LinearLayout nameLayout
        , android.widget.TextView nameLabel
        , android.widget.TextView nameText
        , android.widget.LinearLayout nameEditLayout
        , android.widget.TextView nameEditLabel
        , android.widget.LinearLayout accountLayout
        , android.widget.TextView accountText
        , android.widget.LinearLayout addressLayout
        , android.widget.TextView addressText
    ) {
        // _localFieldCount sizes the observer slots that the subclass may register; this class
        // registers none itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.logout = logout;
        this.topLayout = topLayout;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.nameEditLayout = nameEditLayout;
        this.accountLayout = accountLayout;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
    }

    /**
     * Declared here so code holding this base type can set the model without knowing the concrete
     * subclass.
     */
    public abstract void setUserModel(@Nullable ProfileViewModel UserModel);
}
