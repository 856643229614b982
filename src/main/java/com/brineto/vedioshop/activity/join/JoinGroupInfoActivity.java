/*
 * Shows one product for group buying or direct purchase, with a banner of its images, a tag list
 * and its appraisals. initView reads the product id and type from the intent and closes the screen
 * if there is no id. Otherwise it sets up the adapters and observers and asks the ViewModel to
 * load the product; when the product LiveData changes, images and tags are split into the banner
 * and tag list. A type 20 event with "show_buy_dialog" starts JoinOrderConfirmActivity with the
 * current product and a quantity of 1.
 */
package com.brineto.vedioshop.activity.join;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.AppraiseAdapter;
import com.brineto.vedioshop.adapter.ProductDetailAdapter;
import com.brineto.vedioshop.adapter.ShopBannerAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.JoinBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.AppraiseResponse;
import com.brineto.vedioshop.model.JoinProductResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.SpaceItemDecoration;
import com.youth.banner.indicator.CircleIndicator;

import java.util.Arrays;

public class JoinGroupInfoActivity extends BaseActivity {

    private Integer productId;
    private ShopBannerAdapter bannerAdapter;
    private AppraiseAdapter appraiseAdapter;
    private ProductDetailAdapter tagAdapter;

    private JoinBinding binding;
    private JoinProductViewModel viewModel;
    private int productType = 0; //商品类型, 0 拼团, 其他直接购买


    private void handleAction(String action) {
        if ("show_buy_dialog".equals(action)) {
            // JoinOrderConfirmActivity reads these two keys, "number" and "product", so they must
            // change together.
            Bundle data = new Bundle();
            data.putInt("number", 1);
            data.putParcelable("product", viewModel.product.getValue());
            Intent intent = new Intent(JoinGroupInfoActivity.this, JoinOrderConfirmActivity.class);
            intent.putExtras(data);
            startActivity(intent);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_group_info);
        viewModel = ViewModelProviders.of(this).get(JoinProductViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setJoin(viewModel);

        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 for a missing key, so id 0 and an absent extra both mean no product.
        if (bundle == null || bundle.getInt("join_product_id") == 0) {
            showToast("商品不存在");
            finish();
            return;
        } else {
            productId = bundle.getInt("join_product_id");
            // Any nonzero type means direct purchase; only 0, also the default when absent, means
            // group buy, and this picks the button label below.
            productType = bundle.getInt("join_product_type", 0);
        }
        if (productType == 0) {
            binding.mPriceClickable.setText("立即拼团");
        } else {
            binding.mPriceClickable.setText("立即购买");
        }

        bannerAdapter = new ShopBannerAdapter();
        binding.mBanner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this));

        appraiseAdapter = new AppraiseAdapter();
        // Vertical scrolling is turned off for this list and for the tag list below, so they do
        // not scroll by themselves.
        binding.mProductList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.mProductList.setAdapter(appraiseAdapter);
        binding.mProductList.addItemDecoration(new SpaceItemDecoration(dp2px(18.0F)));

        tagAdapter = new ProductDetailAdapter();
        tagAdapter.setType(1);
        binding.mRecommendList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.mRecommendList.setAdapter(tagAdapter);

        viewModel.product.observe(this, new Observer<JoinProductResponse>() {
            @Override
            public void onChanged(JoinProductResponse productResponse) {
                if (productResponse != null) {
                    String images = productResponse.getImages();
                    // Images and tags arrive as comma-separated strings: "a.jpg,b.jpg" gives two
                    // banner pages, while an empty string gives one empty entry, because split
                    // returns the whole input when it finds no separator.
                    String[] bannerImages = images.split(",");
                    bannerAdapter.setDatas(Arrays.asList(bannerImages));
                    bannerAdapter.notifyDataSetChanged();

                    String ts = productResponse.getTags();
                    String[] tags = ts.split(",");
                    tagAdapter.replaceItems(Arrays.asList(tags));
                }
            }
        });

        //评论
        viewModel.loadAppraises(productId).observe(this, new Observer<Resource<ApiResponse<PageData<AppraiseResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<AppraiseResponse>>> appraises) {
                // Only successes are shown; the rows sit three getData calls deep: the resource,
                // then the API body, then the page's items.
                if (appraises.isSuccess()) {
                    appraiseAdapter.replaceItems(appraises.getData().getData().getData());
                }
            }
        });

        // Product data comes back through the product LiveData observed above, not through a
        // return value.
        viewModel.loadProduct(productId);

        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                // Only type 20 events are acted on, and handleAction ignores any message other
                // than show_buy_dialog.
                if (uiEvent != null && uiEvent.getType() == 20) {
                    handleAction(uiEvent.getMessage());
                }
            }
        });

        binding.mOriginalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

}
