/*
 * Shows a paged list of invite records with pull-to-refresh and load-more. It also starts a level
 * load on the view model, which the layout receives through setUser. All loads go through
 * loadInvites, which shares pageIndex with its result observer. Page 1 replaces the adapter items,
 * later pages append, and a failed later page rolls pageIndex back so it can be retried.
 */
package com.brineto.vedioshop.activity.user;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.JoinInviteAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.UserListBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinInviteModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class JoinInviteActivity extends BaseActivity {

    UserListBinding binding;
    InviteViewModel viewModel;
    private JoinInviteAdapter adapter;
    /**
     * Page of the latest request. The observer reads it on delivery to choose between replace and
     * append.
     */
    int pageIndex = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_invite);
        viewModel = ViewModelProviders.of(this).get(InviteViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setUser(viewModel);

        // Only starts the level load; nothing in this class reads its result.
        viewModel.loadLevel();
        adapter = new JoinInviteAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.listView.setLayoutManager(linearLayoutManager);
        binding.listView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                pageIndex = 1;
                loadInvites();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The page is advanced before loading; the error branch undoes this if the page
                // fails.
                pageIndex ++;
                loadInvites();
            }
        });
        pageIndex = 1;
        loadInvites();
    }

    private void loadInvites() {
        // Each call observes a fresh LiveData from loadInvites with this activity as lifecycle
        // owner.
        viewModel.loadInvites(pageIndex).observe(this, new Observer<Resource<ApiResponse<PageData<JoinInviteModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinInviteModel>>> resource) {
                if(resource.isSuccess()) {
                    PageData<JoinInviteModel> commissionPageData = resource.getData().getData();
                    if(pageIndex == 1) {
                        adapter.replaceItems(commissionPageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(commissionPageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Further pages are offered only while pageIndex is below getLast(). For
                    // example, with getLast() at 4, load-more is disabled once page 4 has arrived.
                    binding.refreshLayout.setEnableLoadMore(pageIndex < commissionPageData.getLast());
                } else if(resource.isError()) {
                    if(pageIndex == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        // Stepping back means a failed page 2 leaves pageIndex at 1, so the next
                        // load-more requests page 2 again instead of skipping it. Loading states
                        // fall through both branches untouched.
                        pageIndex --;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }
}
