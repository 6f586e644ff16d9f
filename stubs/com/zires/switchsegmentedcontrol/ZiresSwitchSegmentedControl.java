/*
 * Stand-in for ZiresSwitchSegmentedControl (com.zires.switchsegmentedcontrol), a library no
 * registry serves. Written from the dashboard's attendance card: two segments side by side, the
 * first one chosen at start; a tap on the other segment chooses it and tells the listener
 * true for the first segment, false for the second. The segment texts come from the layout
 * (app:switchFirstText, app:switchSecondText).
 */
package com.zires.switchsegmentedcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblaro.academiaaus.R;

public class ZiresSwitchSegmentedControl extends LinearLayout {
    public interface OnSwitchChangeListener {
        void onToggleSwitchChangeListener(boolean position);
    }

    private final TextView firstSegment;
    private final TextView secondSegment;
    private boolean firstChosen = true;
    private OnSwitchChangeListener onSwitchChangeListener;

    public ZiresSwitchSegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstSegment = segment(context);
        secondSegment = segment(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZiresSwitchSegmentedControl);
        firstSegment.setText(a.getString(R.styleable.ZiresSwitchSegmentedControl_switchFirstText));
        secondSegment.setText(a.getString(R.styleable.ZiresSwitchSegmentedControl_switchSecondText));
        a.recycle();
        firstSegment.setOnClickListener(v -> choose(true));
        secondSegment.setOnClickListener(v -> choose(false));
        showChoice();
    }

    private TextView segment(Context context) {
        TextView segment = new TextView(context);
        segment.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        segment.setPadding(padding, padding / 2, padding, padding / 2);
        addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return segment;
    }

    private void choose(boolean first) {
        if (first == firstChosen) {
            return;
        }
        firstChosen = first;
        showChoice();
        if (onSwitchChangeListener != null) {
            onSwitchChangeListener.onToggleSwitchChangeListener(firstChosen);
        }
    }

    private void showChoice() {
        firstSegment.setBackgroundColor(firstChosen ? Color.DKGRAY : Color.TRANSPARENT);
        firstSegment.setTextColor(firstChosen ? Color.WHITE : Color.DKGRAY);
        secondSegment.setBackgroundColor(firstChosen ? Color.TRANSPARENT : Color.DKGRAY);
        secondSegment.setTextColor(firstChosen ? Color.DKGRAY : Color.WHITE);
    }

    public void setOnToggleSwitchChangeListener(OnSwitchChangeListener listener) {
        onSwitchChangeListener = listener;
    }
}
