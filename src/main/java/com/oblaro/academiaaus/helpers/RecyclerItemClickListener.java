/*
 * Attached to a RecyclerView as a touch interceptor, it checks every event for a row under the
 * finger and feeds it to a gesture detector. A completed tap is reported through onItemClick and a
 * long press through onItemLongClick, each with the row's adapter position.
 */
package com.oblaro.academiaaus.helpers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into row clicks with the row's adapter
 * position, for adapters that set no click listeners of their own.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Returns true only when the finger lifts at the end of a tap, so the intercept
                // method reports one click per tap and none on scrolls, flings or the first touch.
                return true;
            }

            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                // The row is looked up again from the press point because a long press arrives
                // through the detector's own timer, not through the intercept's return value.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    mListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Because && stops early, the detector sees an event only when a row is under it and a
        // listener is set.
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // The position is RecyclerView.NO_POSITION (-1) when the row has no adapter position,
            // for example while it is being removed.
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
