/*
 * Screen for adding a video: it binds a VideoPublishViewModel to the layout, fills a label view
 * from it, and turns its type 20 events into a video picker popup or a product picker. A video
 * comes either from an album picker or from the system camera writing into a file created here.
 * Both paths end by setting viewModel.videoPath in onActivityResult. At start it requests location
 * permissions and runs an AMap client, whose first callback writes place names into the view model
 * and then stops the client. Request codes tie the flows together: 101 album, 102 product, 103
 * location settings, 104 camera.
 */
package com.brineto.vedioshop.activity.video;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.VideoEditBinding;
import com.brineto.vedioshop.util.ImageEngineHolder;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.model.LabelModel;
import com.brineto.vedioshop.model.ProductListModel;
import com.brineto.vedioshop.view.LabelLayoutView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VideoAddActivity extends BaseActivity {

    VideoEditBinding binding;

    private Uri videoUri;
    private File videoFile;
    private String videoPath;

    /**
     * Names the file after the current time in milliseconds (123456789 gives 123456789.mp4) under
     * a folder named after the package in external storage. mkdirs creates that folder on first
     * use, and videoPath keeps the absolute path that the 104 result hands to the view model.
     */
    private void createVideoFile() {
        Calendar calendar = Calendar.getInstance();
        String fileName = calendar.getTimeInMillis() + ".mp4";
        String filePath = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/";
        videoFile = new File(filePath, fileName);

        videoPath = videoFile.getAbsolutePath();
        File fileDir = videoFile.getParentFile();
        fileDir.mkdirs();
        videoFile.setWritable(true);
    }

    private PopupWindow popupWindow;
    private View popupView;

    VideoPublishViewModel viewModel;
    /**
     * Requested together through PermissionX in initView, and location starts only if every one of
     * them is granted.
     */
    protected String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};
    public AMapLocationClient locationClient = null;


    /**
     * Requested with code 1 before recording on Android M and later.
     */
    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private String getResourceUri(int resId) {
        Resources resources = getResources();
        String uriStr = (ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + resources.getResourcePackageName(resId)
                + "/" + resources.getResourceTypeName(resId)
                + "/" + resources.getResourceEntryName(resId));
        return Uri.parse(uriStr).toString();
    }
    /**
     * 释放定位sdk。
     */
    private void releaseLocationClient() {
        // Does nothing when startLocation never ran, because the field is only set there.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationClient = null;
        }
    }

    /**
     * 默认的定位参数
     * 对定位参数进行调整
     */
    private AMapLocationClientOption buildLocationOption() {
        // High-accuracy mode with GPS not preferred, a 30-second HTTP timeout and a 2-second
        // interval in continuous mode. The listener stops the client after its first result, so
        // only one fix is used.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // setLocationProtocol is a static call, so the HTTP choice applies to the location SDK
        // globally rather than to this option object alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }


    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location and a non-zero error code both set subtitle to the failure text and
            // stop the client. Only the non-zero error code also opens the location settings
            // dialog.
            if(aMapLocation != null){
                Log.d("AMapLocationListener","onLocationChanged: "+aMapLocation.getErrorCode());
                if (aMapLocation.getErrorCode() == 0) {
                    // 定位成功回调信息，设置相关消息
                    String province = aMapLocation.getProvince();
                    // Place parts go into view-model fields as follows: province into description,
                    // city into location, district into category, AOI name into link, and their
                    // concatenation into subtitle.
                    viewModel.description.setValue(province);
                    String city = aMapLocation.getCity();
                    viewModel.location.setValue(city);
                    String county = aMapLocation.getDistrict();
                    viewModel.category.setValue(county);
                    String building = aMapLocation.getAoiName();
                    viewModel.link.setValue(building);
                    viewModel.subtitle.setValue(province + city + county + building);
                }else{
                    viewModel.subtitle.setValue( "定位失败");
                    showLocationSettingsDialog();

                }
                // Stopping here turns the continuous client into a single lookup. Returning from
                // the settings dialog's request 103 starts it again.
                locationClient.stopLocation();
            }else{
                viewModel.subtitle.setValue("定位失败");
                locationClient.stopLocation();
            }
        }
    };
    private void startLocation() {
        // The client is kept in the field so the listener, onActivityResult and
        // releaseLocationClient can reach it. Listener and options are set before startLocation.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        AMapLocationClientOption option = buildLocationOption();
        if (null != locationClient) {
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        }
    }

    /**
     * Request code 1 routes the answer to onRequestPermissionsResult, which launches capture when
     * granted.
     */
    private void requestCameraPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 1);
        }
    }


    private void showPermissionDeniedDialog() {
        new AlertDialog.Builder(this)
                .setMessage("录像需要相机、录音和读写权限，是否去设置？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openAppSettings();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Confirm opens system location settings with request code 103, and onActivityResult restarts
     * location on return. Cancel closes this screen.
     */
    private void showLocationSettingsDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("定位需要打开位置功能？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent=new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,103);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.show();
    }

    private void showVideoPicker() {
        // The popup and its listeners are built only on the first call and reused afterwards. The
        // focus, outside-touch and background settings below are reapplied on every show.
        if (null == popupWindow) {
            popupView = getLayoutInflater().inflate(R.layout.popup_pick_label, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btnPickPhoto = popupView.findViewById(R.id.btn_pick_photo);
            Button btnPickFromAlbum = popupView.findViewById(R.id.btn_pick_from_album);
            Button btnPickCancel = popupView.findViewById(R.id.btn_pick_cancel);
            LinearLayout transparentBg = popupView.findViewById(R.id.ll_pick_bg);
            transparentBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
            btnPickPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // From Android M on, capture waits for runtime permission and uses a
                    // FileProvider URI in launchVideoCapture. Older versions record straight into
                    // a file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestCameraPermissions();
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        createVideoFile();
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        videoUri = Uri.fromFile(videoFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                        startActivityForResult(intent, 104);
                    }

                }
            });

            btnPickFromAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // Album limited to one video, filtered to video, with the result delivered
                    // under request code 101.
                    AlbumBuilder album = EasyPhotos.createAlbum(VideoAddActivity.this, false, ImageEngineHolder.getInstance());
                    album.setVideo(true);
                    album.setVideoCount(1);
                    album.filter("video");
                    album.start(101);

                }
            });
            btnPickCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
    }

    private void handleMenuAction(String key) {
        // Keys come from type 20 events. choose_product reads viewModel.shop, so loadShop must
        // have set it before this event arrives.
        if ("choose_video".equals(key)) {
            showVideoPicker();
        } else if ("choose_product".equals(key)) {
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", viewModel.shop.getId());
            openActivityForResult(VideoProductActivity.class, bundle, 102);
        }
    }

    @Override
    protected ViewModel getViewModel() {
        // Returns null until initView has assigned the view model.
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the RESULT_OK test, so returning from location settings restarts location
        // whatever result code comes back.
        if(requestCode == 103){
            locationClient.startLocation();
        }

        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {


                // The picker returns a list of Photo entries under this extra. Only the first path
                // is used, which matches the one-video limit set on the album.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                //这是选择视频的返回值
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Logger.d("打印出来的路径：**"+resultPhotos.get(0).path);

                    viewModel.videoPath.setValue(resultPhotos.get(0).path);

                }
                Logger.d(new Gson().toJson(resultPhotos));

            }
            else if (requestCode == 102) {
                // The product picker returns id and name as extras. A result without extras clears
                // the selection.
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    ProductListModel product = new ProductListModel();
                    product.setProductId(bundle.getInt("product_id"));
                    product.setProductName(bundle.getString("product_name"));
                    viewModel.selectedProduct.setValue(product);
                } else {
                    viewModel.selectedProduct.setValue(null);
                }
            } else if (requestCode == 104) {
                //录像成功之后回调
                Logger.d("打印出来的路径"+videoPath);
                // Uses the path saved by createVideoFile before capture; nothing is read from data
                // here.
                viewModel.videoPath.setValue(videoPath);

            }
        }


    }

    @Override
    protected void onDestroy() {
        releaseLocationClient();
        super.onDestroy();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // The decision reads only grantResults[0], which corresponds to CAMERA, the first
            // requested permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchVideoCapture();
            } else {
                showPermissionDeniedDialog();
            }
        }
    }
    public void launchVideoCapture() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        createVideoFile();
        // 添加指定选择的uri需要“读权限”
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared with this package name plus
        // .fileprovider2, otherwise getUriForFile throws.
        String authority = getPackageName() + ".fileprovider2";
        videoUri = FileProvider.getUriForFile(this, authority, videoFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        startActivityForResult(intent, 104);

    }
    @Override
    protected void initView() {
        // The view model receives this activity as its lifecycle owner before loadLabels and
        // loadShop are called.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_add);
        viewModel = ViewModelProviders.of(this).get(VideoPublishViewModel.class);

        binding.setVideo(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);
        viewModel.loadLabels();
        viewModel.loadShop();
        // The preview shows the banner image's resource URI; videoPath stays empty until a video is
        // picked or recorded.
        String defaultPath = getResourceUri(R.mipmap.home_banner);
        viewModel.coverUrl.setValue(defaultPath);


        binding.labelView.setOnLabelChangeListener(new LabelLayoutView.OnLabelChangeListener() {
            @Override
            public void onLabelChanged() {

                // Each change replaces selectedLabels with the label view's full current choice
                // list rather than applying only the change.
                viewModel.selectedLabels.setValue(binding.labelView.getChoiceModelList());
            }
        });

        binding.labelView.setOnInputValueListener(new LabelLayoutView.OnInputValueListener() {
            @Override
            public void onInputValue(String value) {
             Logger.log(value);
            }
        });

        viewModel.labelOptions.observe(this, new Observer<List<LabelModel>>() {
            @Override
            public void onChanged(List<LabelModel> labelModels) {
                // Each new labelOptions value refills the label view.
                binding.labelView.setStringList(labelModels);
            }
        });
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                // Only type 20 events are handled here, and their message is the menu key passed
                // to handleMenuAction.
                if (null != uiEvent && uiEvent.getType() == 20) {
                    handleMenuAction(uiEvent.getMessage());
                }
            }
        });

        //查询实时位置
        PermissionBuilder locationPermission = PermissionX.init(this).permissions(LOCATION_PERMISSIONS);
        // When some permissions are denied, PermissionX shows this explanation dialog listing them
        // before asking again.
        locationPermission.onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, "定位需要您同意以下权限才能正常使用", "确定", "取消");
            }
        });
        locationPermission.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // Location starts only when every requested permission, storage and phone state
                // included, is granted. Otherwise a toast lists the denied ones as a JSON array.
                if (allGranted) {
                    startLocation();
                } else {
                    showToast("您拒绝了如下权限：" + new Gson().toJson(deniedList));
                }
            }
        });
    }
}
