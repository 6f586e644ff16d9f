/*
 * Stand-in for Code Scanner's CodeScannerView (com.budiyev.android.codescanner), a library no
 * registry serves. Only the camera scan binding names it, and no code calls it or any other
 * CodeScanner class; the camera is a device, so this is a plain FrameLayout.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
