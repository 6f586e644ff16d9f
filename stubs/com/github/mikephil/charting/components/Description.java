/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), a library
 * no registry serves. The app only turns it off; the stand-in chart draws no description.
 */
package com.github.mikephil.charting.components;

/**
 * The stub chart never draws a description, enabled or not.
 */
public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
