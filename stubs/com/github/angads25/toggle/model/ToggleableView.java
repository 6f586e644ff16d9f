/*
 * Stand-in for the toggle library's ToggleableView (com.github.angads25.toggle), a library no
 * registry serves: a View with an on/off state, set in code (setOn, which tells no listener) or
 * by a tap (which flips it and tells the listener).
 */
package com.github.angads25.toggle.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.angads25.toggle.interfaces.OnToggledListener;

public class ToggleableView extends View {
    private boolean on;
    private OnToggledListener onToggledListener;

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    @Override
    public boolean performClick() {
        setOn(!on);
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, on);
        }
        return super.performClick();
    }
}
