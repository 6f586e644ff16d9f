/*
 * Single-method callback for a tap on a list row, so Java callers can pass it as a lambda.
 */
package com.oblaro.academiaaus.interfaces;

import android.view.View;

/**
 * Click on one row of a list. The adapters hand over the row's view and its position in the list
 * they were built with.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
