/*
 * Stand-in for Code Scanner's CodeScanner (com.budiyev.android.codescanner), a library no registry
 * serves. It works the view's camera; here there is no camera, so a code is "seen" only when a test
 * hands its text to the view (CodeScannerView.testDecode) while the preview runs. As the library's
 * default single-scan mode does, the preview stops after a decode. The flash is only a state here.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {

    private DecodeCallback decodeCallback;
    private boolean previewActive;
    private boolean flashEnabled;

    public CodeScanner(Context context, CodeScannerView view) {
        view.scanner = this;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    void decode(String text) {
        if (!previewActive || decodeCallback == null) return;
        previewActive = false;
        // Called at once on the caller's thread and always as QR_CODE; the library calls back from
        // its decoder thread with the format it read.
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
