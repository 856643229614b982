/*
 * Gives callers typed handles to the shop home's banner, category entry, list, refresh container,
 * search box and three sort labels, and carries one HomeViewModel variable. Concrete subclasses
 * build it through the protected constructor and implement setViewModel, so how the model becomes
 * view state is decided there, not here. The view fields are final, so each handle is fixed once
 * the constructor returns.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.joinproduct.HomeViewModel;

/**
 * Shop home: search box, banner, category / group-buy / share entries, the three sort tabs and the
 * product list, bound to a HomeViewModel.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView categoryText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.TextView firstSortText;
    @NonNull
    public final android.widget.TextView secondSortText;
    @NonNull
    public final android.widget.TextView thirdSortText;
    @Bindable
    protected HomeViewModel viewModel;

    /**
     * The super call must come first; the eight assignments after it are the only place these
     * final view fields can be set.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout homeButtons,
            com.youth.banner.Banner banner,
            android.widget.TextView categoryText,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            android.widget.EditText searchEdit,
            android.widget.LinearLayout homeTabView,
            android.widget.TextView firstSortText,
            android.widget.LinearLayout homeRefreshLayout,
            android.widget.TextView secondSortText,
            android.widget.TextView thirdSortText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.categoryText = categoryText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.firstSortText = firstSortText;
        this.secondSortText = secondSortText;
        this.thirdSortText = thirdSortText;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
