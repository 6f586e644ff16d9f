/*
 * Stand-in for TimelineView (com.github.vipulasri.timelineview), a library no registry serves.
 * Written from the timetable's timeline adapter: a View that draws a marker with a vertical line
 * above and below it; the row's place in the list (first, last, only one, between) decides which
 * lines show.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TimelineView extends View {
    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLYONE = 3;

    private Drawable marker;
    private int lineType = NORMAL;
    private final int markerSize;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reads no XML attributes: the marker is fixed at 20 dp and lines are 2 dp, grey and vertical
     * only, unlike the library's TimelineView, which sets these and its line colours from
     * attributes.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f,
                getResources().getDisplayMetrics());
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
                getResources().getDisplayMetrics()));
    }

    /** The line shape for a row at position in a list of totalSize rows. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return START;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /** Shows the lines for the given line shape: no line above the first row, none below the last. */
    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    /** Sets the marker drawable, tinted with the given colour. */
    public void setMarker(Drawable marker, int color) {
        this.marker = marker.mutate();
        this.marker.setTint(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(markerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int half = markerSize / 2;
        if (lineType != START && lineType != ONLYONE) {
            canvas.drawLine(cx, 0, cx, cy - half, linePaint);
        }
        if (lineType != END && lineType != ONLYONE) {
            canvas.drawLine(cx, cy + half, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(cx - half, cy - half, cx + half, cy + half);
            marker.draw(canvas);
        }
    }
}
