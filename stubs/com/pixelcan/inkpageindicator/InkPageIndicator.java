/*
 * Stand-in for InkPageIndicator (com.pixelcan.inkpageindicator), a library no registry serves.
 * Only a binding of the drive's media viewer names it, and no code calls it: a plain View.
 */
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View that draws nothing and has no setViewPager, unlike the library's indicator, which
 * draws a dot for each page of a ViewPager.
 */
public class InkPageIndicator extends View {
    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
