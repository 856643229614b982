/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), a photo and video picker that is not served. The
 * album lists the image (or video) files in the device's public Pictures, DCIM and Movies folders; picking
 * as many as the count allows returns them as Photos under RESULT_PHOTOS, as the library does. The camera
 * entry is not offered (no camera here).
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }
}
