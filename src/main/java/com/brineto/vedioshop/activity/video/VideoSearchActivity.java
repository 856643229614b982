/*
 * Shows keyword search results for videos in a three-column grid, paged through a pull-to-refresh
 * layout. A keyboard search or a pull-down refresh resets page to 1, and a pull-up increments it.
 * Every case then calls loadVideos, which requests that page from
 * UserViewModel.fetchVideosBySearch. Page 1 replaces the adapter contents and later pages append
 * to them. Tapping a video opens VideoListActivity with the loaded list and the tapped position.
 */
package com.brineto.vedioshop.activity.video;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.VideoAdapter;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.VideoSearchBinding;
import com.brineto.vedioshop.joinproduct.UserViewModel;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.VideoResponse;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;


public class VideoSearchActivity extends BaseActivity {
    VideoSearchBinding binding;
    VideoAdapter adapter;
    UserViewModel viewModel;
    /**
     * Holds the page to load next, starting at 1; the refresh listener, the search listener and
     * loadVideos all share it.
     */
    private int page = 1;
    String keyword = "";

    public void loadVideos(){
        // Captures the page before the request so the callback knows which page it answered even
        // if page has changed since.
        final int requestPage = page;
        viewModel.fetchVideosBySearch(requestPage,keyword).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    PageData<VideoResponse> data = apiResponseResource.getData().getData();
                    // Page 1 means a refresh or a new search, so the list is replaced rather than
                    // extended.
                    if (requestPage == 1) {
                        adapter.replaceItems(data.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(data.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                } else if (apiResponseResource.isError()) {
                    if (requestPage == 1) {
                        binding.refreshLayout.finishRefresh(false);
                    } else {
                        binding.refreshLayout.finishLoadMore(false);
                        // Rolls page back after a failed load-more so the next pull requests the
                        // same page: page 3 failing sets page to 2, and the next pull raises it to
                        // 3 again. The check skips the rollback if a refresh or search has already
                        // reset page.
                        if (page == requestPage) {
                            page = requestPage - 1;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_serach);
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadVideos();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadVideos();
            }
        });
        adapter = new VideoAdapter();
        adapter.setCheckable(false);
        // The grid's own vertical scrolling is turned off.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int itemViewType, Object data, int position) {
                switch (itemViewType) {
                    case 0:
                        Bundle bundle = new Bundle();
                        // The cast assumes getItems returns an ArrayList of Parcelable items. The
                        // extras carry the list, the current page, the tapped position and the
                        // user id held by the ViewModel.
                        bundle.putParcelableArrayList("videos", (ArrayList<? extends Parcelable>) adapter.getItems());
                        bundle.putInt("current", page);
                        bundle.putInt("currentItem", position);
                        bundle.putInt("targetId", viewModel.getUser().getValue().getUserId());
                        openActivityWithExtras(VideoListActivity.class,bundle);
                        break;
                }
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; other editor actions return false so the
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    keyword = v.getText().toString().trim();
                    page = 1;
                    loadVideos();
                    return true;
                }
                return false;
            }
        });
        // Makes the first load with page 1 and the empty starting keyword.
        loadVideos();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
