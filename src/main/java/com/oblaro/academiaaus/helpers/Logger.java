/*
 * Writes error-level lines to the Android log under the caller's tag.
 */
package com.oblaro.academiaaus.helpers;

import android.util.Log;

/**
 * Error log of the managers, network classes and fee screens. Callers pass exception messages,
 * which may be null; a null message is written as "null".
 */
public class Logger {

    public static void e(String tag, String msg) {
        // Log.e always receives a non-null string here.
        Log.e(tag, String.valueOf(msg));
    }
}
