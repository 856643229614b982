/*
 * Shows the users the signed-in user follows in a paged, refreshable list. initView binds
 * activity_follow to a ControllerModel, and a row tap opens UserInfoActivity with that user's id.
 * The shared page field is reset by refresh and incremented by load-more before each call to load.
 * load ends the matching indicator, then fills or extends the adapter and sets load-more from the
 * last page, or moves page back when the result is not a success.
 */
package com.brineto.vedioshop.activity.controller;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.user.UserInfoActivity;
import com.brineto.vedioshop.adapter.FollowAdapter2;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ControllerBinding;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.FollowModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The users the signed-in user follows, 20 a page; a row opens that user's page (UserInfoActivity), where they can be followed or not.
 */
public class FollowActivity extends BaseActivity {
    ControllerBinding binding;
    ControllerModel viewModel;
    FollowAdapter2 adapter;
    /** Page 1 replaces the list and higher pages append to it. */
    int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Starts a fresh request for the current page, 20 followed users at a time.
     */
    private void load() {
        viewModel.loadFollows(page).observe(this, resource -> {
            // The indicator is picked by page and ended on every emission, before the outcome is
            // looked at.
            if (page == 1) {
                binding.refreshLayout.finishRefresh(500);
            } else {
                binding.refreshLayout.finishLoadMore(500);
            }
            if (resource.isSuccess()) {
                PageData<FollowModel> data = resource.getData().getData();
                if (page == 1) {
                    adapter.replaceItems(data.getData());
                } else {
                    adapter.addItems(data.getData());
                }
                // Load-more remains on while page is under the last page; on page 5 of 5 it turns
                // off.
                binding.refreshLayout.setEnableLoadMore(page < data.getLast());
            } else if (page > 1) {
                page--;
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow);
        // The followed-users list is served by ControllerModel, and the binding exposes it as
        // controller.
        viewModel = ViewModelProviders.of(this).get(ControllerModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setController(viewModel);
        binding.setLifecycleOwner(this);
        adapter = new FollowAdapter2();
        // The third listener argument is the user id, passed to the user page as "id".
        adapter.setListener((type, data, userId) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", userId);
            openActivityWithExtras(UserInfoActivity.class, bundle);
        });
        // This layout's list view is named list, not recyclerView as in the fans layout.
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                load();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                load();
            }
        });
        load();
    }
}
