package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient (no Play store here). It connects, but its store lists
 * no products and no purchase flow ever completes: launchBillingFlow answers ITEM_UNAVAILABLE, to
 * the caller and to the purchases listener. A purchase query answers only what a test's own call
 * to addPurchaseForTest put there, so every purchase check of the app sees "unpaid" otherwise.
 * Answers come on the main thread, as the library's do.
 */
public final class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static final List<Purchase> TEST_PURCHASES = new ArrayList<>();

    /** For tests only: makes the next purchase queries of its product type answer this purchase. */
    public static Purchase addPurchaseForTest(String orderId, String purchaseToken, String productId, String productType) {
        Purchase purchase = new Purchase(orderId, purchaseToken, Collections.singletonList(productId), productType);
        TEST_PURCHASES.add(purchase);
        return purchase;
    }

    /** For tests only: forgets the purchases that addPurchaseForTest made. */
    public static void clearPurchasesForTest() {
        TEST_PURCHASES.clear();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even with no listener and without enablePendingPurchases, unlike Play Billing,
         * whose build throws on either; with no listener, launchBillingFlow just skips the update
         * callback.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Marks the client ready at once, before the posted setup answer runs, and never calls
     * onBillingServiceDisconnected; Play Billing becomes ready only once the connection is made.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service not connected");
        mainHandler.post(() -> listener.onProductDetailsResponse(result, new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (ready) {
            for (Purchase purchase : TEST_PURCHASES) {
                if (purchase.getProductType().equals(params.productType)) {
                    purchases.add(purchase);
                }
            }
        }
        BillingResult result = ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service not connected");
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "The item is not available for purchase");
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    /**
     * Neither this nor consumeAsync checks the connection: a known token answers OK even after
     * endConnection, where Play Billing answers SERVICE_DISCONNECTED.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = findPurchase(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledge();
        }
        BillingResult result = purchase != null ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = findPurchase(params.purchaseToken);
        if (purchase != null) {
            TEST_PURCHASES.remove(purchase);
        }
        BillingResult result = purchase != null ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> listener.onConsumeResponse(result, params.purchaseToken));
    }

    private static Purchase findPurchase(String purchaseToken) {
        for (Purchase purchase : TEST_PURCHASES) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
