// Stand-in for the Paynimo / TechProcess SDK's CustomEditText (com.paynimo.android.payment), a vendor AAR
// that no registry serves: a plain EditText for the paynimo_* layouts.
package com.paynimo.android.payment;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

public class CustomEditText extends EditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
