/* Stand-in for EasyPhotos' AlbumBuilder (see EasyPhotos.java): the album's settings, then start(requestCode). */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Sends the settings to EasyPhotosActivity as intent extras and the image engine through its
 * static field; a filter of only "video" hides images and caps picks at videoCount.
 */
public class AlbumBuilder {
    private final Activity activity;
    private int count = 1;
    private int videoCount = 1;
    private boolean video;
    private String[] filter = {};

    public AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        EasyPhotosActivity.imageEngine = imageEngine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder setVideoCount(int videoCount) {
        this.videoCount = videoCount;
        return this;
    }

    /** Types shown: "image", "video" (the library's Type constants); none given shows images, and videos with setVideo. */
    public AlbumBuilder filter(String... types) {
        this.filter = types;
        return this;
    }

    public void start(int requestCode) {
        boolean onlyVideo = filter.length == 1 && "video".equals(filter[0]);
        Intent intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra("images", !onlyVideo)
                .putExtra("videos", video || onlyVideo)
                .putExtra("count", onlyVideo ? videoCount : count);
        activity.startActivityForResult(intent, requestCode);
    }
}
