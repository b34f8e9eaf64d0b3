package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchasesUpdatedListener (the billing library is replaced by a stand-in that answers unpaid). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
