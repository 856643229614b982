/*
 * Collects a new video post from bound LiveData fields, uploads the chosen file to Qiniu and then
 * registers the post with the backend. onPublishClick validates the input, shows the loading
 * indicator and gets an upload token, either cached in uploadToken or fetched from the repository.
 * uploadVideo sends the file, and publishVideo uses the key from Qiniu's reply to call addVideo,
 * closing the page on code 0. Each failing step dismisses the indicator and reports a message
 * through showError. onChooseProduct allows a product only after loadShop has stored a shop.
 */
package com.brineto.vedioshop.activity.video;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.repository.ShopRepository;
import com.brineto.vedioshop.repository.VideoRepository;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.LabelModel;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.model.ShopModel;
import com.brineto.vedioshop.model.UserModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPublishViewModel extends BaseViewModel {
    public MutableLiveData<String> videoPath;
    public MutableLiveData<String> title;
    public MutableLiveData<String> coverUrl;
    public MutableLiveData<List<LabelModel>> labelOptions;
    public MutableLiveData<String> subtitle;
    public MutableLiveData<String> description;
    public MutableLiveData<String> location;
    public MutableLiveData<String> category;
    public MutableLiveData<String> link;
    public MutableLiveData<List<LabelModel>> selectedLabels;
    public MutableLiveData<ProductListModel> selectedProduct;
    public ShopModel shop;
    UserModel currentUser;
    ShopRepository shopRepository;
    /**
     * Caches the upload token; once it is set, later publish attempts skip the token request.
     */
    MutableLiveData<String> uploadToken = new MutableLiveData<>();
    VideoRepository videoRepository;
    Configuration uploadConfig = new Configuration.Builder()
            .connectTimeout(90)// 链接超时 90 秒
            .useHttps(true)// 是否使用 https 上传域名
            .useConcurrentResumeUpload(true)// 使用并发上传
            .concurrentTaskCount(3)// 并发上传线程数量为 3
            .responseTimeout(90)// 服务器响应超时 90 秒
            .build();
    UploadManager uploadManager = new UploadManager(uploadConfig);

    public VideoPublishViewModel() {
        videoPath = new MutableLiveData<>();
        title = new MutableLiveData<>();
        coverUrl = new MutableLiveData<>();
        labelOptions = new MutableLiveData<>();
        subtitle = new MutableLiveData<>();
        description = new MutableLiveData<>();
        location = new MutableLiveData<>();
        category = new MutableLiveData<>();
        link = new MutableLiveData<>();
        selectedLabels = new MutableLiveData<>();
        selectedProduct  = new MutableLiveData<>();
        videoRepository = VideoRepository.getInstance();
        shopRepository = ShopRepository.getInstance();
        MMKV mmkv = MMKV.mmkvWithID("user");
        currentUser = new Gson().fromJson(mmkv.decodeString("user"), UserModel.class);

    }

    /**
     * qiniuVideoPath is the storage key that Qiniu returned. selectedLabels is non-null here
     * because onPublishClick checks it before any upload starts.
     */
    private void publishVideo(String qiniuVideoPath) {
        String tags = "";
        // Builds a comma-separated tag string: labels "a" and "b" give "a,b,", and the trailing
        // comma is then cut, giving "a,b".
        for (LabelModel labelModel : selectedLabels.getValue()) {
            tags += labelModel.getName() + ",";
        }
        if (tags.length() > 0) {
            tags = tags.substring(0, tags.length() - 1);
        }
        // The second image argument is the uploaded key plus Qiniu's vframe suffix, asking for a
        // JPEG of the frame at offset 0. The product id is sent only when a product was picked;
        // otherwise null is sent.
        videoRepository.addVideo(currentUser.getUserId(), title.getValue()
                , description.getValue(), location.getValue(), category.getValue()
                , qiniuVideoPath,
                tags,
                coverUrl.getValue(), qiniuVideoPath + "?vframe/jpg/offset/0", selectedProduct.getValue() == null ? null : selectedProduct.getValue().getProductId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse>>() {
            @Override
            public void onChanged(Resource<ApiResponse> apiResponseResource) {
                // A successful request still needs code 0 from the server; otherwise the server's
                // message is shown and the page stays open.
                if (apiResponseResource.isSuccess()) {
                    dismissLoading();
                    if (apiResponseResource.getData().getCode() == 0) {
                        showError("添加成功");
                        finishPage();
                    } else {
                        showError(apiResponseResource.getData().getMessage());

                    }
                } else {
                    dismissLoading();
                    showError(apiResponseResource.getMessage());
                }
            }
        });
    }

    private void uploadVideo(String token) {
        // A null key leaves naming to Qiniu; the key it assigns is read from the reply and passed
        // to publishVideo.
        uploadManager.put(videoPath.getValue(), null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                Logger.log("qiniu完成", String.valueOf(res));
                // a failed upload delivers no response body
                if (res == null) {
                    dismissLoading();
                    showError("视频上传失败");
                    return;
                }
                // A reply without a "key" field throws JSONException and is treated as a failed
                // upload.
                try {
                    String k = res.getString("key");
                    publishVideo(k);
                } catch (JSONException e) {
                    dismissLoading();
                    showError("视频上传失败");
                }
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            // Only progress reporting is hooked up, and it just logs the percentage.
            @Override
            public void progress(String key, double percent) {
                //上传进度的回调

                Logger.log("qiniu", key + ": " + percent);
            }
        }, null));
    }

    public void onChooseProduct(View view) {
        // Product choice needs a loaded shop with status 0. Until loadShop gets an answer, shop is
        // null and the merchant-application message is shown instead.
        if (shop != null && shop.getShopStatus()==0) {
            UiEvent uiEvent = new UiEvent(20);
            uiEvent.setMessage("choose_product");
            getEvents().setValue(uiEvent);
        } else {
            showError("请先申请成为商家");
        }

    }

    public void onChooseVideo(View view) {
        // Type 20 events carry a message string that the hosting screen matches on, here to open
        // the video picker.
        UiEvent uiEvent = new UiEvent(20);
        uiEvent.setMessage("choose_video");
        getEvents().setValue(uiEvent);
    }

    public void loadShop() {
        shopRepository.getShopByUser(currentUser.getUserId()).observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<ShopModel>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<ShopModel>> apiResponseResource) {
                if (apiResponseResource.isSuccess()) {
                    Logger.d(new Gson().toJson(apiResponseResource.getData()));
                    // A failed request leaves shop unchanged, so product choice stays blocked.
                    shop = apiResponseResource.getData().getData();
                }
            }
        });
    }

    public void loadLabels() {
        videoRepository.getLabels().observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<List<LabelModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<List<LabelModel>>> listResource) {
                if (listResource.isSuccess()) {
                    labelOptions.setValue(listResource.getData().getData());
                }
            }
        });
    }

    public void onPublishClick(View view) {
        // Checks run in order and stop at the first missing item: the video, then the title, then
        // at least one label.
        if (videoPath.getValue() == null) {
            showError("请选择视频");
            return;
        }
        if (title.getValue() == null) {
            showError("请输入视频名称");
            return;
        }
        if (selectedLabels.getValue() == null || selectedLabels.getValue().size() <= 0) {
            showError("请选择视频标签");
            return;
        }
        showLoading();
        // On the first publish, the uploadToken observer is added only if none exists, so repeated
        // clicks do not stack uploads for one token. The repository answer then sets the value,
        // which starts the upload.
        if (uploadToken.getValue() == null) {
            if (!uploadToken.hasObservers()) {
                uploadToken.observe(getLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        uploadVideo(s);
                    }
                });
            }
            videoRepository.getUploadToken().observe(getLifecycleOwner(), new Observer<Resource<ApiResponse<String>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<String>> qiniuModelResource) {
                    if (qiniuModelResource.isSuccess()) {
                        uploadToken.setValue(qiniuModelResource.getData().getData());
                    } else {
                        // A failed token request ends the attempt here. uploadToken stays null, so
                        // the next click fetches a token again.
                        dismissLoading();
                        showError(qiniuModelResource.getMessage());
                    }
                }
            });
        } else {
            uploadVideo(uploadToken.getValue());
        }

    }

}
