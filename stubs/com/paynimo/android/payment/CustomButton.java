// Stand-in for the Paynimo / TechProcess SDK's CustomButton (com.paynimo.android.payment), a vendor AAR
// that no registry serves: a plain Button for the paynimo_* layouts.
package com.paynimo.android.payment;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.Button;

public class CustomButton extends Button {
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
