/*
 * Splits the work the usual AsyncTask way: doInBackground makes the blocking APIManager call on a
 * worker thread and builds a result map, and onPostExecute hands that map to the listener on the
 * main thread. The context, listener and call name are fixed per task. Because an AsyncTask runs
 * only once, each call needs a new instance.
 */
package com.oblaro.academiaaus.networking;

import android.content.Context;
import android.os.AsyncTask;

import com.oblaro.academiaaus.interfaces.AsyncTaskCompleteListener;

import java.util.HashMap;

/**
 * Runs one APIManager call off the main thread and hands its answer to the listener on the main
 * thread. callFor names the call (KEYS.SWITCH_*); execute takes the call's argument: the user name
 * for "forgotPassword", the request id for "withdrawRequest", nothing for "removeProfile".
 * The listener gets {"callFor": callFor, "returnResponse": the server's JSON as text}, or an
 * empty map when the server could not be reached (APIManager answers KEYS.SERVER_ISSUE).
 */
public class OptimizedServerCallAsyncTask extends AsyncTask<String, Void, HashMap<String, String>> {

    private final Context context;
    private final AsyncTaskCompleteListener listener;
    private final String callFor;

    public OptimizedServerCallAsyncTask(Context context, AsyncTaskCompleteListener listener, String callFor) {
        this.context = context;
        this.listener = listener;
        this.callFor = callFor;
    }

    @Override
    protected HashMap<String, String> doInBackground(String... params) {
        APIManager apiManager = new APIManager(context);
        String response = null;
        // The forgot-password and withdraw cases read params[0], so execute must be given an
        // argument for them. A callFor that matches no case leaves response null, which also
        // produces the empty map.
        switch (callFor) {
            case KEYS.SWITCH_FORGOT_PASSWORD:
                response = apiManager.getForgotPasswordStatusFromServer(params[0]);
                break;
            case KEYS.SWITCH_REMOVE_PROFILE:
                response = apiManager.getRemoveProfileFromServer();
                break;
            case KEYS.SWITCH_WITHDRAW_REQUEST:
                response = apiManager.getWithdrawnRequestFromServer(params[0]);
                break;
        }
        HashMap<String, String> result = new HashMap<>();
        // A null answer and the server-issue marker both produce an empty map. The listener
        // therefore detects failure by the missing CALL_FOR key, never by a null result.
        if (response != null && !response.equals(KEYS.SERVER_ISSUE)) {
            result.put(KEYS.CALL_FOR, callFor);
            result.put(KEYS.RETURN_RESPONSE, response);
        }
        return result;
    }

    @Override
    protected void onPostExecute(HashMap<String, String> result) {
        // Runs on the main thread, so the listener may update views directly.
        listener.onTaskComplete(result);
    }
}
