// Stand-in for the Paynimo / TechProcess SDK's CustomPager (com.paynimo.android.payment), a vendor AAR
// that no registry serves: a plain ViewPager for the paynimo_* layouts.
package com.paynimo.android.payment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomPager extends ViewPager {
    public CustomPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
