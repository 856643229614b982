/*
 * Abstract binding that keeps three of its four text views as public fields and declares no
 * variables.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class StatsTextBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView fansText;
    @NonNull
    public final android.widget.TextView inviteSubmitText;
    @NonNull
    public final android.widget.TextView statsText;

    /**
     * Arguments are positional: fans, invite submit, stats and record text, in that order.
     * recordText is accepted but not stored.
     */
    protected StatsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.TextView fansText
        , @NonNull android.widget.TextView inviteSubmitText
        , @NonNull android.widget.TextView statsText
        , @NonNull android.widget.TextView recordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fansText = fansText;
        this.inviteSubmitText = inviteSubmitText;
        this.statsText = statsText;
    }
}
