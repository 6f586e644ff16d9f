/*
 * Stand-in for Code Scanner's CodeScannerView (com.budiyev.android.codescanner), a library no
 * registry serves: the view that shows the camera's preview. The camera is a device, so this is a
 * plain FrameLayout, and nothing is decoded until a test hands in the text that a code would carry
 * (testDecode).
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    CodeScanner scanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Only for tests: the camera saw a code carrying this text. */
    public void testDecode(String text) {
        if (scanner != null) scanner.decode(text);
    }

    /** Only for tests: whether the scanner's flash is on. */
    public boolean testFlashEnabled() {
        return scanner.isFlashEnabled();
    }
}
