/*
 * Stand-in for Code Scanner's DecodeCallback (com.budiyev.android.codescanner), a library no
 * registry serves: told the decoded code (zxing's Result).
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
