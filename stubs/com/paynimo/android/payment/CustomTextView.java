// Stand-in for the Paynimo / TechProcess SDK's CustomTextView (com.paynimo.android.payment), a vendor AAR
// that no registry serves: a plain TextView for the paynimo_* layouts.
package com.paynimo.android.payment;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

public class CustomTextView extends TextView {
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
