/*
 * Shows the shop home screen: a banner carousel, a two-column product grid that pages in from
 * HomeViewModel, a search box and menu buttons. onCreateView wires every view to the view model.
 * The current page number is the state shared by the refresh, load-more and sort observers and
 * loadProducts. Any reload sets page back to 1 first, so loadProducts replaces the grid, while a
 * higher page appends to it. Menu buttons in the layout post UiEvents through the view model, and
 * the fragment turns each one into an activity launch or a tab switch.
 */
package com.brineto.vedioshop.joinproduct;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.BannerAdapter2;
import com.brineto.vedioshop.adapter.ProductAdapter;
import com.brineto.vedioshop.activity.category.CategoryActivity;
import com.brineto.vedioshop.activity.invite.InviteActivity;
import com.brineto.vedioshop.activity.main.MainActivity;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.activity.product.ProductListActivity;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.base.BaseFragment;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.HomeBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.BannerModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.util.StringUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class HomeFragment2 extends BaseFragment {
    HomeBinding binding;
    HomeViewModel viewModel;
    ProductAdapter productAdapter;
    BannerAdapter2 bannerAdapter;
    /**
     * Last page requested, starting at 1; it is raised before a load-more request and lowered
     * again if that request fails, so it names the last page the grid holds.
     */
    int page=1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Lets the layout's bindings observe the view model's LiveData.
        binding.setLifecycleOwner(this);

        bannerAdapter=new BannerAdapter2();
        // The banner follows this fragment's lifecycle, and the circle indicator shows one dot per
        // banner.
        binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getContext()));

        viewModel.getBanners().observe(this, new Observer<Resource<ApiResponse<List<BannerModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<List<BannerModel>>> result) {
                // Anything but success leaves the banners already shown in place.
                if (result.isSuccess()){
                    bannerAdapter.setDatas(result.getData().getData());
                    bannerAdapter.notifyDataSetChanged();
                }
            }
        });

        productAdapter=new ProductAdapter();
        productAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item, int id) {
                Bundle bundle=new Bundle();
                // Casts the item to ProductListModel, so the adapter must hold only those; its id
                // reaches the detail screen under "product_id".
                bundle.putInt("product_id",((ProductListModel)item).getId());
                startActivityWithExtras(ProductInfoActivity.class,bundle);
            }
        });
        // Two columns, so a full page of 14 products fills seven rows.
        GridLayoutManager layManager = new GridLayoutManager(getContext(),2);
        binding.recyclerView.setLayoutManager(layManager);
        binding.recyclerView.setAdapter(productAdapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                // Pull-to-refresh starts over at page 1, which makes loadProducts replace the list
                // rather than append to it.
                page=1;
                loadProducts();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                // Raised before the request; loadProducts lowers it again if the request fails.
                page++;
                loadProducts();
            }
        });

        // sortIndex already holds 0 from the view model, so LiveData delivers it when the fragment
        // starts and this observer makes the first product load; later it fires once per sort
        // change, because setSortIndex only stores a new index.
        viewModel.sortIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                page=1;
                loadProducts();
            }
        });
        // Events of type 6 carry the name of a menu action
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent event) {
                if (event!=null){
                    if (event.getType()==6){
                        handleMenuAction(event.getMessage());
                    }
                }
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty query is refused for any editor action: a toast shows, the keyboard
                // closes, and returning false leaves the action unconsumed.
                if (StringUtils.isEmpty(binding.searchEdit.getText().toString())){
                    showToast("请输入搜索关键字");
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return false;
                }

                // Only the search action launches a search; other actions with text in the box are
                // not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    Bundle bundle=new Bundle();
                    // Opens ProductListActivity with id 0, type 1 and the query as its title, then
                    // clears the box so it is empty when the user comes back.
                    bundle.putInt("id",0);
                    bundle.putInt("type",1);
                    bundle.putString("title",binding.searchEdit.getText().toString());
                    startActivityWithExtras(ProductListActivity.class,bundle);
                    binding.searchEdit.setText("");
                    return true;
                } else {
                    return false;
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Maps the action names posted by HomeViewModel's click handlers to screens; an unknown name
     * does nothing.
     */
    private void handleMenuAction(String action) {
        if ("category".equals(action)) {
            startActivity2(CategoryActivity.class);
        }else if ("join_group".equals(action)){
            // join_group switches the host's tab instead of opening an activity, so this fragment
            // must sit inside MainActivity for the cast to hold.
            MainActivity activity = (MainActivity) getActivity();
            activity.selectTab(2);
        }else if ("share".equals(action)){
            startActivity2(InviteActivity.class);
        }
    }

    /**
     * Requests the current page with 14 items per page and merges the result into the grid.
     */
    void loadProducts(){
        viewModel.getProductList(page,14).observe(HomeFragment2.this, new Observer<Resource<ApiResponse<PageData<ProductListModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<ProductListModel>>> response) {
                if (response.isSuccess()){
                    PageData<ProductListModel> pageData = response.getData().getData();
                    // Page 1 replaces the list and closes the refresh header; any later page
                    // appends and closes the load-more footer, each after a 500 ms delay.
                    if (page==1){
                        productAdapter.replaceItems(pageData.getList());
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        productAdapter.addItems(pageData.getList());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more turns off at the last page: with totalPages 3, reaching page 3
                    // disables it, and a refresh back to page 1 turns it on again.
                    if (page>=pageData.getTotalPages()){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (response.isError()) {
                    if (page==1){
                        binding.refreshLayout.finishRefresh(500);
                    }else {
                        // A failed load-more steps the page back so the next pull asks for the
                        // same page: page 3 fails, page returns to 2, and the next load-more
                        // requests 3 again.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

}
