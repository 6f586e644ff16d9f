/*
 * Clips all of its drawing, background included, to a circle. The circle path is rebuilt whenever
 * the size changes and applied in draw(), which covers more than onDraw().
 */
package com.oblaro.academiaaus.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn as a circle: its background and its image are clipped to the largest circle
 * that fits in the view.
 */
public class CircularImage extends AppCompatImageView {
    private final Path circle = new Path();

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        // The circle is centred and sized by the shorter side: a 200x100 view gives centre
        // (100,50) and radius 50.
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save and restore pair keeps the clip from affecting anything drawn on this canvas
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(circle);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
