package com.brineto.vedioshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image of the user pages; the served de.hdodenhof CircleImageView does the drawing.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
