/* Stand-in for android-gif-drawable's GifImageView (its decoder is a native library): a plain image view. */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for android-gif-drawable's GifImageView (its decoder is a native library): a plain image
 * view, so a GIF shows its placeholder instead of animating.
 */
public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
