/*
 * Gson model for an order as returned by the order endpoints and nested in price-adjustment
 * results. PayCallbackModel prefers its subject and amounts over the price point's, and
 * reqOrderStatus polls its isPay flag.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * 服务端生成的订单
 */
public class PayOrderModel implements Serializable {

    @SerializedName("order_id")
    private String orderId;
    private String subject;
    @SerializedName("pay_module")
    private String payModule;
    /**
     * Primitive floats, so a missing amount or original_amount reads as 0.
     */
    private float amount;
    @SerializedName("original_amount")
    private float originalAmount;
    private String currency;
    /**
     * 订单说明，支付失败时提示给用户
     */
    private String description;
    /**
     * Mapped from is_pay and false when absent, which reqOrderStatus treats as unpaid and retries.
     */
    @SerializedName("is_pay")
    private boolean isPay;
    /**
     * 各支付方式的支付页地址，键为支付方式（如 paypal_app）
     */
    @SerializedName("pay_urls")
    private Map<String, String> payUrls;
    /**
     * 订单所属档案的 id
     */
    @SerializedName("record_id")
    private String recordId;

    public String getOrderId() { return orderId; }

    public String getRecordId() { return recordId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getPayModule() { return payModule; }
    public void setPayModule(String payModule) { this.payModule = payModule; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
    public float getOriginalAmount() { return originalAmount; }
    public void setOriginalAmount(float originalAmount) { this.originalAmount = originalAmount; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getDescription() { return description; }
    public boolean isPay() { return isPay; }
    public void setPay(boolean pay) { isPay = pay; }

    /**
     * 该支付方式的支付页地址；没有时为 null
     */
    public String getPayUrlByPayMethod(String payMethod) {
        // A null map, as when pay_urls is absent, gives null, and Map.get also gives null for a
        // missing key.
        return payUrls == null ? null : payUrls.get(payMethod);
    }
}
