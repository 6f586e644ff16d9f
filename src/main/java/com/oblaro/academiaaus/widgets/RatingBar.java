/*
 * Gives the feedback screen's star rating a class of its own: an AppCompatRatingBar built from
 * layout attributes, adding no behaviour.
 */
package com.oblaro.academiaaus.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/** The star rating of the feedback screen. */
public class RatingBar extends AppCompatRatingBar {
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
