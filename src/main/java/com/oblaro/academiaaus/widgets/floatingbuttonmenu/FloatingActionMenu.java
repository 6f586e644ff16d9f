/*
 * Turns its layout children into a menu. After inflation, each labelled button is moved into a
 * hidden row holding a label and the button, and a menu button built in code is added at the
 * bottom. The rows list, shared by open and close, keeps those rows in order. The opened flag
 * decides what a tap on the menu button does and whether stray touches are swallowed. Opening
 * fades in the rows whose button is visible; closing fades them out and hides them only if the
 * menu has not reopened meanwhile.
 */
package com.oblaro.academiaaus.widgets.floatingbuttonmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating button that opens a column of labelled {@link FloatingActionButton}s above it. The
 * buttons are the menu's children in the layout; a tap on the menu's own button opens or closes
 * the column. With {@link #setClosedOnTouchOutside(boolean)}, a touch on the open menu outside
 * its buttons closes it.
 */
public class FloatingActionMenu extends LinearLayout {
    private static final int ANIMATION_MILLIS = 200;

    /**
     * Rows in layout order, each a horizontal LinearLayout with the label at index 0 and the
     * button at index 1; open relies on that index.
     */
    private final List<View> rows = new ArrayList<>();
    private boolean opened;
    private boolean closedOnTouchOutside;

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Buttons are gathered first and moved afterwards, because removing children while
        // stepping through them by index would skip some.
        List<FloatingActionButton> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FloatingActionButton) {
                buttons.add((FloatingActionButton) getChildAt(i));
            }
        }
        // 8 dp in pixels, for example 16 px at density 2; half of it (8 px) is each row's top and
        // bottom margin and the label's vertical padding.
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        for (FloatingActionButton button : buttons) {
            removeView(button);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            button.labelView = label(gap);
            button.showLabel();
            row.addView(button.labelView);
            LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(gap, gap / 2, 0, gap / 2);
            row.addView(button, buttonParams);
            row.setVisibility(GONE);
            // Rows are appended after any children that are not such buttons, so those children
            // stay above the column.
            addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            rows.add(row);
        }
        // Added last, so in this vertical layout the menu button always sits below every row.
        com.google.android.material.floatingactionbutton.FloatingActionButton menuButton =
                new com.google.android.material.floatingactionbutton.FloatingActionButton(getContext());
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setOnClickListener(v -> {
            if (opened) {
                close(true);
            } else {
                open();
            }
        });
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        menuParams.setMargins(0, gap / 2, 0, 0);
        addView(menuButton, menuParams);
    }

    private TextView label(int gap) {
        TextView label = new TextView(getContext());
        label.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(204, 51, 51, 51));
        background.setCornerRadius(gap / 2f);
        label.setBackground(background);
        label.setPadding(gap, gap / 2, gap, gap / 2);
        return label;
    }

    private void open() {
        opened = true;
        for (View row : rows) {
            // a button the screen hides stays out of the column, with its label
            if (((LinearLayout) row).getChildAt(1).getVisibility() != VISIBLE) {
                continue;
            }
            // Starting from transparent before making the row visible keeps it from flashing at
            // full opacity before the fade.
            row.setAlpha(0f);
            row.setVisibility(VISIBLE);
            row.animate().alpha(1f).setDuration(ANIMATION_MILLIS);
        }
    }

    /** Closes the menu's column of buttons, fading it out when animate is true. */
    public void close(boolean animate) {
        opened = false;
        for (View row : rows) {
            if (animate) {
                // The end action checks opened because a reopen during the fade must leave the row
                // shown.
                row.animate().alpha(0f).setDuration(ANIMATION_MILLIS).withEndAction(() -> {
                    if (!opened) {
                        row.setVisibility(GONE);
                    }
                });
            } else {
                row.setVisibility(GONE);
            }
        }
    }

    public void setClosedOnTouchOutside(boolean close) {
        closedOnTouchOutside = close;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that land in this layout and that no child took reach here. While the open
        // menu closes on such touches, it claims every event so the gesture stays with it, and it
        // closes on the down event that starts it.
        if (opened && closedOnTouchOutside) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                close(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
