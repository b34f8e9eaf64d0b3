package com.android.billingclient.api;

/** Stand-in for Play Billing's ProductDetailsResponseListener (the billing library is replaced by a stand-in that answers unpaid). */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
