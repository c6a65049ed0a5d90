// Stand-in for Google Play Billing: USER_CANCELED (1) unless a test lets purchases through (OK, 0).
package com.android.billingclient.api;

import android.app.Activity;
import java.util.UUID;
import java.util.function.BiConsumer;

public class BillingClient {
    public static boolean purchasesGoThrough;

    public static class Purchase {
        public final String orderId = "GPA." + UUID.randomUUID(), originalJson, signature;
        public final long purchaseTime = System.currentTimeMillis();

        Purchase(String productId) {
            originalJson = "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\"}";
            signature = UUID.nameUUIDFromBytes(originalJson.getBytes()).toString();
        }
    }

    public static void launchBillingFlow(Activity activity, String productId, BiConsumer<Integer, Purchase> listener) {
        // Calls back at once, unlike Play Billing, which reports purchases later through a
        // PurchasesUpdatedListener.
        listener.accept(purchasesGoThrough ? 0 : 1, purchasesGoThrough ? new Purchase(productId) : null);
    }
}
