package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails. The stand-in store lists no products, so no query
 * returns one; the type exists for the code that reads a product's price and offers.
 */
public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract String getProductType();

    public abstract String getTitle();

    public abstract String getName();

    public abstract String getDescription();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public interface OneTimePurchaseOfferDetails {
        String getFormattedPrice();

        long getPriceAmountMicros();

        String getPriceCurrencyCode();
    }

    public interface SubscriptionOfferDetails {
        String getOfferToken();

        PricingPhases getPricingPhases();
    }

    public interface PricingPhases {
        List<PricingPhase> getPricingPhaseList();
    }

    public interface PricingPhase {
        String getFormattedPrice();

        long getPriceAmountMicros();

        String getPriceCurrencyCode();

        String getBillingPeriod();
    }
}
