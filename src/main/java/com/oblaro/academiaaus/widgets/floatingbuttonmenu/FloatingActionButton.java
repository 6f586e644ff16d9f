/*
 * Adds a label text to the material floating button, which a FloatingActionMenu shows beside it.
 * The text is read once from the layout at construction and can be replaced later. The menu
 * supplies the label view, and a change of text reaches the screen only after it has done so.
 */
package com.oblaro.academiaaus.widgets.floatingbuttonmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.oblaro.academiaaus.R;

/**
 * One button of a {@link FloatingActionMenu}, with the label the menu shows beside it. The label
 * comes from the layout (app:fabLabelText) or from {@link #setLabelText(String)}.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    private String labelText;
    /** The label the menu shows beside this button; set by the menu. */
    TextView labelView;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are recycled at once because only the label text is kept; a missing
        // attribute leaves labelText null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButtonLabel);
        labelText = a.getString(R.styleable.FloatingActionButtonLabel_fabLabelText);
        a.recycle();
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        if (labelView != null) {
            showLabel();
        }
    }

    /**
     * Precondition: labelView is set, which setLabelText checks and the menu ensures. A null or
     * empty text hides the label, so a button without one shows alone.
     */
    void showLabel() {
        labelView.setText(labelText);
        labelView.setVisibility(labelText == null || labelText.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
