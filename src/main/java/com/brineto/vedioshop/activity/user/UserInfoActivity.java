/*
 * Shows another user's profile: a row of their products and a paged grid of their videos, with
 * pull-to-refresh and load-more. initView binds FollowViewModel, reads the target user id from the
 * "id" extra, starts loadTargetUser and the first video page, and observes targetUser and the UI
 * events. loadVideos uses the shared page counter to decide whether to replace or append items.
 * The EventBus subscription keeps each video's follow state in step with FocusChangeEvent posts
 * while the activity is alive. Taps open product details, the shop's product list or the video
 * player.
 */
package com.brineto.vedioshop.activity.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabevel.yesdk.R;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.activity.product.ProductListActivity;
import com.brineto.vedioshop.activity.video.VideoListActivity;
import com.brineto.vedioshop.adapter.ProductGridAdapter;
import com.brineto.vedioshop.adapter.VideoAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.UserBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.FocusChangeEvent;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.Shop;
import com.brineto.vedioshop.model.UserResponse;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity {

    UserBinding binding;
    FollowViewModel viewModel;
    /**
     * Id of the profile being shown, set once from the launch extras.
     */
    Integer userId;
    /**
     * One-based video page. onLoadMore raises it before the request, and a failed load-more lowers
     * it back to the last page shown.
     */
    private Integer page = 1;
    ProductGridAdapter productAdapter;
    VideoAdapter videoAdapter;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each call creates a new LiveData and observer. page is read when the result arrives, not
     * when the call is made.
     */
    private void loadVideos() {
        viewModel.loadVideos(userId, page)
                .observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>() {
                    @Override
                    public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource) {
                        if (resource.isSuccess()) {
                            // defaultStatus receives the total row count from the response, not
                            // the size of this page.
                            viewModel.defaultStatus.setValue(resource.getData().getData().getRowCount());
                            PageData<VideoResponse> data = resource.getData().getData();
                            // Page 1 (first load or pull-to-refresh) replaces the grid; later
                            // pages are appended. Either indicator is closed 500 ms later.
                            if (page == 1) {
                                videoAdapter.replaceItems(data.getData());
                                binding.mRefreshLayout.finishRefresh(500);
                            } else {
                                videoAdapter.addItems(data.getData());
                                binding.mRefreshLayout.finishLoadMore(500);
                            }

                            // Load-more is switched off once page reaches data.getLast(). For
                            // example, page 3 with getLast 3 disables it, while page 2 keeps it
                            // on.
                            if (page >= data.getLast()) {
                                binding.mRefreshLayout.setEnableLoadMore(false);
                            } else {
                                binding.mRefreshLayout.setEnableLoadMore(true);
                            }
                        } else if (resource.isError()) {
                            if (page == 1) {
                                binding.mRefreshLayout.finishRefresh(500);
                            } else {
                                // Undoes the page++ from onLoadMore, so the next load-more asks
                                // for the same page again. A failed refresh leaves page at 1.
                                page--;
                                binding.mRefreshLayout.finishLoadMore(500);
                            }
                        }
                    }
                });
    }


    /**
     * Handles "shop_product" by building a Shop from targetUser's shop fields and opening
     * ProductListActivity with the shop, its id, type 2 and the shop name as the title. targetUser
     * must already hold a value, or getValue() returns null and the first getter throws.
     */
    private void handleAction(String action) {
        if ("shop_product".equals(action)) {//店铺全部商品
            Integer shopId = viewModel.targetUser.getValue().getShopId();
            String name = viewModel.targetUser.getValue().getShopName();
            String image = viewModel.targetUser.getValue().getShopImage();
            Shop shop = new Shop();
            shop.setShopId(shopId);
            shop.setShopName(name);
            shop.setShopImage(image);
            Bundle bundle = new Bundle();
            bundle.putParcelable("shop", shop);
            bundle.putInt("id", shopId);
            bundle.putInt("type", 2);
            bundle.putString("title", name);
            this.openActivityWithExtras(ProductListActivity.class, bundle);
        }
    }


    @Override
    protected void onDestroy() {
        // Matches the register call at the start of initView, so events stop reaching the activity
        // once it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowStateChenge(FocusChangeEvent event) {
        // 已经定义了UI线程，所以可以直接更新UI
        List<VideoResponse> list = videoAdapter.getItems();
        // Walks every loaded video and updates each one whose author matches the event, since one
        // author can have several videos in the grid. The second argument to notifyItemChanged is
        // a payload, so the adapter can update part of the item instead of rebinding it fully.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUserId().intValue() == event.getUserId()) {
                list.get(i).setFocusState(event.getFocusState());
                videoAdapter.notifyItemChanged(i, 2131296638);
            }
        }
    }

    @Override
    protected void initView() {
        // Registered first, so follow changes are received for the whole life of the activity;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        viewModel = ViewModelProviders.of(this).get(FollowViewModel.class);
        // getExtras() must be non-null; a missing "id" reads as 0.
        userId = getIntent().getExtras().getInt("id");

        // The owner is set before any view model load is started.
        viewModel.setLifecycleOwner(this);
        binding.setUser(viewModel);
        binding.setLifecycleOwner(this);

        //商品列表
        productAdapter = new ProductGridAdapter();
        // Products are shown in a single horizontal row.
        binding.mOrderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.mOrderList.setAdapter(productAdapter);
        productAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i, Object o, int id) {
                ProductListModel model = (ProductListModel) o;
                Bundle bundle = new Bundle();
                bundle.putInt("product_id", model.getProductId());
                UserInfoActivity.this.openActivityWithExtras(ProductInfoActivity.class, bundle);
            }
        });


        //列表刷新、加载
        binding.mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadVideos();
            }

            //加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadVideos();
            }
        });


        //视频显示
        videoAdapter = new VideoAdapter();
        // Three columns, with vertical scrolling turned off for the grid itself.
        binding.mMenuList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.mMenuList.setAdapter(videoAdapter);


        // The profile request and the first video page are started one after the other without
        // waiting. page is set to 1 so loadVideos takes the replace branch.
        viewModel.loadTargetUser(userId);

        page = 1;
        loadVideos();

        viewModel.targetUser.observe(this, new Observer<UserResponse>() {
            @Override
            public void onChanged(UserResponse userResponse) {
                // A null or empty product list leaves the adapter's current items as they are.
                if (userResponse.getProductList() != null && userResponse.getProductList().size() > 0) {
                    productAdapter.replaceItems(userResponse.getProductList());
                }
            }
        });

        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                // Only type 20 events are treated as actions; the event message carries the action
                // name.
                if (uiEvent != null && uiEvent.getType() == 20) {
                    handleAction(uiEvent.getMessage());
                }
            }
        });

        videoAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i, Object o, int id) {
                Bundle bundle = new Bundle();
                // Passes the full loaded list, the current page, the listener's id argument as
                // currentItem, and the target user. The cast requires the adapter's list to be an
                // ArrayList.
                bundle.putParcelableArrayList("videos", (ArrayList<? extends Parcelable>) videoAdapter.getItems());
                bundle.putInt("current", page);
                bundle.putInt("currentItem", id);
                bundle.putInt("targetId", userId);
                //跳转到播放详情页面
                UserInfoActivity.this.openActivityWithExtras(VideoListActivity.class, bundle);
            }
        });
    }
}
