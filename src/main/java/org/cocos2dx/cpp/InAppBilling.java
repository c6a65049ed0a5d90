/*
 * Starts a purchase for a product id and forwards the outcome to native code as six strings, the
 * response code last.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import com.android.billingclient.api.BillingClient;

public class InAppBilling {
    public static InAppBilling instance;
    private final Activity activity;

    public InAppBilling(Activity _activity) {
        activity = _activity;
    }

    public void buyIAP(String id) {
        BillingClient.launchBillingFlow(activity, id, (responseCode, purchase) -> {
            // With no purchase, the four purchase fields go as empty strings; otherwise integer
            // division turns milliseconds into whole seconds, e.g. 1234567 becomes "1234".
            if (purchase == null)
                PlatformHelper.nativeCallbackIAP(id, "", "", "", "", "" + responseCode);
            else
                PlatformHelper.nativeCallbackIAP(id, purchase.orderId, purchase.originalJson,
                        "" + purchase.purchaseTime / 1000, purchase.signature, "" + responseCode);
        });
    }
}
