/*
 * Holds a serializable snapshot of one purchasable product: its text fields, a formatted price
 * alongside a long amount and currency code, identifiers, and, for subscriptions, a list of
 * offers. Each offer nests a PricingPhaseList, which wraps the ordered PricingPhase entries that
 * carry per-phase price and billing schedule. All types are plain mutable holders with get/set
 * pairs, no validation and no shared state, so every value is only what a caller stored.
 */
package com.talvavan.pay.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * Every setter stores the argument reference as given, so lists passed in stay shared with the
 * caller and later edits to them show through the getters.
 */
public class GmProductDetails implements Serializable {

    private String name;
    private String description;
    private String formattedPrice;
    private String productId;
    private String priceCurrencyCode;
    /**
     * A primitive long, so an unset amount reads as 0 and cannot be told apart from an explicit
     * zero; formattedPrice and priceCurrencyCode are separate fields and are not derived from it
     * here.
     */
    private long priceAmountMicros;
    private String title;
    private String productType;
    private String packageName;
    /**
     * Null until setSubscriptionOfferDetailsList is called; each element bundles a base plan id,
     * an optional offer id, tags, a token and its pricing phases.
     */
    private List<SubscriptionOffer> subscriptionOfferDetailsList;
    /**
     * Free-form string with no structure imposed by this class.
     */
    private String extraInfo;

    public String getDescription() {
        return description;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOffer> getSubscriptionOfferDetailsList() {
        return subscriptionOfferDetailsList;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSubscriptionOfferDetailsList(List<SubscriptionOffer> subscriptionOfferDetailsList) {
        this.subscriptionOfferDetailsList = subscriptionOfferDetailsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Exposes public fields as well as accessors, so values can be read or written either way with
     * the same effect.
     */
    public static class SubscriptionOffer {
        public String basePlanId;
        /**
         * Marked nullable, so readers of offerId or getOfferId must handle null; the other fields
         * carry no such annotation.
         */
        @Nullable
        public String offerId;
        public List<String> offerTags;
        public String offerToken;
        /**
         * Holds the phases through a wrapper object rather than a bare list, so reaching a phase
         * means getPricingPhases().getPricingPhaseList().
         */
        public PricingPhaseList pricingPhases;

        public String getBasePlanId() {
            return basePlanId;
        }

        @Nullable
        public String getOfferId() {
            return offerId;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhaseList getPricingPhases() {
            return pricingPhases;
        }

        public void setBasePlanId(String basePlanId) {
            this.basePlanId = basePlanId;
        }

        public void setOfferId(@Nullable String offerId) {
            this.offerId = offerId;
        }

        public void setOfferTags(List<String> offerTags) {
            this.offerTags = offerTags;
        }

        public void setOfferToken(String offerToken) {
            this.offerToken = offerToken;
        }

        public void setPricingPhases(PricingPhaseList pricingPhases) {
            this.pricingPhases = pricingPhases;
        }
    }

    public static class PricingPhaseList {
        public List<PricingPhase> pricingPhaseList;

        /**
         * Returns the stored list reference itself, not a copy, so edits through it change this
         * object.
         */
        @NonNull
        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }

        public void setPricingPhaseList(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    /**
     * One step of an offer's price schedule, with its own price, currency and formatted text
     * independent of the product-level price fields.
     */
    public static class PricingPhase {
        /**
         * Primitive ints here and in recurrenceMode default to 0 when never set.
         */
        public int billingCycleCount;
        public String billingPeriod;
        public String formattedPrice;
        public long priceAmountMicros;
        public String priceCurrencyCode;
        public int recurrenceMode;

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }

        public void setBillingCycleCount(int billingCycleCount) {
            this.billingCycleCount = billingCycleCount;
        }

        public void setBillingPeriod(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public void setFormattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public void setPriceAmountMicros(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        public void setPriceCurrencyCode(String priceCurrencyCode) {
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public void setRecurrenceMode(int recurrenceMode) {
            this.recurrenceMode = recurrenceMode;
        }
    }
}
