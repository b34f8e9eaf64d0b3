package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener (the billing library is replaced by a stand-in that answers unpaid). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
