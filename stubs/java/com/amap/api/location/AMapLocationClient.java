/*
 * Stand-in for AMap's location client (com.amap.api:location). The served 5.3.1 starts its own location
 * service and asks AMap's servers, so under Robolectric it never answers (and must not reach them). The
 * JVM has no position source: the stand-in answers each startLocation with one fix on the main thread,
 * taken from the setting amap.address ("province,city,district,AOI", as a phone's mock location), error 12
 * without a location permission, 13 when no position is set.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(12, null);
        }
        String address = System.getProperty("amap.address", "");
        if (address.isEmpty()) {
            return new AMapLocation(13, null);
        }
        return new AMapLocation(0, address.split(",", -1));
    }
}
