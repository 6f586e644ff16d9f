/*
 * A NavigationView subclass that adds nothing beyond the two-argument constructor used for layout
 * inflation.
 */
package com.oblaro.academiaaus.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationView;

/** The dashboard drawer's navigation view; its menu and header come from the layout. */
public class CustomNavigationView extends NavigationView {
    public CustomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
