/*
 * Shows a paged product grid whose query depends on intent extras copied into
 * ProductListViewModel, and opens the detail page for a tapped item. Refresh and load-more share a
 * single page counter. loadProducts reads that counter when a response arrives to choose between
 * replacing and appending, and steps it back on error.
 */
package com.brineto.vedioshop.activity.product;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.ProductAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.AbstractProductFollowBinding;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.Shop;
import com.brineto.vedioshop.resource.Resource;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Two-column product grid, 14 a page (pull to refresh, load more at the end). The type extra picks
 * the query: 0 by category id, 1 by keyword taken from title, 2 by shop id with the shop's follow
 * state.
 */
public class ProductListActivity extends BaseActivity {

    AbstractProductFollowBinding binding;
    ProductListViewModel viewModel;

    ProductAdapter adapter;
    SmartRefreshLayout refreshLayout;
    Bundle extras;
    /**
     * Current page, starting at 1; onLoadMore raises it before the request, and an error lowers it
     * again.
     */
    int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        viewModel = ViewModelProviders.of(this).get(ProductListViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Missing keys fall back to type 2, the default title and id 0.
        extras = getIntent().getExtras();
        viewModel.filterType.setValue(extras.getInt("type", 2));
        viewModel.title.setValue(extras.getString("title", "店铺"));
        viewModel.shopId.setValue(extras.getInt("id", 0));
        // Only the shop view loads the follow state. checkFollowed must run after shop is set,
        // since it reads the shop's id.
        if (viewModel.filterType.getValue() == 2) {
            Shop shop = extras.getParcelable("shop");
            viewModel.shop.setValue(shop);
            viewModel.checkFollowed();
        }

        adapter = new ProductAdapter();
        binding.productList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.productList.setAdapter(adapter);

        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data, int type) {
                Bundle bundle = new Bundle();
                // The detail page reads product_id and closes when it is 0.
                bundle.putInt("product_id", ((ProductListModel)data).getProductId());
                openActivityWithExtras(ProductInfoActivity.class, bundle);
            }
        });

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh resets to page 1 so the response replaces the list.
                page = 1;
                loadProducts();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                loadProducts();
            }
        });

        page = 1;
        loadProducts();

    }

    void loadProducts() {
        LiveData<Resource<ApiResponse<PageData<ProductListModel>>>> pageLiveData = null;
        // Each type fills one query slot and leaves the others null, e.g. type 1 with title
        // "shoes" sends only the keyword.
        switch (viewModel.filterType.getValue()) {
            case 0:
                pageLiveData = viewModel.queryProducts(page, 14,viewModel.shopId.getValue(),null,null);
                break;
            case 1:
                pageLiveData = viewModel.queryProducts(page, 14,null,null,viewModel.title.getValue());
                break;
            case 2:
                // The id is a category id for type 0 and a shop id for type 2.
                pageLiveData = viewModel.queryProducts(page, 14,null,viewModel.shopId.getValue(),null);
                break;
            // Any other type sends no request.
            default:
        }
        if (pageLiveData != null) {
            // Each call observes a new LiveData; the callback reads the page field when the
            // response is delivered, not the page the request was made with.
            pageLiveData.observe(this, new Observer<Resource<ApiResponse<PageData<ProductListModel>>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<PageData<ProductListModel>>> resource) {
                    if (resource.isSuccess()) {
                        PageData<ProductListModel> data=resource.getData().getData();
                        if (page==1) {
                            adapter.replaceItems(data.getData());
                            // The 500 ms argument delays ending the matching spinner.
                            refreshLayout.finishRefresh(500);
                        } else {
                            adapter.addItems(data.getData());
                            refreshLayout.finishLoadMore(500);
                        }
                        // Load-more stays enabled only while page is below the response's last
                        // value, e.g. page 2 with last 3 keeps it on and page 3 turns it off.
                        refreshLayout.setEnableLoadMore(page < data.getLast());
                    } else if (resource.isError()) {
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Both are finished because an error can follow either a refresh or a
                        // load-more.
                        refreshLayout.finishRefresh(500);
                        refreshLayout.finishLoadMore(500);
                    }
                }
            });
        }

    }
}
