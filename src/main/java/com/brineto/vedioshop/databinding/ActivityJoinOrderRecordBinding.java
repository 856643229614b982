/*
 * Declares the view references and the bindable view-model slot for the group-buy order records
 * screen, filled by a concrete subclass from a mapped view array. Ten views are passed in;
 * actionBar and titleText are dropped and the other eight become public fields. Subclasses supply
 * setViewModel.
 */
package com.brineto.vedioshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the group-buy order records: the counts, the current-order switch, the two
 * status tabs, the order list and its SmartRefreshLayout, and a JoinViewModel variable.
 */
public abstract class ActivityJoinOrderRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.TextView historyText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.Switch currentOrderSwitch;
    @NonNull
    public final android.widget.TextView failTab;
    @NonNull
    public final android.widget.TextView successTab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * ActivityJoinOrderRecordBinding2 reads tabIndex, orderCount and the click handlers from this
     * model.
     */
    @Bindable
    protected com.brineto.vedioshop.activity.join.JoinViewModel mViewModel;

    /**
     * _localFieldCount is 2 in ActivityJoinOrderRecordBinding2: tab index and order count.
     */
    protected ActivityJoinOrderRecordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionBar
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.widget.TextView titleText
        , android.widget.TextView historyText
        , android.widget.TextView countText
        , android.widget.Switch currentOrderSwitch
        , android.widget.TextView failTab
        , android.widget.TextView successTab
        , androidx.recyclerview.widget.RecyclerView orderList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.historyText = historyText;
        this.countText = countText;
        this.currentOrderSwitch = currentOrderSwitch;
        this.failTab = failTab;
        this.successTab = successTab;
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Null is accepted; the subclass then clears the count text and the history click handler and
     * falls back to tab 0 highlighting.
     */
    public abstract void setViewModel(@Nullable com.brineto.vedioshop.activity.join.JoinViewModel mViewModel);
}
