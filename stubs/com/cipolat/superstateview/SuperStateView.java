/*
 * Stand-in for SuperStateView (com.cipolat.superstateview), a library no registry serves.
 * Written from this app's callers: an empty-state view under a list that shows a title and a
 * subtitle (setTitleText / getTitleText, setSubTitleText) and is shown or hidden by visibility.
 */
package com.cipolat.superstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperStateView extends LinearLayout {
    private final TextView titleView;
    private final TextView subTitleView;

    public SuperStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(16f);
        subTitleView = new TextView(context);
        subTitleView.setGravity(Gravity.CENTER);
        subTitleView.setTextSize(14f);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(subTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setSubTitleText(String subTitle) {
        subTitleView.setText(subTitle);
    }
}
