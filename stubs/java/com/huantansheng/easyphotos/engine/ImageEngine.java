/* Stand-in for EasyPhotos' image engine interface (see EasyPhotos.java): the app's loader of the album's thumbnails. */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
