/*
 * Carries what is needed to start one payment, in one of two shapes: an existing order (appId and
 * orderId) or a new order built from a module, a serviceId, an optional RecordModel and a list of
 * Products. The static genPayParams factories fill those identity fields. The caller then sets
 * coupon, subscription, amount and display options through setters before handing the object on.
 * The object is Serializable, but payInfoCallback is transient and channelName is static, so
 * neither travels with it. Each Products entry writes its JsonObject as JSON text and parses it
 * back when read.
 */
package com.talvavan.pay.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发起一次支付所需的参数：已有订单（orderId）或由计费点（products）下单
 */
public class PayParams implements Serializable {

    /**
     * Both factory shapes set appId; every other field keeps its default until a setter is called.
     */
    private String appId;
    /**
     * Only the two-argument factory sets orderId; the product-based factories leave it null.
     */
    private String orderId;
    /**
     * 下单的模块，如 qifu_daoju、tools
     */
    private String module;
    /**
     * 服务对象：unique 为单次订单，user 为用户；tools 模块为档案 id
     */
    private String serviceId;
    /**
     * Null unless the six-argument factory is given a record; the five-argument one passes null.
     */
    private RecordModel record;
    /**
     * The product factories store a fresh ArrayList, which is empty when given null. The order
     * factory leaves this null, and setProducts stores whatever it gets, so readers must handle
     * both null and empty.
     */
    private List<Products> products;
    private String productString;
    private String userId;
    private String lingjiUserId;
    private String subject;
    private String description;
    /**
     * 指定金额；为 null 时用计费点或订单的金额
     */
    private Float customAmount;
    /** Extra order data as a JSON string (e.g. the chat room of a call top-up). */
    private String extendInfo;
    private String priceProductId;
    private String priceType;
    private String sku;
    /**
     * Starts at 1 for every new object; only setOrderPlatformid changes it.
     */
    private int orderPlatformid = 1;

    private boolean useCoupon;
    private boolean useNewCouponLogic;
    private String couponAppId;
    private String couponRule;
    private String couponExtend;
    private String couponExtend2;
    private String couponDistributionId;
    private String adhibitionId;
    private String couponId;

    private boolean googleSub;
    private String oldToken;
    private String oldSubSku;
    private boolean skipVerify;
    private boolean showVipIntro;
    private boolean defCountdown;
    /**
     * 下单渠道，所有订单共用
     */
    private static String channelName;
    /**
     * Transient, so a copy rebuilt by Java deserialization has this field null.
     */
    private transient com.talvavan.pay.callback.PayInfoCallback payInfoCallback;

    /**
     * 为已有订单付款
     */
    public static PayParams genPayParams(String appId, String orderId) {
        // Only appId and orderId are filled; module, serviceId, record and products stay null,
        // which is what separates this shape from the product-based one.
        PayParams params = new PayParams();
        params.appId = appId;
        params.orderId = orderId;
        return params;
    }

    /**
     * 按计费点下单，serviceId 为服务对象
     */
    public static PayParams genPayParams(Context context, String appId, String module, String serviceId, List<Products> products) {
        return genPayParams(context, appId, module, serviceId, null, products);
    }

    /**
     * 按计费点为档案 record 下单
     */
    public static PayParams genPayParams(Context context, String appId, String module, String serviceId, RecordModel record, List<Products> products) {
        PayParams params = new PayParams();
        params.appId = appId;
        params.module = module;
        params.serviceId = serviceId;
        params.record = record;
        // Copies the caller's list, so adding or removing entries in it afterwards does not change
        // these params; the Products objects themselves are shared, not copied.
        params.products = products != null ? new ArrayList<>(products) : new ArrayList<Products>();
        return params;
    }

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getModule() { return module; }
    public String getServiceId() { return serviceId; }
    public RecordModel getRecord() { return record; }
    /**
     * Returns the stored list itself, so changes made through it change these params.
     */
    public List<Products> getProducts() { return products; }
    /**
     * Stores the reference as given, without the copy the factories make, and accepts null.
     */
    public void setProducts(List<Products> products) { this.products = products; }
    public String getProductString() { return productString; }
    public void setProductString(String productString) { this.productString = productString; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getLingjiUserId() { return lingjiUserId; }
    public void setLingjiUserId(String lingjiUserId) { this.lingjiUserId = lingjiUserId; }
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getExtendInfo() { return extendInfo; }
    public void setExtendInfo(String extendInfo) { this.extendInfo = extendInfo; }
    public Float getCustomAmount() { return customAmount; }
    public void setCustomAmount(Float customAmount) { this.customAmount = customAmount; }
    public String getPriceProductId() { return priceProductId; }
    public void setPriceProductId(String priceProductId) { this.priceProductId = priceProductId; }
    public String getPriceType() { return priceType; }
    public void setPriceType(String priceType) { this.priceType = priceType; }
    public String getSku() { return sku; }
    public void setSku(String sku) { this.sku = sku; }
    public int getOrderPlatformid() { return orderPlatformid; }
    public void setOrderPlatformid(int orderPlatformid) { this.orderPlatformid = orderPlatformid; }
    public boolean isUseCoupon() { return useCoupon; }
    public void setUseCoupon(boolean useCoupon) { this.useCoupon = useCoupon; }
    public boolean isUseNewCouponLogic() { return useNewCouponLogic; }
    public void setUseNewCouponLogic(boolean useNewCouponLogic) { this.useNewCouponLogic = useNewCouponLogic; }
    public String getCouponAppId() { return couponAppId; }
    public void setCouponAppId(String couponAppId) { this.couponAppId = couponAppId; }
    public String getCouponRule() { return couponRule; }
    public void setCouponRule(String couponRule) { this.couponRule = couponRule; }
    public String getCouponExtend() { return couponExtend; }
    public void setCouponExtend(String couponExtend) { this.couponExtend = couponExtend; }
    public String getCouponExtend2() { return couponExtend2; }
    public void setCouponExtend2(String couponExtend2) { this.couponExtend2 = couponExtend2; }
    public String getCouponDistributionId() { return couponDistributionId; }
    public void setCouponDistributionId(String couponDistributionId) { this.couponDistributionId = couponDistributionId; }
    public String getAdhibitionId() { return adhibitionId; }
    public void setAdhibitionId(String adhibitionId) { this.adhibitionId = adhibitionId; }
    public String getCouponId() { return couponId; }
    public void setCouponId(String couponId) { this.couponId = couponId; }
    public boolean isGoogleSub() { return googleSub; }
    public void setGoogleSub(boolean googleSub) { this.googleSub = googleSub; }
    public String getOldToken() { return oldToken; }
    public void setOldToken(String oldToken) { this.oldToken = oldToken; }
    public String getOldSubSku() { return oldSubSku; }
    public void setOldSubSku(String oldSubSku) { this.oldSubSku = oldSubSku; }
    public boolean isSkipVerify() { return skipVerify; }
    public void setSkipVerify(boolean skipVerify) { this.skipVerify = skipVerify; }
    public boolean isShowVipIntro() { return showVipIntro; }
    public void setShowVipIntro(boolean showVipIntro) { this.showVipIntro = showVipIntro; }
    public boolean isDefCountdown() { return defCountdown; }
    public void setDefCountdown(boolean defCountdown) { this.defCountdown = defCountdown; }
    public com.talvavan.pay.callback.PayInfoCallback getPayInfoCallback() { return payInfoCallback; }
    public static String getChannelName() { return channelName; }
    /**
     * A static field shared by every PayParams in the process: setting it changes the value all of
     * them see, and it is not part of the serialized form.
     */
    public static void setChannelName(String name) { channelName = name; }

    /**
     * 一个计费点：id 为计费点 id，parameters 为该计费点的附加参数
     */
    public static class Products implements Serializable {
        private String id;
        private JsonObject parameters;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public JsonObject getParameters() { return parameters; }
        public void setParameters(JsonObject parameters) { this.parameters = parameters; }

        /**
         * Declares the stream form as two String fields, so the JsonObject never goes into the
         * stream directly. The names here must match the put and get calls below, or writeObject
         * and readObject throw IllegalArgumentException.
         */
        private static final ObjectStreamField[] serialPersistentFields = {
                new ObjectStreamField("id", String.class),
                new ObjectStreamField("parameters", String.class)
        };

        private void writeObject(ObjectOutputStream out) throws IOException {
            ObjectOutputStream.PutField fields = out.putFields();
            fields.put("id", id);
            // A parameters object such as {"a":1} is written as the text {"a":1}; null stays null
            // rather than becoming the text null.
            fields.put("parameters", parameters != null ? parameters.toString() : null);
            out.writeFields();
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            ObjectInputStream.GetField fields = in.readFields();
            // Falls back to null when the stream holds no value for the field.
            id = (String) fields.get("id", null);
            String json = (String) fields.get("parameters", null);
            // Parses the text back into a JsonObject, and null stays null; malformed text makes
            // Gson throw JsonSyntaxException, which is unchecked and escapes readObject.
            parameters = json != null ? new Gson().fromJson(json, JsonObject.class) : null;
        }
    }
}
