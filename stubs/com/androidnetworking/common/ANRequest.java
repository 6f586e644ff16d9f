// Stand-in for Fast Android Networking's ANRequest and its builders (com.androidnetworking.common),
// which no registry here serves. A builder collects the url, headers, query and path parameters and
// the body; build() gives the request, and getAsString / getAsJSONObject really send it through
// OkHttp (the builder's client, else the one given to AndroidNetworking.initialize) and hand the
// answer to the listener on the Android main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Builder<?> builder;

    private ANRequest(Builder<?> builder) {
        this.builder = builder;
    }

    /** Sends the request; a 2xx reply's body goes to onResponse, anything else to onError. */
    public void getAsString(StringRequestListener listener) {
        send(new Answer() {
            @Override
            void body(String body) {
                listener.onResponse(body);
            }

            @Override
            void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** As getAsString, with the body parsed as a JSON object; a body that is none is an error. */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(new Answer() {
            @Override
            void body(String body) {
                JSONObject object;
                try {
                    object = new JSONObject(body);
                } catch (JSONException e) {
                    listener.onError(new ANError(0, body, e.getMessage(), e));
                    return;
                }
                listener.onResponse(object);
            }

            @Override
            void error(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** What the listener is told; always run on the main thread. */
    private abstract static class Answer {
        abstract void body(String body);

        abstract void error(ANError error);
    }

    private void send(Answer answer) {
        Request request;
        try {
            request = builder.toRequest();
        } catch (RuntimeException e) {
            // e.g. a malformed url: told like a request that got no reply
            onMain(() -> answer.error(new ANError(0, null, e.getMessage(), e)));
            return;
        }
        OkHttpClient client = builder.okHttpClient != null ? builder.okHttpClient : AndroidNetworking.getOkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onMain(() -> answer.error(new ANError(0, null, e.getMessage(), e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onMain(() -> answer.error(new ANError(0, null, e.getMessage(), e)));
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    onMain(() -> answer.body(body));
                } else {
                    ANError error = new ANError(response.code(), body, response.message(), null);
                    onMain(() -> answer.error(error));
                }
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** What every builder takes: client, headers, query and path parameters, tag. */
    public abstract static class Builder<T extends Builder<T>> {
        private final String method;
        private final String url;
        private OkHttpClient okHttpClient;
        private final Headers.Builder headers = new Headers.Builder();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private final Map<String, String> pathParameters = new LinkedHashMap<>();
        private Object tag;

        Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return self();
        }

        public T addHeaders(String key, String value) {
            headers.add(key, value);
            return self();
        }

        public T addQueryParameter(Map<String, String> queryParameterMap) {
            queryParameters.putAll(queryParameterMap);
            return self();
        }

        /** Each entry fills the {key} placeholder of the url. */
        public T addPathParameter(Map<String, String> pathParameterMap) {
            pathParameters.putAll(pathParameterMap);
            return self();
        }

        /** Kept as the OkHttp request's tag. */
        public T setTag(Object tag) {
            this.tag = tag;
            return self();
        }

        /**
         * The priority is dropped here and the request goes straight to OkHttp's dispatcher, while
         * the library orders the requests waiting for its thread pool by it.
         */
        public T setPriority(Priority priority) {
            return self();
        }

        public ANRequest build() {
            return new ANRequest(this);
        }

        /** The body to send, or null for none. */
        abstract RequestBody body();

        Request toRequest() {
            String filled = url;
            for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
                filled = filled.replace("{" + entry.getKey() + "}", entry.getValue());
            }
            HttpUrl.Builder httpUrl = HttpUrl.get(filled).newBuilder();
            for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
                httpUrl.addQueryParameter(entry.getKey(), entry.getValue());
            }
            return new Request.Builder()
                    .url(httpUrl.build())
                    .headers(headers.build())
                    .method(method, body())
                    .tag(tag)
                    .build();
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }

        @Override
        RequestBody body() {
            return null;
        }
    }

    public static class DeleteRequestBuilder extends Builder<DeleteRequestBuilder> {
        public DeleteRequestBuilder(String url) {
            super("DELETE", url);
        }

        @Override
        RequestBody body() {
            return null;
        }
    }

    /** POST and PUT: form fields, or a JSON object or array as the whole body (empty if none). */
    public abstract static class BodyRequestBuilder<T extends BodyRequestBuilder<T>> extends Builder<T> {
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String json;

        BodyRequestBuilder(String method, String url) {
            super(method, url);
        }

        public T addBodyParameter(Map<String, String> bodyParameterMap) {
            bodyParameters.putAll(bodyParameterMap);
            return self();
        }

        public T addJSONObjectBody(JSONObject jsonObject) {
            json = jsonObject.toString();
            return self();
        }

        public T addJSONArrayBody(JSONArray jsonArray) {
            json = jsonArray.toString();
            return self();
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        @Override
        RequestBody body() {
            if (json != null) {
                return RequestBody.create(json, JSON);
            }
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
    }

    public static class PostRequestBuilder extends BodyRequestBuilder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }
    }

    public static class PutRequestBuilder extends BodyRequestBuilder<PutRequestBuilder> {
        public PutRequestBuilder(String url) {
            super("PUT", url);
        }
    }

    /** POST of a multipart/form-data body: text fields and files, each under its field name. */
    public static class MultiPartBuilder<T extends MultiPartBuilder<T>> extends Builder<T> {
        private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            super("POST", url);
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T addMultipartParameter(String key, String value) {
            multipart.addFormDataPart(key, value);
            return self();
        }

        public T addMultipartParameter(Map<String, String> multipartParameterMap) {
            for (Map.Entry<String, String> entry : multipartParameterMap.entrySet()) {
                addMultipartParameter(entry.getKey(), entry.getValue());
            }
            return self();
        }

        public T addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
            multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
            return self();
        }

        public T addMultipartFile(Map<String, File> multipartFileMap) {
            for (Map.Entry<String, File> entry : multipartFileMap.entrySet()) {
                addMultipartFile(entry.getKey(), entry.getValue());
            }
            return self();
        }

        @Override
        RequestBody body() {
            return multipart.build();
        }
    }
}
