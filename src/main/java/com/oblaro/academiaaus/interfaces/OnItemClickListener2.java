/*
 * Row-tap callback like OnItemClickListener, with a flag that tells an edit-icon tap apart from a
 * tap on the row.
 */
package com.oblaro.academiaaus.interfaces;

import android.view.View;

/**
 * Click on one row of a fee list. isEdit is true when the row's edit (part amount) icon was
 * tapped, and false for a tap on the row itself.
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position, boolean isEdit);
}
