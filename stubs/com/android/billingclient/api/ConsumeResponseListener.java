package com.android.billingclient.api;

/** Stand-in for Play Billing's ConsumeResponseListener (the billing library is replaced by a stand-in that answers unpaid). */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
