/*
 * Gson model for one coupon from the coupon endpoints, with nested types for its usage threshold,
 * the modules it applies to and where tapping it leads. Amounts are primitive floats, so fields
 * absent from the JSON read as 0, while absent objects, lists and strings read as null. The class
 * and every nested type implement Serializable, so a whole coupon, nested parts included, can be
 * serialised.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一张优惠券：type 为 random / save（减 save，至多 maxSave）或 discount（打 discount 折，百分数）
 */
public class CouponModel implements Serializable {

    private String id;
    private String name;
    private String code;
    private String mark;
    private String type;
    private float save;
    /**
     * A missing max_save reads as 0, so code using it cannot tell a missing cap from a zero cap.
     */
    @SerializedName("max_save")
    private float maxSave;
    private float discount;
    /**
     * Null when the JSON has no scope object, so check it before reading the threshold amount.
     */
    private ScopeModel scope;
    /**
     * Each entry pairs a module code with a sub-module code; the field is null if the server omits
     * the list.
     */
    @SerializedName("module_scopes")
    private List<ModuleScope> moduleScopes;
    /**
     * Kept as the server's string; nothing here parses it.
     */
    @SerializedName("expired_at")
    private String expiredAt;
    /**
     * Null when absent; its after_price, if present, is the price after this coupon.
     */
    private Extend extend;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMark() { return mark; }
    public void setMark(String mark) { this.mark = mark; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public float getSave() { return save; }
    public void setSave(float save) { this.save = save; }
    public float getMaxSave() { return maxSave; }
    public void setMaxSave(float maxSave) { this.maxSave = maxSave; }
    public float getDiscount() { return discount; }
    public void setDiscount(float discount) { this.discount = discount; }
    public ScopeModel getScope() { return scope; }
    public void setScope(ScopeModel scope) { this.scope = scope; }
    public List<ModuleScope> getModuleScopes() { return moduleScopes; }
    public void setModuleScopes(List<ModuleScope> moduleScopes) { this.moduleScopes = moduleScopes; }
    public String getExpiredAt() { return expiredAt; }
    public void setExpiredAt(String expiredAt) { this.expiredAt = expiredAt; }
    public Extend getExtend() { return extend; }
    public void setExtend(Extend extend) { this.extend = extend; }

    /**
     * 使用条件：订单金额不低于 amount
     */
    public static class ScopeModel implements Serializable {
        private float amount;
        /**
         * couponId has a getter but no setter, so only deserialisation fills it.
         */
        @SerializedName("coupon_id")
        private String couponId;

        public float getAmount() { return amount; }
        public void setAmount(float amount) { this.amount = amount; }
        public String getCouponId() { return couponId; }
    }

    /**
     * 适用的模块
     */
    public static class ModuleScope implements Serializable {
        @SerializedName("module_code")
        private String moduleCode;
        @SerializedName("sub_module_code")
        private String subModuleCode;

        public String getModuleCode() { return moduleCode; }
        public void setModuleCode(String moduleCode) { this.moduleCode = moduleCode; }
        public String getSubModuleCode() { return subModuleCode; }
        public void setSubModuleCode(String subModuleCode) { this.subModuleCode = subModuleCode; }
    }

    /**
     * 点击优惠券的去处：type 为 url（action 是网页地址）或 module（action、data 交给模块跳转）
     */
    public static class Extend implements Serializable {
        private String type;
        private String action;
        private String data;
        /**
         * 用券后的价格，空表示没有
         */
        @SerializedName("after_price")
        private String afterPrice;

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        public String getData() { return data; }
        public void setData(String data) { this.data = data; }
        /**
         * No setter, unlike the other Extend fields, so this value only comes from JSON.
         */
        public String getAfterPrice() { return afterPrice; }
    }
}
