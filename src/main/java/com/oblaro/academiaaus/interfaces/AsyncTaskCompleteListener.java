/*
 * Callback through which a background server call hands its result back as a map of strings.
 */
package com.oblaro.academiaaus.interfaces;

import java.util.HashMap;

/**
 * Receives the result of a background server call on the main thread. The map holds "callFor"
 * (the call's name) and "returnResponse" (the server's answer as text); a map without "callFor"
 * means the server could not be reached or answered nothing usable.
 */
public interface AsyncTaskCompleteListener {
    void onTaskComplete(HashMap<String, String> result);
}
