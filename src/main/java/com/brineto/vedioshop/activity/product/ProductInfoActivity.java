/*
 * Product detail page: reads the product id from the intent and has ProductInfoViewModel load the
 * product and up to five appraises. It fills a banner and a detail image list from the product's
 * comma-separated image fields. Layout buttons call view model handlers that post type-20 events,
 * and handleAction turns each message into navigation: the buy sheet, the shop's product list, the
 * full appraise list, a share dialog or a support web page. The view model's productLiveData is
 * the shared source for this page and the buy sheet.
 */
package com.brineto.vedioshop.activity.product;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.AppraiseAdapter;
import com.brineto.vedioshop.adapter.HomeBannerAdapter;
import com.brineto.vedioshop.adapter.ProductDetailAdapter;
import com.brineto.vedioshop.activity.appraise.AppraiseListActivity;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.ActivityProductInfoBinding;
import com.brineto.vedioshop.util.SpaceItemDecoration;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.AppraiseResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.Shop;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.view.ShareDialog;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoActivity extends BaseActivity {
    ProductInfoViewModel viewModel;
    ActivityProductInfoBinding binding;
    Integer productId;
    HomeBannerAdapter bannerAdapter;
    AppraiseAdapter appraiseAdapter;
    ProductDetailAdapter detailAdapter;
    BuyDialog buyDialog;

    /**
     * Copies the split URLs into a list in order; an empty field splits to one element, so the
     * list then holds a single empty string.
     */
    private List<String> bannerUrlList(String[] objects) {
        List<String> imageList = new ArrayList<>();
        for (String imgUrl : objects) {

            imageList.add(imgUrl);
        }
        return imageList;
    }

    /**
     * Same copy as bannerUrlList, kept separate for the detail images.
     */
    private List<String> detailImageList(String[] objects) {
        List<String> imageList = new ArrayList<>();
        for (String imgUrl : objects) {

            imageList.add(imgUrl);
        }
        return imageList;
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_info);
        viewModel = ViewModelProviders.of(this).get(ProductInfoViewModel.class);
        binding.setViewModel(viewModel);
        // getInt returns 0 for a missing key, so 0 counts as no product: the page closes without
        // a request.
        if (getIntent().getExtras() != null&& getIntent().getExtras().getInt("product_id")!=0) {
            productId = getIntent().getExtras().getInt("product_id");
        } else {
            showToast("商品不存在");
            finish();
            return;
        }
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);

        bannerAdapter=new HomeBannerAdapter();
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this));

        appraiseAdapter=new AppraiseAdapter();
        // Vertical scrolling is switched off for this list, so it does not scroll by itself inside
        // the page.
        binding.appraiseList.setLayoutManager(new LinearLayoutManager(this){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.appraiseList.setAdapter(appraiseAdapter);
        // 18 dp spacing between appraise items, converted to pixels.
        binding.appraiseList.addItemDecoration(new SpaceItemDecoration(dp2px(18.0F)));

        detailAdapter=new ProductDetailAdapter();
        // Same non-scrolling setup for the detail images.
        binding.detailList.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.detailList.setAdapter(detailAdapter);


        // Runs on every product delivery and rebuilds banner and details from images and
        // detailImages, e.g. "a.jpg,b.jpg" gives two banner pages.
        viewModel.productLiveData.observe(this, new Observer<ProductResponse>() {
            @Override
            public void onChanged(ProductResponse data) {
                if (data!=null) {

                    String[] images=data.getImages().split(",");
                    bannerAdapter.setDatas(bannerUrlList(images));
                    bannerAdapter.notifyDataSetChanged();

                    String[] details=data.getDetailImages().split(",");
                    detailAdapter.replaceItems(detailImageList(details));
                }
            }
        });
        // Only type 20 events are handled; the view model's click handlers post them.
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent event) {
                if (event!=null&&event.getType()== 20) {
                    handleAction(event.getMessage());
                }
            }
        });

        // The product arrives through productLiveData, while appraises come back as their own
        // LiveData observed here.
        viewModel.loadProduct(productId);
        viewModel.loadAppraises(productId).observe(this, new Observer<Resource<ApiResponse<PageData<AppraiseResponse>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<AppraiseResponse>>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    // Replaces the list with the first page, which the view model requests with
                    // size 5.
                    appraiseAdapter.replaceItems(apiResponseResource.getData().getData().getData());
                }
            }
        });

    }

    private void handleAction(String action) {
        if ("show_buy_dialog".equals(action)) {
            // One dialog instance is kept and shown again on later taps; it holds the same
            // productLiveData, so it sees the loaded product.
            if (buyDialog==null) {
                buyDialog=new BuyDialog(viewModel.productLiveData);
            }
            buyDialog.show(getSupportFragmentManager(),"buy");
        } else if ("shop".equals(action)) {
            // Ignored until the product has loaded, since shop id, name and image all come from
            // it.
            if (viewModel.productLiveData.getValue()==null) {
                return;
            }
            Integer shopId=viewModel.productLiveData.getValue().getShopId();
            String title=viewModel.productLiveData.getValue().getShopName();
            String image=viewModel.productLiveData.getValue().getShopImage();
            Shop shop=new Shop();
            shop.setShopId(shopId);
            shop.setShopName(title);
            shop.setShopImage(image);
            Bundle bundle = new Bundle();
            bundle.putParcelable("shop",shop);
            bundle.putInt("id",shopId);// 店铺id
            // Type 2 makes ProductListActivity query by shop id and check the follow state.
            bundle.putInt("type",2);
            bundle.putString("title", title);
            openActivityWithExtras(ProductListActivity.class, bundle);

        } else if ("appraise_list".equals(action)) {
            Bundle bundle=new Bundle();
            // The appraise list gets the same id this page loaded with.
            bundle.putInt("productId",productId);
            openActivityWithExtras(AppraiseListActivity.class,bundle);
        } else if ("share".equals(action)) {
            ShareDialog shareDialog=new ShareDialog("示例商城","边看边淘，让好物无处可逃！","http://shop.example/",null);
            shareDialog.show(getSupportFragmentManager(),"product_share");

        } else if ("kefu".equals(action)) {
            // Needs a stored user because the support page URL carries the user's phone number.
            if (viewModel.user==null) {
                return;
            }
            Intent intent=new Intent(ProductInfoActivity.this, WebDetailActivity.class);
            intent.putExtra("title","客服");
            intent.putExtra("url","http://www.shop.example:81/chat.php?phone="+viewModel.user.getPhone());
            startActivity(intent);
        }
    }
}
