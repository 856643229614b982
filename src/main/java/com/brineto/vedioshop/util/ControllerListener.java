package com.brineto.vedioshop.util;

import android.view.View;

/**
 * Taps on the controls over a playing video (ControllerView).
 */
public interface ControllerListener {
    void onLikeClick(View view);

    void onCommentClick();

    void onShareClick();

    void onProductClick();

    void onFollowClick();

    void onAvatarClick();
}
