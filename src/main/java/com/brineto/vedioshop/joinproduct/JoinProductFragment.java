/*
 * Shows a paged, pull-to-refresh list of join products for the product type held in the view
 * model, with a banner ad above it. The `page` counter drives every fetch. Refreshes and type
 * changes reset it to 1, load-more increments it, and loadData uses it to choose between replacing
 * and appending results. Each fetch result also sets the load-more switch and the view model's
 * empty flag. Tapping a row opens the detail screen with the product id and the current type.
 */
package com.brineto.vedioshop.joinproduct;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.join.JoinGroupInfoActivity;
import com.brineto.vedioshop.adapter.JoinProductAdapter;
import com.brineto.vedioshop.base.BaseFragment;
import com.brineto.vedioshop.databinding.JoinProductBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.JoinProductModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brabevel.yesdk.ad.BannerAd;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.BannerAdListener;

public class JoinProductFragment extends BaseFragment {

    JoinProductBinding binding;
    JoinProductViewModel viewModel;

    private JoinProductAdapter adapter;
    /**
     * One-based number of the last requested page, shared by refresh, load-more and the type
     * observer; loadData reads each response against its value at callback time.
     */
    int page = 1;

    BannerAd bannerAd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_group, container, false);
        // Scoped to this fragment, so productType survives configuration changes;
        // setLifecycleOwner lets the view model observe the repository requests it starts itself.
        viewModel = ViewModelProviders.of(this).get(JoinProductViewModel.class);
        viewModel.setLifecycleOwner(this);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        observeViewModel(viewModel);

        adapter = new JoinProductAdapter();
        // The adapter starts in the mode of the initial type, which is 0 from the view model
        // constructor, and the mode is set again on each successful load.
        adapter.setMode(viewModel.productType.getValue());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {

        };
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // The page number advances before loading; if that page fails, loadData steps it
                // back so the next load-more retries the same page.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadData();
            }
        });

        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object object, int tag) {
                JoinProductModel joinProductModel = (JoinProductModel) object;
                Bundle bundle = new Bundle();
                bundle.putInt("join_product_id", joinProductModel.getId());
                bundle.putInt("join_product_type", viewModel.productType.getValue());
                startActivityWithExtras(JoinGroupInfoActivity.class, bundle);
            }
        });

        // LiveData delivers the current value once the fragment starts, so this observer also
        // performs the first load of page 1. After that it reloads from page 1 whenever the type
        // changes.
        viewModel.productType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer productType) {
                page = 1;
                loadData();
            }
        });

        loadBannerAd();
        return binding.getRoot();
    }

    private void loadData() {
        // Each call requests 15 items per page and registers a new observer on the returned
        // LiveData.
        viewModel.getJoinProducts(page, 15).observe(this, new Observer<Resource<ApiResponse<PageData<JoinProductModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<JoinProductModel>>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    PageData<JoinProductModel> pageData = apiResponseResource.getData().getData();
                    adapter.setMode(viewModel.productType.getValue());

                    // Page 1 replaces the list and later pages append to it; the matching
                    // indicator closes after 500 ms.
                    if (page == 1) {
                        adapter.replaceItems(pageData.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(pageData.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more stays enabled only while more pages remain: with getLast() of 3,
                    // page 2 enables it and page 3 disables it.
                    binding.refreshLayout.setEnableLoadMore(page < pageData.getLast());
                } else if (apiResponseResource.isError()) {
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        // This undoes the increment from onLoadMore so the failed page is
                        // requested again.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }

                }

                // This runs for every result, including loading ones, so the empty view follows
                // the adapter's current contents.
                viewModel.setEmpty(adapter.getItems().size() <= 0);
            }
        });

    }


    /**
     * Puts a loaded banner view into the container, replacing any earlier one, and hides the
     * container on error; the other callbacks do nothing.
     */
    BannerAdListener bannerListener = new BannerAdListener() {
        @Override
        public void onLoaded(View view) {
            if (view != null) {
                binding.bannerContainer.removeAllViews();
                binding.bannerContainer.addView(view);
            }
        }

        @Override
        public void onError(Integer code, String message) {
            binding.bannerContainer.setVisibility(View.GONE);
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onClicked() {

        }

        @Override
        public void onClosed() {

        }

        @Override
        public void onDislikeShow() {

        }

        @Override
        public void onDislikeSelected(int position, String value) {

        }

        @Override
        public void onDislikeCanceled() {

        }

        @Override
        public void onAdCloseOverLay() {

        }

        @Override
        public void onShowAdOverLay() {

        }


    };

    private void loadBannerAd() {
        bannerAd = new BannerAd();
        // The banner is as wide as the screen in dp and 100 high, with carousel mode enabled.
        bannerAd.setBannerConfig(getActivity(), new AdPlacement.Builder()
                .setAdId("0000000355")
                .setExpressViewAcceptedSize(getScreenWidthDp(), 100.0F)
                .isCarousel(true)
                .build());
        // The container is shown before each load because an earlier onError may have hidden it.
        binding.bannerContainer.setVisibility(View.VISIBLE);
        bannerAd.loadAdBanner(bannerListener);
    }

    // Screen width in dp.
    public int getScreenWidthDp() {
        // Converts pixels to dp by dividing by density and truncating, so 1080 pixels at density
        // 2.75 gives 392.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        return (int) (dm.widthPixels / density);
    }
}
