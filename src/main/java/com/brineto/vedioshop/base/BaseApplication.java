package com.brineto.vedioshop.base;

import android.app.Application;
import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.danikula.videocache.HttpProxyCacheServer;
import com.dueeeke.videoplayer.player.AndroidMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.brabevel.yesdk.YOUEAdSdk;
import com.brabevel.yesdk.business.YOUEAdManager;

public class BaseApplication extends Application {

    private HttpProxyCacheServer proxyCache;

    /**
     * Builds one proxy per application on first use and reuses it after that. The context's
     * application must be a BaseApplication, or the cast throws ClassCastException.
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
        // 1024 * 1024 * 1024 = 1,073,741,824 bytes, still below Integer.MAX_VALUE, so this int
        // product does not overflow; a factor of 2048 would.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        MMKV.i(this);
        // Set in Application.onCreate, before any activity exists, so every video view uses the
        // Android MediaPlayer factory.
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
        // Static initializers run once when this class loads, before onCreate and before any
        // screen is built.
        f.e.a.b.c.a.E = "下拉可以刷新";
        f.e.a.b.c.a.F = "正在刷新...";
        f.e.a.b.c.a.G = "正在加载...";
        f.e.a.b.c.a.H = "释放立即刷新";
        f.e.a.b.c.a.I = "刷新完成";
        f.e.a.b.c.a.J = "刷新失败";
        f.e.a.b.c.a.L = "释放进入二楼";
        f.e.a.b.c.a.K = "上次更新 M-d HH:mm";
    }

    static {
        f.e.a.b.b.a.y = "上拉加载更多";
        f.e.a.b.b.a.z = "释放立即加载";
        f.e.a.b.b.a.B = "正在刷新...";
        f.e.a.b.b.a.A = "正在加载...";
        f.e.a.b.b.a.C = "加载完成";
        f.e.a.b.b.a.D = "加载失败";
        f.e.a.b.b.a.E = "没有更多数据了";
    }
}
