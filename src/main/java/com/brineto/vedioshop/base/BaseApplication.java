/*
 * Application entry point that sets up process-wide services in onCreate. These are MMKV storage,
 * the video player configuration, the ad SDK, the device identifier SDK and crash reporting. It
 * also keeps one lazily built HttpProxyCacheServer, reached through the static getProxy. Two
 * static blocks run when the class loads and replace the SmartRefreshLayout classic header and
 * footer texts with Chinese strings.
 */
package com.brineto.vedioshop.base;

import android.app.Application;
import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.danikula.videocache.HttpProxyCacheServer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.brabevel.yesdk.YOUEAdSdk;
import com.brabevel.yesdk.business.YOUEAdManager;

public class BaseApplication extends Application {

    private HttpProxyCacheServer proxyCache;

    /**
     * The cast requires the app's Application to be this class; any Context from the app works,
     * because its application context is used. The server is built on the first call and reused
     * afterwards.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        HttpProxyCacheServer proxy;
        proxy = app.proxyCache;
        if (proxy == null)
            proxy = app.proxyCache = app.createProxy();

        return proxy;
    }

    private HttpProxyCacheServer createProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        MMKV.initialize(this);
        // Every video view then plays through the platform MediaPlayer backend.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .build());
        YOUEAdSdk.INSTANCE.initSDK(getApplicationContext(), new YOUEAdManager().appId("YOUR_APP_ID").appName("亓音").deBug(true).supportMultiProcess(false).setChannel(999).build());
        //sdk回调设置
        MdidSdkHelper.InitSdk(this.getApplicationContext(), true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupported, IdSupplier idSupplier) {
            }
        });
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    static {
        // Static fields set here apply to every ClassicsHeader created later in the process.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "释放进入二楼";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
    }

    static {
        // The footer texts are set the same way, so every ClassicsFooter shows these labels.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
    }
}
