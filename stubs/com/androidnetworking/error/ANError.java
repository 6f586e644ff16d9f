// Stand-in for Fast Android Networking's ANError (com.androidnetworking.error), which no registry
// here serves: the failure handed to a listener's onError. The error code is the HTTP status of a
// reply that is not 2xx, or 0 when no reply came (connection refused, timeout, unknown host) or the
// reply could not be read as asked (e.g. not a JSON object).
package com.androidnetworking.error;

/**
 * Unlike the library's ANError, this one keeps no error detail (getErrorDetail).
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    public ANError(int errorCode, String errorBody, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The body of the server's error reply, or null when there was none. */
    public String getErrorBody() {
        return errorBody;
    }
}
