// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no
// registry here serves: AndroidNetworking, the entry point that starts a request builder per HTTP
// verb. Requests really go out through OkHttp (see common/ANRequest).
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private static OkHttpClient okHttpClient = new OkHttpClient();

    private AndroidNetworking() {
    }

    /** Sets the client that requests use when their builder is given none of its own. */
    public static void initialize(Context context, OkHttpClient client) {
        okHttpClient = client;
    }

    /** The client set by initialize, or a plain OkHttpClient before that. */
    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.PutRequestBuilder put(String url) {
        return new ANRequest.PutRequestBuilder(url);
    }

    public static ANRequest.DeleteRequestBuilder delete(String url) {
        return new ANRequest.DeleteRequestBuilder(url);
    }

    public static ANRequest.MultiPartBuilder<?> upload(String url) {
        return new ANRequest.MultiPartBuilder<>(url);
    }
}
