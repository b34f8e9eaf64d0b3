package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's Purchase. The stand-in store never makes one; only a test's own call
 * to BillingClient.addPurchaseForTest puts one in a purchase query's answer.
 */
public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    public static final class AccountIdentifiers {
        private final String obfuscatedAccountId;
        private final String obfuscatedProfileId;

        AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            this.obfuscatedProfileId = obfuscatedProfileId;
        }

        public String getObfuscatedAccountId() {
            return obfuscatedAccountId;
        }

        public String getObfuscatedProfileId() {
            return obfuscatedProfileId;
        }
    }

    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;
    private final String productType;
    private boolean acknowledged;

    Purchase(String orderId, String purchaseToken, List<String> products, String productType) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = products;
        this.productType = productType;
    }

    String getProductType() {
        return productType;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    /**
     * Always PURCHASED, so a test can't make the pending purchase that Play Billing can report.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}";
    }

    /**
     * Always empty, unlike Play Billing's signature over getOriginalJson.
     */
    public String getSignature() {
        return "";
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return null;
    }
}
