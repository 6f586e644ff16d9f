/*
 * Stand-in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting.utils), a library no
 * registry serves. Only the colour the app adds to its pie slices.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
