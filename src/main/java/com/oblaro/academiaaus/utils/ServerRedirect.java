/*
 * Rewrites request URLs so that hosts ending in ".example" point at a stored server address. The
 * string form parses first and returns an unparsable input unchanged. The interceptor rebuilds a
 * request only when the URL object actually changed.
 */
package com.oblaro.academiaaus.utils;

import com.oblaro.academiaaus.managers.SharedPrefrenceManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one place where requests to the code's fixed hosts (all under ".example") are sent to the
 * server address stored with SharedPrefrenceManager.setServerAddressInSP, when one is stored:
 * scheme, host and port are replaced, path and query stay. Used as an OkHttp interceptor by the
 * clients of ProjectUtils and NetworkCalls, and through redirect(String) by ServiceCalls and the
 * download tasks.
 */
public class ServerRedirect implements Interceptor {

    /** The url to open for url: redirected when a server address is stored and its host is a fixed one. */
    public static String redirect(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // Text that is not an http or https URL cannot be redirected, so it is returned exactly as
        // given.
        if (httpUrl == null) return url;
        return redirect(httpUrl).toString();
    }

    static HttpUrl redirect(HttpUrl url) {
        String address = SharedPrefrenceManager.getServerAddress();
        // An empty stored address means no redirect. The host test is a suffix match, so every
        // subdomain under ".example" counts, but a bare "example" host does not.
        if (address.isEmpty() || !url.host().endsWith(".example")) return url;
        // HttpUrl.get throws on a stored address that is not a valid http or https URL.
        HttpUrl server = HttpUrl.get(address);
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = redirect(request.url());
        // This is a reference comparison: redirect returns the same instance when nothing changes,
        // so unchanged requests are passed on without being rebuilt.
        if (url != request.url()) {
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
