// Stand-in for the Paynimo / TechProcess SDK's PaymentModesActivity (com.paynimo.android.payment),
// a vendor AAR that no registry serves: the payment screen started for a result. There is no
// gateway here, so nobody pays: the screen closes at once with RESULT_CANCELED (the app's "aborted
// by user"). Only a test may set testResultCode / testResultData, the result the next start gets
// (RESULT_OK with "checkoutData", or -2 with "error_code" and "error_description").
// Needs <activity android:name="com.paynimo.android.payment.PaymentModesActivity"/> in the manifest.
package com.paynimo.android.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PaymentModesActivity extends Activity {

    /** Set only by tests: the result of the next payment screen. */
    public static int testResultCode = RESULT_CANCELED;
    public static Intent testResultData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(testResultCode, testResultData);
        testResultCode = RESULT_CANCELED;
        testResultData = null;
        finish();
    }

    public static class Factory {
        /** The intent that starts the payment screen; callers add the checkout and settings. */
        public static Intent getAuthorizationIntent(Context context, boolean authorization) {
            return new Intent(context, PaymentModesActivity.class);
        }
    }

    /** The screen's display settings; callers pass the defaults. */
    public static class Settings implements Parcelable {
        public static final Creator<Settings> CREATOR = new Creator<Settings>() {
            @Override
            public Settings createFromParcel(Parcel source) {
                return new Settings();
            }

            @Override
            public Settings[] newArray(int size) {
                return new Settings[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
