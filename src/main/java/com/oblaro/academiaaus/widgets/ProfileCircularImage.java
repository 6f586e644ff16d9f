/*
 * Draws a white stroked circle on top of the clipped circular image. Its default width is 2dp,
 * which becomes 6px at density 3. setBorderWidth redraws with the new width, and a width of 0
 * skips the ring entirely.
 */
package com.oblaro.academiaaus.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * The round profile picture: a {@link CircularImage} with a white ring around it. Screens set the
 * ring's width to 0 once the user's photo is loaded.
 */
public class ProfileCircularImage extends CircularImage {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public ProfileCircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderWidth = (int) (2 * getResources().getDisplayMetrics().density);
    }

    /** Sets the ring's width in pixels; 0 draws no ring. */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The ring is drawn after super.draw has restored the clip, so it lies over the edge of
        // the image.
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // Subtracting the stroke width keeps the centred stroke inside the view: for a 100px
            // view and a 4px ring, the radius is 48 and the stroke covers 46 to 50.
            float radius = (Math.min(getWidth(), getHeight()) - borderWidth) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
        }
    }
}
