/*
 * Holds one purchased service entry as Gson reads it: internal name, display title, the order_id
 * it came from, its raw params, and the creation and expiry times kept as strings.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一项已购服务（订单中的一条）
 */
public class ServiceModel implements Serializable {

    private String name;

    /**
     * 服务名称（展示用）
     */
    private String title;

    @SerializedName("order_id")
    private String orderId;

    /**
     * Kept as the parsed JsonObject; its keys are not interpreted here.
     */
    private JsonObject params;

    /**
     * Both times stay raw strings, so any caller comparing them must parse them itself, including
     * the empty or missing expiry of a permanent service.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * 到期时间，格式 yyyy-MM-dd HH:mm:ss；永久服务为空
     */
    @SerializedName("expired_at")
    private String expiredAt;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }
}
