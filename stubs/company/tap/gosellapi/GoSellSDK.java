// Stand-in for Tap's goSell SDK (company.tap.gosellapi), which no registry here serves: the SDK's setup.
// There is no Tap server here, so the key, package id and locale are only accepted.
package company.tap.gosellapi;

import android.content.Context;

public final class GoSellSDK {

    private GoSellSDK() {
    }

    public static void init(Context context, String secretKey, String packageId) {
    }

    public static void setLocale(String locale) {
    }
}
