/*
 * Keeps sixteen views of a video overlay in public final fields. It also holds two @Bindable
 * variables, a title string and a VideoResponse, each with its own abstract setter that the
 * concrete binding implements. The subclass constructor passes every view in and all sixteen are
 * stored, so code holding the binding can reach any part of the overlay directly.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The controls over a playing video (ControllerView): author avatar with the follow mark, like,
 * comment and share icons with their counts, the linked product, nickname, title and description.
 */
public abstract class VideoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView typeImage;
    @NonNull
    public final android.widget.RelativeLayout userLayout;
    @NonNull
    public final android.widget.LinearLayout nameView;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.LinearLayout extraLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final com.brineto.vedioshop.view.IconFontTextView commentIcon;
    @NonNull
    public final com.brineto.vedioshop.view.CircleImageView avatarImage;
    @NonNull
    public final com.brineto.vedioshop.view.IconFontTextView stateIcon;
    @NonNull
    public final com.brineto.vedioshop.view.IconFontTextView shareIcon;
    @NonNull
    public final android.widget.TextView stateCountText;
    @NonNull
    public final android.widget.TextView totalText;
    /**
     * Kept apart from video, so a title can be set independently of the video model.
     */
    @Bindable
    protected String title;
    /**
     * The video model for layout expressions; nothing in this class derives title from it.
     */
    @Bindable
    protected com.brineto.vedioshop.model.VideoResponse video;

    /**
     * The binding component, root and local field count come first, as ViewDataBinding needs them.
     * The views follow, and a subclass must pass them in exactly this order.
     */
    protected VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView typeImage,
            android.widget.RelativeLayout userLayout,
            android.widget.LinearLayout nameView,
            android.widget.TextView infoText,
            android.widget.LinearLayout actionLayout,
            android.widget.TextView nicknameText,
            android.widget.ImageView coverImage,
            android.widget.LinearLayout extraLayout,
            android.widget.TextView titleText,
            android.widget.TextView countText,
            com.brineto.vedioshop.view.IconFontTextView commentIcon,
            com.brineto.vedioshop.view.CircleImageView avatarImage,
            com.brineto.vedioshop.view.IconFontTextView stateIcon,
            com.brineto.vedioshop.view.IconFontTextView shareIcon,
            android.widget.TextView stateCountText,
            android.widget.TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeImage = typeImage;
        this.userLayout = userLayout;
        this.nameView = nameView;
        this.infoText = infoText;
        this.actionLayout = actionLayout;
        this.nicknameText = nicknameText;
        this.coverImage = coverImage;
        this.extraLayout = extraLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.commentIcon = commentIcon;
        this.avatarImage = avatarImage;
        this.stateIcon = stateIcon;
        this.shareIcon = shareIcon;
        this.stateCountText = stateCountText;
        this.totalText = totalText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setVideo(@Nullable com.brineto.vedioshop.model.VideoResponse video);
}
