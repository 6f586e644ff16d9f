/*
 * Sends HTTP requests to the portal server and reduces each reply to a small JSONObject for the
 * caller. sendDataToServer first installs a default TLS socket factory, then turns a request name
 * and a parameter map into a relative REST path and passes it to one of three request methods.
 * Each request method adds the fixed base URL, runs the result through ServerRedirect, opens a
 * connection with the given timeout and maps the status code to a message, an error_message or the
 * body. The two token methods read the stored token from SharedPrefrenceManager; the
 * forgot-password method sends no Authorization header. Failures are logged through Logger and
 * usually give null.
 */
package com.oblaro.academiaaus.networking;

import android.content.Context;
import android.net.Uri;

import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;
import com.oblaro.academiaaus.utils.ServerRedirect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceCalls {
    /**
     * Log tag used by the instance methods; the static TLS setup has no instance to read it from,
     * so it logs under the literal "TAG".
     */
    private final String TAG = "ServiceCalls";

    public ServiceCalls() {

    }

    //Dispatches a request by its method name; unknown names return null
    public JSONObject sendDataToServer(Context context, HashMap<String, String> myMap, String method) {

        // Used as both connect and read timeout in milliseconds, so a stalled server can hold the
        // call for about 30 seconds while connecting and again while waiting on a read.
        int TIME_OUT = 30000;
        JSONObject jsonObject = null;

        // Runs before every dispatch and replaces the process-wide default HTTPS socket factory.
        ServiceCalls.getSSLCertificateChecking();

        // Switching on a null method name throws NullPointerException outside any try block, so
        // that exception reaches the caller.
        switch (method) {
            case "removeProfile":
                try {

                    // The personId is placed in the query string as is; if the map lacks it,
                    // toString() throws, the catch logs it and null is returned.
                    StringBuilder stringBuilder = new StringBuilder().append("rest/person/removeProfilePhoto?")
                            .append("personId=")
                            .append(myMap.get("personId").toString());

                    jsonObject = getResponseWithPostMethod("POST", TIME_OUT, stringBuilder.toString(), context);

                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
                break;

            case "withdrawRequest":

                try {

                    StringBuilder stringBuilder = new StringBuilder().append("rest/certificateServiceRequest/withdrawRequest");

                    // The body is a single key=value pair, e.g. serviceRequestId=42; a missing key
                    // does not fail here, because StringBuilder appends a null value as the text
                    // null.
                    StringBuilder text = new StringBuilder()
                            .append("serviceRequestId=")
                            .append(myMap.get("serviceRequestId"));

                    jsonObject = getResponseWithPostMethodRawText("POST", TIME_OUT, stringBuilder.toString(), text.toString(), context);

                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
                break;

            case "forgotPassword":
                try {

                    // Builds an encoded copy of the code for the rawText argument, e.g. a code of
                    // a&b becomes code=a%26b.
                    Uri.Builder builtUri = new Uri.Builder()
                            .appendQueryParameter("code", myMap.get("code"));
                    // The same code also goes into the path's query string without encoding; a
                    // missing code makes toString() throw, which leaves the result null.
                    StringBuilder stringBuilder = new StringBuilder()
                            .append("rest/userAccountResource/forgotPassword?")
                    .append("code=").append(myMap.get("code").toString());

                    // The reply is reduced to a message of true, false or error.
                    jsonObject = getResponseForForgotPassword("POST", TIME_OUT, stringBuilder.toString(), builtUri.build().getEncodedQuery(), context);

                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
                break;

        }
        return jsonObject;

    }

    //Method works for POST All Requests which has raw text of parameters
    public JSONObject getResponseWithPostMethodRawText(String methodType, int timeOut, String urlString, String rawText, Context context) {

        URL url;
        JSONObject jsonObject = null;
        HttpURLConnection httpURLConnection = null;
        String authString = "";

        try {
            // The Authorization header is the token type and the access token joined by one space,
            // e.g. Bearer abc123, read from preferences on each call.
            SharedPrefrenceManager mPrefrenceManager = new SharedPrefrenceManager(context);
            String accessToken = mPrefrenceManager.getAccessTokenFromKey();
            String TOKEN_TYPE = mPrefrenceManager.getTokenTypeFromKey();
            authString = TOKEN_TYPE + " " + accessToken;

            // The relative path is appended to the fixed base URL and passed through
            // ServerRedirect.redirect; a string that is not a valid URL ends in the
            // MalformedURLException catch and gives null.
            url = new URL(ServerRedirect.redirect("https://portal.example/" + urlString));

            httpURLConnection = (HttpURLConnection) url.openConnection();


            httpURLConnection.setRequestProperty("Authorization", authString);

            httpURLConnection.setRequestProperty("Content-Type", "application/json");

            httpURLConnection.setConnectTimeout(timeOut);
            httpURLConnection.setReadTimeout(timeOut);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(true);
            httpURLConnection.setRequestMethod(methodType);
            // doOutput must be true before getOutputStream is called, otherwise the body cannot be
            // written.
            httpURLConnection.setDoOutput(true);

            // Opening the output stream already connects and sends the headers, so every request
            // property must be set before this point; the later connect() call is then ignored.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            outputStream.write(rawText.getBytes("UTF-8"));
            outputStream.close();

            httpURLConnection.connect();

            int responseCode = httpURLConnection.getResponseCode();

            StringBuilder sb = new StringBuilder();


            // All three of 200, 201 and 204 count as success; e.g. a 201 with a JSON body still
            // yields only {"message":"Success"}.
            if (responseCode == HttpURLConnection.HTTP_OK
                    || responseCode == HttpURLConnection.HTTP_CREATED
                    || responseCode == HttpURLConnection.HTTP_NO_CONTENT) {

                // Success codes are answered without reading the body
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("message", "Success");
                } catch (JSONException e) {
                    jsonObject = null;
                    Logger.e(TAG, e.getMessage());
                }

            } else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN
                    || responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {

                // For the logout path a response flag object is prepared before the body is read;
                // a body handled by the parsing below replaces it.
                if (urlString.contains("rest/fireBasePersonInfo/logOutFireBase")) {
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                        jsonObject = new JSONObject();
                        jsonObject.put("response", true);
                    } else {
                        jsonObject = new JSONObject();
                        jsonObject.put("response", false);
                    }
                }

                // Error statuses are read from getErrorStream, keeping a newline after each line;
                // if the server sent no error body the stream is null, the reader fails, and the
                // generic catch returns null.
                BufferedReader br = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                br.close();

                try {
                    String column = sb.toString();

                    // The body is sorted by how it starts: {"code":1} becomes that object, [1,2]
                    // is wrapped as {"whatever":[1,2]}, and text holding the logout message
                    // becomes {"response": text}; any other text leaves jsonObject unchanged,
                    // which is null unless the logout flag was set.
                    if (column.startsWith("{")) {
                        jsonObject = new JSONObject(sb.toString());
                    } else if (column.startsWith("[")) {
                        JSONArray jsonArray = new JSONArray(sb.toString());
                        jsonObject = new JSONObject();
                        jsonObject.put("whatever", jsonArray);
                    } else if (column.contains("You Have Logged Out successfully.")) {

                        jsonObject = new JSONObject();
                        jsonObject.put("response", column);

                    }

                } catch (JSONException e) {
                    // A body that starts like JSON but fails to parse is only logged, and
                    // jsonObject keeps its previous value.
                    Logger.e(TAG, e.getMessage());
                }

            } else if (responseCode == 401) {

                // 401 gets a fixed session-expired text under error_message instead of the body,
                // so callers can detect it by that key.
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("error_message", "Session expired! Please login again!");
                } catch (JSONException e) {
                    jsonObject = null;
                    Logger.e(TAG, e.getMessage());
                }

            } else {
                // Any other status, such as 404 or 502, gives null.
                jsonObject = null;
            }

        } catch (MalformedURLException e) {
            // Each exception path drops any partial result and returns null.
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } catch (IOException e) {
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } catch (Exception e) {
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } finally {
            try {
                if (httpURLConnection != null) {
                    // Disconnect runs on every path, including after an exception.
                    httpURLConnection.disconnect();
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }

        return jsonObject;

    }

    //Method only for forgot password request
    public JSONObject getResponseForForgotPassword(String methodType, int timeOut, String urlString, String rawText, Context context) {

        URL url;
        JSONObject jsonObject = null;
        HttpURLConnection httpURLConnection = null;

        try {
            // Unlike the other two request methods, no stored token is read and no Authorization
            // header is set.
            url = new URL(ServerRedirect.redirect("https://portal.example/" + urlString));

            httpURLConnection = (HttpURLConnection) url.openConnection();

            httpURLConnection.setConnectTimeout(timeOut);
            httpURLConnection.setReadTimeout(timeOut);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(true);
            httpURLConnection.setRequestMethod(methodType);

            // No body is written, so the code reaches the server only through the URL's query
            // string.
            httpURLConnection.connect();

            int responseCode = httpURLConnection.getResponseCode();

            StringBuilder sb = new StringBuilder();

            // For 400, 401, 403 and 500, getInputStream throws an IOException, so those replies
            // reach the IOException catch and give {"message":"false"}; only 200, 201 and 204 are
            // read here.
            if (responseCode == HttpURLConnection.HTTP_OK
                    || responseCode == HttpURLConnection.HTTP_CREATED
                    || responseCode == HttpURLConnection.HTTP_NO_CONTENT
                    || responseCode == HttpURLConnection.HTTP_FORBIDDEN
                    || responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || responseCode == HttpURLConnection.HTTP_BAD_REQUEST
                    || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {

                BufferedReader br = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                br.close();

                try {
                    String responseStream = sb.toString();
                    // The checks run in order and the first match wins: a body true gives message
                    // true, [] gives false, and {"ok":1} gives error; a body such as [true] counts
                    // as true because the contains test comes first.
                    if (responseStream.contains("true")) {

                        jsonObject = new JSONObject();
                        jsonObject.put("message", "true");

                    } else if (responseStream.startsWith("[")) {

                        jsonObject = new JSONObject();
                        jsonObject.put("message", "false");

                    } else {

                        jsonObject = new JSONObject();
                        jsonObject.put("message", "error");

                    }

                } catch (JSONException e) {
                    jsonObject = null;
                    Logger.e(TAG, e.getMessage());
                }
            }

        } catch (MalformedURLException e) {
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } catch (IOException e) {
            // Network failures and error statuses both end here and are reported as message false,
            // not null, the same result as a body starting with [.
            try {
                Logger.e(TAG, e.getMessage());
                jsonObject = new JSONObject();
                jsonObject.put("message", "false");
            } catch (JSONException j) {
                jsonObject = null;
                Logger.e(TAG, j.getMessage());
            }

        } catch (Exception e) {
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } finally {
            try {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }

        // Statuses outside the listed set, such as 404, skip every branch and return null.
        return jsonObject;

    }

    //Method only for POST request which has all parameters without raw text of parameters
    public JSONObject getResponseWithPostMethod(String methodType, int timeOut, String urlString, Context context) {

        URL url;
        JSONObject jsonObject = null;
        HttpURLConnection httpURLConnection = null;
        String authString = "";

        try {
            // Same token handling as the raw-text method: token type and access token joined by
            // one space.
            SharedPrefrenceManager mPrefrenceManager = new SharedPrefrenceManager(context);
            String accessToken = mPrefrenceManager.getAccessTokenFromKey();
            String TOKEN_TYPE = mPrefrenceManager.getTokenTypeFromKey();
            authString = TOKEN_TYPE + " " + accessToken;

            url = new URL(ServerRedirect.redirect("https://portal.example/" + urlString));

            httpURLConnection = (HttpURLConnection) url.openConnection();

            httpURLConnection.setRequestProperty("Authorization", authString);
            httpURLConnection.setRequestProperty("Content-Type", "application/json");

            httpURLConnection.setConnectTimeout(timeOut);
            httpURLConnection.setReadTimeout(timeOut);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(true);
            httpURLConnection.setRequestMethod(methodType);

            // No body is written; all parameters must already be in urlString's query, as
            // sendDataToServer builds it for removeProfile.
            httpURLConnection.connect();

            int responseCode = httpURLConnection.getResponseCode();

            StringBuilder sb = new StringBuilder();

            // Here success and the listed error codes all read the body, while 401 is handled
            // separately below.
            if (responseCode == HttpURLConnection.HTTP_OK
                    || responseCode == HttpURLConnection.HTTP_CREATED
                    || responseCode == HttpURLConnection.HTTP_NO_CONTENT
                    || responseCode == HttpURLConnection.HTTP_FORBIDDEN
                    || responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR
                    || responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {

                if (urlString.contains("rest/fireBasePersonInfo/logOutFireBase")) {
                    if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                        jsonObject = new JSONObject();
                        jsonObject.put("response", true);
                    } else {
                        jsonObject = new JSONObject();
                        jsonObject.put("response", false);
                    }
                }

                // Statuses of 400 or above are read from the error stream and the rest from the
                // input stream, because getInputStream throws for error statuses.
                BufferedReader br = new BufferedReader(new InputStreamReader(responseCode >= HttpURLConnection.HTTP_BAD_REQUEST
                        ? httpURLConnection.getErrorStream() : httpURLConnection.getInputStream()));
                String line;
                while ((line = br.readLine()) != null) {
                    // Lines are joined with no separator, so a two-line body a and b becomes ab.
                    sb.append(line);
                }
                br.close();

                try {
                    String column = sb.toString();
                    // The whole body, whatever its format, is stored as a string under response,
                    // e.g. {"response":"{\"id\":5}"}; this replaces the logout flag set above, and
                    // a 204 gives an empty string.
                    jsonObject = new JSONObject();
                    jsonObject.put("response", column);
                } catch (JSONException e) {
                    Logger.e(TAG, e.getMessage());
                }

            } else if (responseCode == 401) {

                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("error_message", "Session expired! Please login again!");
                } catch (JSONException e) {
                    jsonObject = null;
                    Logger.e(TAG, e.getMessage());
                }

            } else {
                // Other statuses give null, as do all the exceptions below.
                jsonObject = null;
            }

        } catch (MalformedURLException e) {
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } catch (IOException e) {
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } catch (Exception e) {
            jsonObject = null;
            Logger.e(TAG, e.getMessage());
        } finally {
            try {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }

        return jsonObject;

    }

    //Method only for Check SSL Certificate on all REQUESTS
    public static void getSSLCertificateChecking() {
        try {

            // Null trust managers select the platform's default certificate validation
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the SecureRandom supplies
            // randomness for the TLS handshake.
            sslContext.init(null, null, new java.security.SecureRandom());
            // Changes the default for every HttpsURLConnection created afterwards in the process,
            // not only those opened by this class.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (KeyManagementException e) {
            // If TLS is unavailable or init fails, the error is only logged and the previous
            // default factory stays in place.
            Logger.e("TAG", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Logger.e("TAG", e.getMessage());
        }
    }

}
