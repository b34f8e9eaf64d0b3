/*
 * Describes one price point as read from server JSON: id, name, current and original amount,
 * currency, a price-adjustment flag with its end time, and in-app product ids per store. Gson
 * fills the fields by name, and @SerializedName maps the snake_case keys.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 服务端的计费点（商品）
 */
public class PayPointModel implements Serializable {

    private String id;
    private String name;
    /**
     * Both amounts are float and stay 0 when their keys are missing, so a 0 cannot be told apart
     * from an absent price.
     */
    private float amount;
    @SerializedName("origin_amount")
    private float originAmount;
    private String currency;
    /**
     * 调价中：priceAdjustmentE 为调价结束时间
     */
    @SerializedName("is_price_adjustment")
    private boolean priceAdjustment;
    /**
     * Kept as the raw string from the server; nothing here parses it as a time.
     */
    @SerializedName("price_adjustment_e")
    private String priceAdjustmentE;
    /**
     * Null when the key is missing; each entry pairs a store type with that store's product id.
     */
    @SerializedName("iap_list")
    private List<IapBean> iapList;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
    public float getOriginAmount() { return originAmount; }
    public void setOriginAmount(float originAmount) { this.originAmount = originAmount; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public boolean isPriceAdjustment() { return priceAdjustment; }
    public void setPriceAdjustment(boolean priceAdjustment) { this.priceAdjustment = priceAdjustment; }
    public String getPriceAdjustmentE() { return priceAdjustmentE; }
    public void setPriceAdjustmentE(String priceAdjustmentE) { this.priceAdjustmentE = priceAdjustmentE; }
    public List<IapBean> getIapList() { return iapList; }
    public void setIapList(List<IapBean> iapList) { this.iapList = iapList; }

    /**
     * 应用内购买的商品：type 为商店（如 google），iap 为商店里的商品 id
     */
    public static class IapBean implements Serializable {
        private String type;
        private String iap;

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getIap() { return iap; }
        public void setIap(String iap) { this.iap = iap; }
    }
}
