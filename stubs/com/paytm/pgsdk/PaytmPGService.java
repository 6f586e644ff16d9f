// Stand-in for the Paytm PG SDK's PaytmPGService (com.paytm.pgsdk), which no registry here serves.
// There is no payment page here, so nobody pays: a started transaction ends as if the user had left
// the page (onBackPressedCancelTransaction). Only a test may set testResponse, the gateway answer
// that the next transaction then reports through onTransactionResponse. Callbacks come on the main
// thread.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {

    /** Set only by tests: the answer (RESPCODE, RESPMSG, TXNID, ...) the next transaction gets. */
    public static Bundle testResponse;

    private final boolean production;
    private PaytmOrder order;

    private PaytmPGService(boolean production) {
        this.production = production;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService(true);
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService(false);
    }

    public boolean isProduction() {
        return production;
    }

    public PaytmOrder getOrder() {
        return order;
    }

    /** clientCertificate: callers pass null. */
    public void initialize(PaytmOrder order, Object clientCertificate) {
        // The certificate is dropped, so clientAuthenticationFailed is never reported here.
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        PaytmPaymentTransactionCallback callback) {
        // The context, hideHeader and the checksum flag go unused here, while the SDK hands them
        // to its payment page.
        Bundle response = testResponse;
        testResponse = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response != null) {
                callback.onTransactionResponse(response);
            } else {
                callback.onBackPressedCancelTransaction();
            }
        });
    }
}
