/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), a library no registry serves. Only a
 * binding of the drive's media viewer names it, and no code calls it: a plain ImageView.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike PhotoView, gives no pinch or double-tap zoom.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
