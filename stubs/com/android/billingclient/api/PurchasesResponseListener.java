package com.android.billingclient.api;

/** Stand-in for Play Billing's PurchasesResponseListener (the billing library is replaced by a stand-in that answers unpaid). */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
