/*
 * Holds the home screen's sort choice and fetches banners and product pages through the shared
 * repositories. Menu button clicks become UiEvents of type 6, whose message names the action for
 * HomeFragment2.
 */
package com.brineto.vedioshop.joinproduct;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.repository.BannerRepository;
import com.brineto.vedioshop.repository.ProductRepository2;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.BannerModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ProductListModel;

import java.util.List;

public class HomeViewModel extends BaseViewModel {
    BannerRepository bannerRepository;
    ProductRepository2 productRepository;
    /**
     * Index into sortKeys, from 0 to 2; HomeFragment2 reloads page 1 whenever it changes.
     */
    public MutableLiveData<Integer> sortIndex=new MutableLiveData<>();

    // Sort fields, indexed by sortIndex
    String[] sortKeys={"product_read","product_sale","spec_price"};

    public HomeViewModel() {
        bannerRepository=BannerRepository.getInstance();
        productRepository =ProductRepository2.getInstance();
        // Starts on the first key, so the first product page is sorted by "product_read".
        sortIndex.setValue(0);
    }

    public void setSortIndex(int sortIndex) {
        // Storing only a new value keeps a tap on the current sort from reloading the grid.
        if (this.sortIndex.getValue()!=sortIndex){
            this.sortIndex.setValue(sortIndex);
        }
    }

    public MutableLiveData<Resource<ApiResponse<List<BannerModel>>>> getBanners(){
        return bannerRepository.getBanners();
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ProductListModel>>>> getProductList(int page, int size){
        // The other filters stay null and only the sort key varies; sortIndex 1, for example,
        // sends "product_sale".
        return productRepository.fetchProductPage(page,size,null,null,sortKeys[sortIndex.getValue()],null);
    }

    public void onCategoryClick(View v){
        UiEvent event = new UiEvent(6);
        event.setMessage("category");
        getEvents().setValue(event);
    }

    public void onJoinGroupClick(View v){
        UiEvent event = new UiEvent(6);
        event.setMessage("join_group");
        getEvents().setValue(event);
    }

    public void onShareClick(View v){
        UiEvent event = new UiEvent(6);
        event.setMessage("share");
        getEvents().setValue(event);
    }
}
