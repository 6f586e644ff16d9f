/*
 * Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data), a library no
 * registry serves: holds the one data set and the value text look the app sets.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

/**
 * Value text settings are stored only; the stub chart draws no slice values.
 */
public class PieData {
    private final PieDataSet dataSet;
    private float valueTextSize;
    private Typeface valueTypeface;
    private int valueTextColor;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
