/*
 * Lists a shop's products in pages and returns the product the user taps to the calling activity.
 * initView reads the shop id, wires the refresh header and footer and loads page 1; loadProducts
 * then replaces or appends rows by page and turns load-more on or off from the page count. A
 * tapped row finishes with RESULT_OK carrying "product_name" and "product_id", and a view-model
 * event of type 20 with message "not_choose" finishes with RESULT_OK and no extras.
 */
package com.brineto.vedioshop.activity.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.ProductRowAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ActivityVideoProductBinding;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.util.SpaceItemDecoration;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VideoProductActivity extends BaseActivity {
    ActivityVideoProductBinding binding;
    ProductChooseViewModel viewModel;
    Integer shopId;
    ProductRowAdapter adapter;
    int page = 1;

    @Override
    protected void initView() {
        // The launch intent must carry extras; getInt gives 0 when "shopId" is absent.
        shopId = getIntent().getExtras().getInt("shopId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_product);
        viewModel = ViewModelProviders.of(this).get(ProductChooseViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        adapter = new ProductRowAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a gap of 10 dp between product rows.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                page = 1;
                loadProducts();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // page is raised before the request; loadProducts lowers it again if that page
                // fails.
                page += 1;
                loadProducts();
            }
        });

        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object entity, int type) {
                ProductListModel productListModel = (ProductListModel) entity;
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putString("product_name", productListModel.getProductName());
                mBundle.putInt("product_id", productListModel.getProductId());
                mIntent.putExtras(mBundle);
                // The caller receives the chosen product's name and id as the result extras.
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });

        viewModel.getEvents().observe(this, uiEvent -> {
            // Only events of type 20 are handled; any other event is ignored.
            if(uiEvent != null && uiEvent.getType() == 20) {
                handleResult(uiEvent.getMessage());
            }
        });

        loadProducts();

    }

    private void handleResult(String message) {
        if ("not_choose".equals(message)) {
            Intent mIntent = new Intent();
            setResult(RESULT_OK,mIntent);
            finish();
        }
    }

    private void loadProducts() {
        viewModel.loadProducts(page, shopId).observe(this, resource -> {
            if (resource.isSuccess()) {
                PageData<ProductListModel> data = resource.getData().getData();
                if(page == 1) {
                    // Ends the refresh animation after a 500 ms delay, then replaces the list with
                    // page 1.
                    binding.refreshLayout.finishRefresh(500);
                    adapter.replaceItems(data.getData());
                } else {
                    binding.refreshLayout.finishLoadMore(500);
                    adapter.addItems(data.getData());
                }
                // With page 3 and last 3, load-more is turned off; with page 2 and last 3 it stays
                // on.
                if (page >= data.getLast())
                    binding.refreshLayout.setEnableLoadMore(false);
                else
                    binding.refreshLayout.setEnableLoadMore(true);
            } else if (page == 1) {
                // A failed first page only ends the refresh as failed and keeps the old rows.
                binding.refreshLayout.finishRefresh(false);
            } else {
                // Rolling page back makes the next load-more ask for the same page again.
                page -= 1;
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
