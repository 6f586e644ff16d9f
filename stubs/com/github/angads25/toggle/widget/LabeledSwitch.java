/*
 * Stand-in for the toggle library's LabeledSwitch (com.github.angads25.toggle.widget), a library
 * no registry serves. Written from the fee payer form, which reads and sets isOn and listens for
 * taps: a switch drawn as a rounded track with a round thumb and an ON or OFF label.
 */
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    /**
     * Reads no custom attributes, so colours and the ON/OFF text are fixed, unlike the library's
     * LabeledSwitch, which takes them from XML attributes such as textOn and colorOn.
     */
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(dp(12f));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(64f), widthMeasureSpec), resolveSize((int) dp(28f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = track.height() / 2f;
        trackPaint.setColor(isOn() ? Color.rgb(0, 150, 136) : Color.GRAY);
        canvas.drawRoundRect(track, radius, radius, trackPaint);
        float inset = dp(3f);
        // The thumb jumps between the ends with no slide animation, unlike the library.
        float thumbX = isOn() ? track.right - radius : track.left + radius;
        canvas.drawCircle(thumbX, track.centerY(), radius - inset, thumbPaint);
        float labelX = isOn() ? (track.left + track.right - 2 * radius) / 2f : (track.left + 2 * radius + track.right) / 2f;
        float labelY = track.centerY() - (labelPaint.descent() + labelPaint.ascent()) / 2f;
        canvas.drawText(isOn() ? "ON" : "OFF", labelX, labelY, labelPaint);
    }
}
