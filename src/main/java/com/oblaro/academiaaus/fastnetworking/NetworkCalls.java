/*
 * Wraps Fast Android Networking so screens can make GET, POST, PUT and multipart calls and get one
 * uniform callback through the nested Response interface. Each public request method first checks
 * connectivity, optionally shows a blocking spinner, then builds a request with a fresh
 * OkHttpClient from getOkHttpClient and, for most methods, an Authorization header read from
 * SharedPrefrenceManager. String responses are reshaped into a JSON object string by their first
 * character before reaching the caller. Errors are sorted by HTTP code: 401 and 503 yield a
 * session-expired JSON from sessionExpiredDialog, some methods also decode 400 or 500 bodies, and
 * the rest get a translated server-error message. The spinner lives in one shared field, so
 * overlapping calls on one instance share it.
 */
package com.oblaro.academiaaus.fastnetworking;

import android.content.Context;
import android.graphics.Color;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;
import com.oblaro.academiaaus.managers.TranslationManager;
import com.oblaro.academiaaus.utils.ConnectionDetector;
import com.oblaro.academiaaus.utils.ProjectUtils;
import com.oblaro.academiaaus.utils.ServerRedirect;

import java.io.File;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public id fields are a snapshot of stored preferences taken when initData runs; they are not
 * refreshed on their own, so a caller that changes preferences must call initData again to see new
 * values here.
 */
public class NetworkCalls {
    private final String tag = "NetworkCalls";

    /**
     * Single spinner shared by every request made through this instance; starting a second loader
     * request dismisses the first spinner, and whichever request finishes first hides the current
     * one.
     */
    ACProgressFlower acProgressFlowerDialog = null;
    /**
     * Plain-text marker matched with contains() in the response handlers, so any body that
     * includes this sentence anywhere is treated as a logout reply.
     */
    private static final String LOGOUT = "You Have Logged Out successfully.";
    /**
     * Filled by initData from SharedPrefrenceManager; these are boxed types, so whatever the
     * manager returns, including null, is stored as is.
     */
    public Integer academyLocationId;
    public Integer studentId;
    public Integer programId;
    public Integer portalId;
    public Integer admissionId;
    public String admissionIds;
    public Integer batchId;
    public Long firebaseID;
    public Integer periodId;
    public Integer sectionId;
    public Integer personId;
    public Integer programBatchSeatTypeId;
    public Integer parentUserId;
    public Integer parentPersonId;

    /**
     * Supplies serverErrorMessageKey, the message passed to callers for error codes that no branch
     * handles on its own.
     */
    TranslationManager translationManager = null;
    /**
     * Source of the access token and token type read fresh on every authorised request, so a token
     * saved after construction is still used.
     */
    SharedPrefrenceManager sharedPrefrenceManager = null;

    /**
     * Construction loads the managers and the id snapshot, so the managers are ready before any
     * request method runs.
     */
    public NetworkCalls(Context mContext) {
        initData(mContext);
    }

    /**
     * Built with the given Context, which must be able to host a dialog; passing an application
     * context would not give a window for show().
     */
    private void showProgressDialog(Context mContext) {
        // Dismisses any spinner still showing before the field is overwritten, so an older dialog
        // does not stay on screen with no reference left to close it.
        hideProgressDialog();
        acProgressFlowerDialog = new ACProgressFlower.Builder(mContext)
                .direction(100)
                .themeColor(Color.WHITE)
                .petalThickness(3)
                .speed(15)
                .fadeColor(Color.DKGRAY).build();

        // Both flags stop the user from closing the spinner by back press or an outside tap, so it
        // stays until a response or error handler calls hideProgressDialog.
        acProgressFlowerDialog.setCancelable(false);
        acProgressFlowerDialog.setCanceledOnTouchOutside(false);
        acProgressFlowerDialog.show();
    }

    /**
     * Safe to call when no spinner was ever shown: the null and isShowing checks make it a no-op
     * then.
     */
    private void hideProgressDialog() {
        try {
            if (acProgressFlowerDialog != null && acProgressFlowerDialog.isShowing())
                acProgressFlowerDialog.dismiss();

        } catch (Exception e) {
            // Dismiss can throw if the hosting window is already gone, for example after the
            // screen closed; the failure is only logged so the callback that follows still runs.
            ProjectUtils.showLog(tag, e.getMessage());
        }
    }

    /**
     * Callback contract: on success isSucess is true, message is "Success" and data is a JSON
     * object string; on failure isSucess is false and data is null or, for 401 and 503, the
     * session-expired JSON. The 400 license-expired case in the unauthenticated POST reports true
     * with a status object instead.
     */
    public interface Response {
        void requestResult(Boolean isSucess, String message, String data);
    }


    /**
     * Creates both managers before reading any ids, because every following line reads from
     * sharedPrefrenceManager; calling this again replaces the managers and reloads all id fields.
     */
    public void initData(Context mContext) {
        sharedPrefrenceManager = new SharedPrefrenceManager(mContext);
        translationManager = new TranslationManager(mContext);
        academyLocationId = sharedPrefrenceManager.getAcademyLocationIDFromKey();
        studentId = sharedPrefrenceManager.getUserIDFromKey();
        parentPersonId = sharedPrefrenceManager.getParentPersonIDFromKey();
        parentUserId = sharedPrefrenceManager.getParentUserIDFromKey();

        portalId = sharedPrefrenceManager.getPortalIDFromKey();
        programId = sharedPrefrenceManager.getProgramIDFromKey();
        batchId = sharedPrefrenceManager.getBatchIDFromKey();
        admissionId = sharedPrefrenceManager.getAdmissionIDFromKey();
        admissionIds = sharedPrefrenceManager.getAdmissionIDsFromKey();

        periodId = sharedPrefrenceManager.getPeriodIDFromKey();
        sectionId = sharedPrefrenceManager.getSectionIDFromKey();
        firebaseID = sharedPrefrenceManager.getFirebaseIDFromKey();
        personId = sharedPrefrenceManager.getPersonIDFromKey();
        programBatchSeatTypeId = sharedPrefrenceManager.getProgramBatchSeatTypeIdInSP();
    }

    /**
     * Thin factory methods over AndroidNetworking so the request methods below get their builders
     * from one place.
     */
    public ANRequest.GetRequestBuilder androidNetworkingGet(String url) {
        return AndroidNetworking.get(url);
    }

    public ANRequest.PostRequestBuilder androidNetworkingPost(String url) {
        return AndroidNetworking.post(url);
    }

    public ANRequest.PutRequestBuilder androidNetworkingPut(String url) {
        return AndroidNetworking.put(url);
    }


    public ANRequest.MultiPartBuilder androidNetworkingUploadMultiPart(String url) {
        return AndroidNetworking.upload(url);
    }

    public ANRequest.DeleteRequestBuilder androidNetworkingDelete(String url) {
        return AndroidNetworking.delete(url);
    }

    /**
     * POST without an Authorization header, sending params as form body fields; the only method
     * here that turns a 400 license-expired body into a success result.
     */
    public void getResponseWithPostMethodWithoutHeader(Context mContext, String url, boolean isLoader, Map<String, String> params, Response mResponse) {
        // With no connection the callback fires at once with false and a fixed English message,
        // before any spinner is shown or request built, so no hide is needed on this path.
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        // The spinner is shown before the request starts; each handler below checks the same
        // isLoader flag so a spinner is only hidden by calls that showed it.
        if (isLoader) showProgressDialog(mContext);
        ANRequest.PostRequestBuilder mBuilder = androidNetworkingPost(url);
        // A new OkHttpClient is built per request by getOkHttpClient, carrying its TLS setup and
        // the ServerRedirect interceptor.
        mBuilder.setOkHttpClient(getOkHttpClient());

        // A null map sends the POST with no body fields; an empty map is passed through and adds
        // nothing.
        if (params != null) {
            mBuilder.addBodyParameter(params);
        }
        // The URL doubles as the request tag, and the body is read as a raw String so the handler
        // can reshape it by hand instead of the library parsing JSON.
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    // Default result: a body that is not an object, not an array and does not
                    // contain the logout text reaches the caller as {"response":true}.
                    mObj.put("response",true);
                    // Shape is chosen only by the first character; a body starting with "{" is
                    // parsed whole, so "{\"id\":5}" is returned unchanged as that object.
                    if (response.startsWith("{")){
                        mObj = new JSONObject(response);
                    }else if (response.startsWith("[")) {
                        // Arrays are wrapped under the key "whatever" so the callback can still
                        // hand over one object string: "[1,2]" becomes {"whatever":[1,2]}.
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    }else if(response.contains(LOGOUT)){
                        mObj = new JSONObject();
                        mObj.put("response",response);
                    }
                    // A body starting with "{" or "[" that is not valid JSON throws before this
                    // line, so the caller gets no callback in that case and only a log line is
                    // written.
                    mResponse.requestResult(true, "Success", mObj.toString());
                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                // Hidden after the try block, so the spinner closes even when parsing failed and
                // no callback was made.
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {
                // Hidden before any callback so the caller's own UI work is not blocked by the
                // spinner.
                if (isLoader) {
                    hideProgressDialog();
                }
                // Both 401 and 503 are reported as the same expired session; the data string
                // carries {"error_message":"Session expired! Please login again!"} and the message
                // is "Failed".
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject errObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", errObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else if (anError.getErrorCode() == 400) {
                    try {
                        JSONObject object = new JSONObject(anError.getErrorBody());
                        // Only the exact error_description "application_license_expired" is turned
                        // into a success result with {"status":"Application license expired"}, so
                        // callers must check the status key even when isSucess is true.
                        if (object.optString("error_description").equals("application_license_expired")) {
                            JSONObject mObj = new JSONObject();
                            mObj.put("status", "Application license expired");
                            mResponse.requestResult(true, "Success", mObj.toString());
                        } else {
                            // Any other 400 gives false with "Failed" and null data, carrying no
                            // server text.
                            mResponse.requestResult(false, "Failed", null);
                        }
                    } catch (JSONException e) {
                        Logger.e(tag, e.getMessage());
                    }

                } else {
                    // Remaining codes, including 0 for network or parse failures reported by the
                    // library, get the translated generic server error.
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * GET without an Authorization header, with params sent as query parameters; handles only 401
     * and 503 specially on error.
     */
    public void getResponseWithGetMethodWithoutHeader(Context mContext, String url, boolean isLoader, Map<String, String> params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.GetRequestBuilder mBuilder = androidNetworkingGet(url);
        mBuilder.setOkHttpClient(getOkHttpClient());

        // Query parameters are added only for a non-null, non-empty map, so the URL is used as
        // given otherwise.
        if (params != null && params.size() > 0) {
            mBuilder.addQueryParameter(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else if (response.contains(LOGOUT)) {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("whetherCheckedIn", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());
                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject resObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", resObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Authorised GET with a JSON Content-Type header and query parameters, using the same four-way
     * body dispatch as the unauthenticated GET.
     */
    public void getResponseWithGetMethod(Context mContext, String url, boolean isLoader, Map<String, String> params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.GetRequestBuilder mBuilder = androidNetworkingGet(url);
        // Token and token type are read at call time, not from the constructor snapshot, so a
        // login saved after construction is used here.
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        // The header is the token type, a space and the token: type Bearer with token abc123 gives
        // "Bearer abc123".
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());

        if (params != null && params.size() > 0) {
            mBuilder.addQueryParameter(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else if (response.contains(LOGOUT)) {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("whetherCheckedIn", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());

                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject resObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", resObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }
            }
        });

    }

    /**
     * Same as getResponseWithGetMethod except that no Content-Type header is added.
     */
    public void getResponseWithGetMethodWithoutContentType(Context mContext, String url, boolean isLoader, Map<String, String> params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.GetRequestBuilder mBuilder = androidNetworkingGet(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.setOkHttpClient(getOkHttpClient());

        if (params != null && params.size() > 0) {
            mBuilder.addQueryParameter(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else if (response.contains(LOGOUT)) {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("whetherCheckedIn", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());

                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject resObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", resObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }
            }
        });

    }

    /**
     * Same authorised GET, but the Content-Type header is text/plain.
     */
    public void getResponseWithGetMethod2(Context mContext, String url, boolean isLoader, Map<String, String> params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.GetRequestBuilder mBuilder = androidNetworkingGet(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "text/plain");
        mBuilder.setOkHttpClient(getOkHttpClient());

        if (params != null && params.size() > 0) {
            mBuilder.addQueryParameter(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else if (response.contains(LOGOUT)) {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("whetherCheckedIn", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());

                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) {
                    hideProgressDialog();
                }
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject resObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", resObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Authorised POST whose params go to addPathParameter, which fills {name} placeholders in the
     * URL; they are not sent as body fields.
     */
    public void getResponseWithPostMethod(Context mContext, String url, boolean isLoader, Map<String, String> params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.PostRequestBuilder mBuilder = androidNetworkingPost(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());
        // A null map leaves the URL untouched; a placeholder with no matching key is left in the
        // URL as written.
        if (params != null) {
            mBuilder.addPathParameter(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());
                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject errObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", errObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Authorised PUT carrying params as query parameters rather than a body; the non-empty check
     * means an empty map sends a bare URL.
     */
    public void getResponseWithPutMethod(Context mContext, String url, boolean isLoader, Map<String, String> params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.PutRequestBuilder mBuilder = androidNetworkingPut(url);

        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());

        if (params != null && params.size() > 0) {
            mBuilder.addQueryParameter(params);
        }

        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {

                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else if (response.contains(LOGOUT)) {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    }

                    mResponse.requestResult(true, "Success", mObj.toString());

                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject resObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", resObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Authorised POST sending a JSONObject as the request body; responses use the three-way
     * dispatch that wraps any plain text under "response".
     */
    public void getResponseWithPostJSONObjectMethod(Context mContext, String url, boolean isLoader, JSONObject params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.PostRequestBuilder mBuilder = androidNetworkingPost(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());

        // A null object sends the POST with no JSON body set.
        if (params != null) {
            mBuilder.addJSONObjectBody(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());
                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject errObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", errObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Same as getResponseWithPostJSONObjectMethod but also decodes 500 error bodies into a message
     * for the caller.
     */
    public void getResponseWithPostJSONObjectMethod2(Context mContext, String url, boolean isLoader, JSONObject params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.PostRequestBuilder mBuilder = androidNetworkingPost(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());

        if (params != null) {
            mBuilder.addJSONObjectBody(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());
                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject errObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", errObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else if (anError.getErrorCode() == 500) {
                    try {
                        // A non-array body or an empty array throws JSONException here, which is
                        // logged and leaves the caller with no callback; a first element without
                        // "key" gives an empty message.
                        JSONArray jsonArray = new JSONArray(anError.getErrorBody());
                        String key = jsonArray.getJSONObject(0).optString("key");
                        mResponse.requestResult(false, key, null);
                    } catch (JSONException e) {
                        Logger.e(tag, e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Authorised POST sending a JSONArray as the body; same response and error handling as the
     * JSON object POST without the 500 branch.
     */
    public void getResponseWithPostJSONArrayMethod(Context mContext, String url, boolean isLoader, JSONArray params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.PostRequestBuilder mBuilder = androidNetworkingPost(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());

        if (params != null) {
            mBuilder.addJSONArrayBody(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());
                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }
                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject errObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", errObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }
                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Authorised PUT sending a JSONObject body, with the three-way response dispatch and the
     * common 401, 503 and generic error handling.
     */
    public void getResponseWithPutJSONObjectMethod(Context mContext, String url, boolean isLoader, JSONObject params, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.PutRequestBuilder mBuilder = androidNetworkingPut(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());

        if (params != null) {
            mBuilder.addJSONObjectBody(params);
        }
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                JSONObject resObj = new JSONObject();
                try {
                    JSONObject mObj = new JSONObject();
                    mObj.put("response", true);
                    if (response.startsWith("{")) {
                        mObj = new JSONObject(response);
                    } else if (response.startsWith("[")) {
                        JSONArray array = new JSONArray(response);
                        mObj = new JSONObject();
                        mObj.put("whatever", array);
                    } else {
                        mObj = new JSONObject();
                        mObj.put("response", response);
                    }
                    mResponse.requestResult(true, "Success", mObj.toString());
                } catch (Exception e) {
                    ProjectUtils.showLog(tag, "" + e.getMessage());
                }
                if (isLoader) hideProgressDialog();
            }

            @Override
            public void onError(ANError anError) {

                if (isLoader) {
                    hideProgressDialog();
                }


                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject errObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", errObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }

                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Authorised multipart upload: imageFile maps form field names to files and params adds text
     * parts, both skipped when null.
     */
    public void getResponseWithMultiPartMethod(Context mContext, String url, boolean isLoader, Map<String, String> params, HashMap<String, File> imageFile, Response mResponse) {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            mResponse.requestResult(false, "Please Check Your Internet Connection!", null);
            return;
        }

        if (isLoader) showProgressDialog(mContext);
        ANRequest.MultiPartBuilder mBuilder = androidNetworkingUploadMultiPart(url);
        String AccessTokenTemp = sharedPrefrenceManager.getAccessTokenFromKey();
        mBuilder.addHeaders("Authorization", sharedPrefrenceManager.getTokenTypeFromKey() + " " + AccessTokenTemp);
        // A JSON Content-Type header is added even though the body is multipart form data.
        mBuilder.addHeaders("Content-Type", "application/json");
        mBuilder.setOkHttpClient(getOkHttpClient());
        if (imageFile != null) {
            mBuilder.addMultipartFile(imageFile);
        }
        if (params != null) {
            mBuilder.addMultipartParameter(params);
        }
        // Unlike the other methods the body is parsed by the library as a JSONObject, so there is
        // no shape dispatch here; the object is passed on unchanged.
        mBuilder.setTag(url).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The spinner is hidden before the callback here, while the String-based handlers
                // hide it after calling back.
                if (isLoader) hideProgressDialog();
                mResponse.requestResult(true, "Success", response.toString());
            }

            @Override
            public void onError(ANError anError) {
                if (isLoader) {
                    hideProgressDialog();
                }


                if (anError.getErrorCode() == 401 || anError.getErrorCode() == 503) {
                    try {
                        JSONObject errObj = sessionExpiredDialog();
                        mResponse.requestResult(false, "Failed", errObj.toString());
                    } catch (Exception e) {
                        ProjectUtils.showLog(tag, "" + e.getMessage());
                    }

                } else {
                    String message = translationManager.serverErrorMessageKey;
                    mResponse.requestResult(false, message, null);
                }

            }
        });

    }

    /**
     * Builds the error payload only and shows no dialog; the message text is fixed English and not
     * taken from translationManager.
     */
    private JSONObject sessionExpiredDialog() {
        JSONObject errObj = new JSONObject();
        try {
            // put with a non-null key and String value should not throw; if it ever did, an empty
            // object would be returned and callers would see {}.
            errObj.put("error_message", "Session expired! Please login again!");
        } catch (JSONException e) {
            ProjectUtils.showLog(tag, "" + e.getMessage());
        }
        return errObj;
    }

    /**
     * Static and called once per request, so each request gets its own client and connection pool
     * rather than a shared one.
     */
    public static OkHttpClient getOkHttpClient() {
        try {
            // Use the platform's default trust store to validate certificate chains
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's installed certificate
            // authorities.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is presented during the TLS
            // handshake.
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the X509TrustManager that matches the socket factory; the cast assumes
            // the first trust manager from the default factory is of that type.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // Every request made with this client passes through ServerRedirect before being sent.
            builder.addInterceptor(new ServerRedirect());

            return builder.build();
        } catch (Exception e) {
            // Checked setup failures such as a missing algorithm are rethrown unchecked, so they
            // propagate out of the request method that called this.
            throw new RuntimeException(e);
        }
    }
}
