// Stand-in for Fast Android Networking's StringRequestListener (com.androidnetworking.interfaces),
// which no registry here serves. Called on the main thread with the reply body as text.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
