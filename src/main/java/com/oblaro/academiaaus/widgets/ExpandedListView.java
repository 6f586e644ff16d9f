/*
 * Replaces the parent's height limit with a very large AT_MOST limit when measuring. The list
 * therefore measures every row and reports their total height.
 */
package com.oblaro.academiaaus.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list view that is as tall as all its rows, for lists inside a scrolling screen: it never
 * scrolls itself.
 */
public class ExpandedListView extends ListView {
    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the size has to fit in 30 bits;
        // shifting right by 2 gives the largest such value.
        int fullHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}
