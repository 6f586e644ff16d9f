// Stand-in for the Paytm PG SDK's PaytmPaymentTransactionCallback (com.paytm.pgsdk), which no
// registry here serves: how the payment page reports back to the app.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    /** The gateway's answer: RESPCODE ("01" = paid), RESPMSG, TXNID, ... */
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
