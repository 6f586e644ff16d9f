// Stand-in for Fast Android Networking's JSONObjectRequestListener
// (com.androidnetworking.interfaces), which no registry here serves. Called on the main thread with
// the reply body parsed as a JSON object.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(ANError anError);
}
