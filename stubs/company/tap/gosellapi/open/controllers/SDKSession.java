// Stand-in for Tap's goSell SDK: SDKSession (company.tap.gosellapi.open.controllers), one payment session.
// There is no payment sheet or Tap server here, so nobody pays: start() reports the session
// starting and started, then cancelled (as if the user closed the sheet). The payment data is
// only accepted. Only a test may set testOutcome, which then reports to the delegate in place of
// the cancel (e.g. paymentSucceed with a Charge it built). Callbacks come on the main thread.
package company.tap.gosellapi.open.controllers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;

import java.math.BigDecimal;
import java.util.function.Consumer;

public class SDKSession {

    /** Set only by tests: what the next started session reports after it has started. */
    public static Consumer<SessionDelegate> testOutcome;

    private SessionDelegate delegate;

    /** The one delegate the session reports to; a later call replaces it. */
    public void addSessionDelegate(SessionDelegate delegate) {
        this.delegate = delegate;
    }

    public void instantiatePaymentDataSource() {
    }

    public void setTransactionCurrency(TapCurrency currency) {
    }

    public void setCustomer(Customer customer) {
    }

    public void setAmount(BigDecimal amount) {
    }

    public void setPaymentType(String paymentType) {
    }

    public void isUserAllowedToSaveCard(boolean allowed) {
    }

    public void isRequires3DSecure(boolean requires) {
    }

    public void setPaymentReference(Reference reference) {
    }

    public void setPostURL(String postURL) {
    }

    public void setTransactionMode(TransactionMode transactionMode) {
    }

    /**
     * Unlike goSell, nothing set on the session is sent or checked, so only the two start
     * callbacks and then sessionCancelled (or the test outcome) ever arrive.
     */
    public void start(Activity activity) {
        SessionDelegate sessionDelegate = delegate;
        Consumer<SessionDelegate> outcome = testOutcome;
        testOutcome = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            sessionDelegate.sessionIsStarting();
            sessionDelegate.sessionHasStarted();
            if (outcome != null) {
                outcome.accept(sessionDelegate);
            } else {
                sessionDelegate.sessionCancelled();
            }
        });
    }
}
