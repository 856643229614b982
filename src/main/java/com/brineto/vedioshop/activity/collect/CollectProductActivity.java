/*
 * Shows a paged, refreshable list of the user's collected products, built from three hooks that a
 * subclass can override: getLayout, createAdapter and load. initView binds the layout, creates
 * CollectViewModel, gets the adapter from createAdapter and sets up refresh and load-more. Both of
 * those change the shared page field and call loadPage. loadPage asks load(page) for data, then
 * replaces or appends items, turns load-more on or off from the last page number and steps the
 * page back on error.
 */
package com.brineto.vedioshop.activity.collect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.adapter.ProductListAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.CollectBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.resource.Resource;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The products the user collected; a tap opens the product. CollectShopActivity shows the shops
 * the same way.
 */
public class CollectProductActivity extends BaseActivity {
    CollectBinding binding;
    CollectViewModel viewModel;
    BaseListAdapter adapter;
    /**
     * Page numbers start at 1; page 1 replaces the list and later pages are appended.
     */
    int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Whatever layout this returns is bound into the CollectBinding field, so it must produce a
     * binding of that type with recyclerView and refreshLayout.
     */
    protected int getLayout() {
        return R.layout.activity_collect_product;
    }

    /**
     * Called once from initView; the click listener casts its data argument to ProductListModel,
     * so the adapter must hold product items.
     */
    protected BaseListAdapter createAdapter() {
        ProductListAdapter productAdapter = new ProductListAdapter();
        productAdapter.setListener((type, data, id) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("product_id", ((ProductListModel) data).getProductId());
            openActivityWithExtras(ProductInfoActivity.class, bundle);
        });
        return productAdapter;
    }

    /**
     * The wildcards let a subclass return pages of another item type; it runs only after initView
     * has set viewModel.
     */
    protected LiveData<? extends Resource<? extends ApiResponse<? extends PageData>>> load(int page) {
        return viewModel.loadProducts(page);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, getLayout());
        // The view model must exist before loadPage runs, because load(page) reads it.
        viewModel = ViewModelProviders.of(this).get(CollectViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        adapter = createAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadPage();
            }
        });
        loadPage();
    }

    private void loadPage() {
        load(page).observe(this, resource -> {
            if (resource.isSuccess()) {
                // The raw PageData hands its items to the adapter untyped, so the item type from
                // load must match the adapter that createAdapter built.
                PageData data = resource.getData().getData();
                if (page == 1) {
                    adapter.replaceItems(data.getData());
                    binding.refreshLayout.finishRefresh(500);
                } else {
                    adapter.addItems(data.getData());
                    binding.refreshLayout.finishLoadMore(500);
                }
                // Load-more stays on while page is below the last page, for example page 1 of 2,
                // and turns off once they are equal.
                binding.refreshLayout.setEnableLoadMore(page < data.getLast());
            } else if (resource.isError()) {
                // A failed load-more goes back one page so the next pull asks for the same page
                // again.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because the failed request may have been a refresh
                // or a load-more.
                binding.refreshLayout.finishRefresh(500);
                binding.refreshLayout.finishLoadMore(500);
            }
        });
    }
}
