/*
 * Makes any background colour set on it fill an oval drawable instead of the whole view.
 */
package com.oblaro.academiaaus.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose background colour fills a circle behind its text (the calendar's day
 * numbers).
 */
public class CircularTextView extends AppCompatTextView {
    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        // A new drawable is created on each call. The oval fills the view's bounds, so it is a
        // circle only when the view is square.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setBackground(circle);
    }
}
