/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts), a library no
 * registry serves. Written from the app's dashboard, which sets the chart up and hands it a
 * PieData: a plain View that keeps the settings and the data and draws the slices in their
 * colours, the hole with its centre text, and the entry labels; animateY grows the slices in.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Handles no touch at all, so rotationEnabled and highlightPerTapEnabled are only stored, unlike
 * MPAndroidChart's PieChart, which rotates on drag and highlights a slice on tap when these are
 * on; the description and legend are never drawn either.
 */
public class PieChart extends View {
    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean drawHoleEnabled = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawEntryLabels = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    /**
     * Kept but unused: no translucent ring is drawn around the hole, unlike the library.
     */
    private float transparentCircleRadius = 55f;
    private CharSequence centerText = "";
    private float extraTopOffset;
    private float extraBottomOffset;
    private float extraLeftOffset;
    private float extraRightOffset;
    /**
     * Stored only; small slices are not widened to this angle as the library does.
     */
    private float minAngleForSlices;
    private float phaseY = 1f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(dp(12f));
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
        entryLabelPaint.setColor(Color.WHITE);
        entryLabelPaint.setTextSize(dp(13f));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelPaint.setTextSize(dp(size));
    }

    public void setEntryLabelColor(int color) {
        entryLabelPaint.setColor(color);
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setCenterTextSize(float size) {
        centerTextPaint.setTextSize(dp(size));
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public float getMinAngleForSlices() {
        return minAngleForSlices;
    }

    public void setMinAngleForSlices(float angle) {
        minAngleForSlices = angle;
    }

    /** Grows the slices from nothing to full size over the given time, eased as given. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank, where the library draws its no-data text.
        if (data == null) {
            return;
        }
        float left = getPaddingLeft() + dp(extraLeftOffset);
        float top = getPaddingTop() + dp(extraTopOffset);
        float right = getWidth() - getPaddingRight() - dp(extraRightOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottomOffset);
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        List<Integer> colors = dataSet.getColors();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }
        float holeFraction = drawHoleEnabled ? holeRadius / 100f : 0f;
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            // The data set's slice space is ignored, so slices are drawn touching.
            float sweep = entry.getValue() / total * 360f * phaseY;
            slicePaint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(circleBox, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        // Only entry labels are drawn; slice values never are, whatever the data set's drawValues,
        // unlike the library.
        if (drawEntryLabels) {
            angle = 270f;
            float labelRadius = radius * (1f + holeFraction) / 2f;
            for (PieEntry entry : entries) {
                float sweep = entry.getValue() / total * 360f * phaseY;
                double middle = Math.toRadians(angle + sweep / 2f);
                canvas.drawText(entry.getLabel(), cx + (float) Math.cos(middle) * labelRadius,
                        cy + (float) Math.sin(middle) * labelRadius, entryLabelPaint);
                angle += sweep;
            }
        }
        if (drawHoleEnabled) {
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeFraction, holePaint);
            float textY = cy - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2f;
            // The centre text is drawn on one line with no wrapping to the hole, unlike the
            // library.
            canvas.drawText(centerText.toString(), cx, textY, centerTextPaint);
        }
    }
}
