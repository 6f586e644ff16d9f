/*
 * A ViewPager subclass with only the layout-inflation constructor and no behaviour of its own.
 */
package com.oblaro.academiaaus.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The view pager of the tabbed screens (services, communities, disciplinary actions). */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
