/*
 * Carries the settings for opening a web page: address and title, user profile, app channel and
 * the online payment options, including which pay methods are on and which payment protocol
 * version to use. Fields are public and also reachable through plain getters and setters, so
 * callers fill an instance before handing it on. As a Parcelable, it is flattened by writeToParcel
 * and rebuilt by the Parcel constructor through CREATOR. Those two must handle the same fields in
 * the same order with the same types, or every later field is read from the wrong bytes.
 */
package oms.mmc.web;

import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.pay.MMCPayController;

public class WebIntentParams implements Parcelable {
    /**
     * Values meant for payVersion. setPayVersion stores any int without checking it against these
     * three.
     */
    public static final int PAY_VERSION_V1 = 1;
    public static final int PAY_VERSION_V2 = 2;
    public static final int PAY_VERSION_V3 = 3;
    /**
     * Public constant key string. Nothing in this class reads it, and it is not written to the
     * parcel.
     */
    public static final String COM_MMC_WEB_INTENT_PARAMS = "com_velviria_web_intent_params";
    /**
     * 是否是GM
     */
    public boolean gm = false;
    /**
     * 是否启用华为支付
     */
    public boolean huaweiPayEnabled = false;
    /**
     * 网页地址
     */
    public String url;
    /**
     * 在线回调支付版本
     */
    public String onlinePayVersion = "200";
    /**
     * 在线回调支付接口拼写
     */
    public String appSpell = "MMCSDK";
    /**
     * 网页标题
     */
    public String title;
    /**
     * 商品ID
     */
    public String productId;
    /**
     * 是否使用微信支付V3
     */
    public boolean wxV3 = true;
    /**
     * 应用名称
     */
    public String appName;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 用户生日
     */
    public long birthday = 0L;
    /**
     * 用户邮箱
     */
    public String email;
    /**
     * 用户性别
     */
    public int gender = 0;
    /**
     * 在线支付点定位
     */
    public String onlinePayPoint;
    /**
     * 在线支付的服务器IDS
     */
    public String[] serverIdsForOnline;

    /**
     * APP渠道
     */
    public String channel;

    /**
     *  回调字段传递
     */
    public String orderIdKey;
    public int onlineType;
    public boolean useAndroidM = false; //是否使用Android 动态获取权限
    /**
     * 是否隐藏支付金额
     */
    public boolean hiddenPrice = false;
    /**
     * Must itself be a Parcelable, since writeToParcel flattens it with writeParcelable. Null is
     * allowed and comes back as null.
     */
    public MMCPayController.ServiceContent serviceContent;
    /**
     * 是否启用支付宝支付
     */
    public boolean enableAliPay = true;

    /**
     * 是否启用微信支付
     */
    public boolean enabWxPay = true;

    /**
     * 是否启用银联支付
     */
    public boolean enabUnionPay = true;

    /**
     * 是否启用GM支付
     */
    public boolean enabBraraTra = false;

    /**
     * 网维
     */
    public String nwVersion;

    /**
     * 用户唯一标识
     */
    public String userId;

    public String bussinessId;

    /**
     * 1:在线支付的V1
     * 2:在线支付的V2
     * 3:在线支付的V3
     */
    public int payVersion = PAY_VERSION_V3;
    /**
     * Keeps this fixed default string unless a caller sets another. It is the last value written
     * to and read from the parcel.
     */
    public String ruleId = "0101001"; //ruleId
    public String bigDataId = "";

    /**
     * Leaves every field at its initializer. wxV3 and the AliPay, WeChat and UnionPay flags start
     * true, and the GM and Huawei flags start false. payVersion is 3, onlinePayVersion is "200"
     * and appSpell is "MMCSDK", while url, title and the user strings stay null.
     */
    public WebIntentParams() {
    }

    @Override
    public int describeContents() {
        // Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported for this object.
        return 0;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSpell() {
        return appSpell;
    }

    public String getBigDataId() {
        return bigDataId;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public String getChannel() {
        return channel;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getNwVersion() {
        return nwVersion;
    }

    public String getOnlinePayPoint() {
        return onlinePayPoint;
    }

    public String getOnlinePayVersion() {
        return onlinePayVersion;
    }

    public int getOnlineType() {
        return onlineType;
    }

    public String getOrderIdKey() {
        return orderIdKey;
    }

    public int getPayVersion() {
        return payVersion;
    }

    public String getProductId() {
        return productId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String[] getServerIdsForOnline() {
        return serverIdsForOnline;
    }

    public MMCPayController.ServiceContent getServiceContent() {
        return serviceContent;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isEnabBraraTra() {
        return enabBraraTra;
    }

    public boolean isEnabUnionPay() {
        return enabUnionPay;
    }

    public boolean isEnabWxPay() {
        return enabWxPay;
    }

    public boolean isEnableAliPay() {
        return enableAliPay;
    }

    /**
     * The getter name differs from the field name huaweiPayEnabled, but both refer to the same
     * field.
     */
    public boolean isEnableHuaweiPay() {
        return huaweiPayEnabled;
    }

    public boolean isHiddenPrice() {
        return hiddenPrice;
    }

    public boolean isUseAndroidM() {
        return useAndroidM;
    }

    public boolean isWxV3() {
        return wxV3;
    }

    public boolean isgm() {
        return gm;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSpell(String appSpell) {
        this.appSpell = appSpell;
    }

    public void setBigDataId(String bigDataId) {
        this.bigDataId = bigDataId;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabBraraTra(boolean enabBraraTra) {
        this.enabBraraTra = enabBraraTra;
    }

    public void setEnabUnionPay(boolean enabUnionPay) {
        this.enabUnionPay = enabUnionPay;
    }

    public void setEnabWxPay(boolean enabWxPay) {
        this.enabWxPay = enabWxPay;
    }

    public void setEnableAliPay(boolean enableAliPay) {
        this.enableAliPay = enableAliPay;
    }

    /**
     * Unlike the other setters, it returns this so calls can be chained. For example, new
     * WebIntentParams().setEnableHuaweiPay(true) yields the instance with huaweiPayEnabled already
     * set.
     */
    public WebIntentParams setEnableHuaweiPay(boolean isHuaweiChannel) {
        this.huaweiPayEnabled = isHuaweiChannel;
        return this;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHiddenPrice(boolean hiddenPrice) {
        this.hiddenPrice = hiddenPrice;
    }

    public void setIsgm(boolean gm) {
        this.gm = gm;
    }

    public void setNwVersion(String nwVersion) {
        this.nwVersion = nwVersion;
    }

    public void setOnlinePayPoint(String onlinePayPoint) {
        this.onlinePayPoint = onlinePayPoint;
    }

    public void setOnlinePayVersion(String onlinePayVersion) {
        this.onlinePayVersion = onlinePayVersion;
    }

    public void setOnlineType(int onlineType) {
        this.onlineType = onlineType;
    }

    public void setOrderIdKey(String orderIdKey) {
        this.orderIdKey = orderIdKey;
    }

    /**
     * No range check: setPayVersion(7) stores 7, and it is parcelled as is.
     */
    public void setPayVersion(int payVersion) {
        this.payVersion = payVersion;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through this object.
     */
    public void setServerIdsForOnline(String[] serverIdsForOnline) {
        this.serverIdsForOnline = serverIdsForOnline;
    }

    public void setServiceContent(MMCPayController.ServiceContent serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseAndroidM(boolean useAndroidM) {
        this.useAndroidM = useAndroidM;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxV3(boolean wxV3) {
        this.wxV3 = wxV3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte each, 1 for true and 0 for false, and the Parcel constructor
        // treats any nonzero byte as true. For example, gm=true and huaweiPayEnabled=false write
        // the bytes 1 then 0, which are read back in that order.
        dest.writeByte(this.gm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.huaweiPayEnabled ? (byte) 1 : (byte) 0);
        // writeString accepts null, so unset strings such as url come back as null.
        dest.writeString(this.url);
        dest.writeString(this.onlinePayVersion);
        dest.writeString(this.appSpell);
        dest.writeString(this.title);
        dest.writeString(this.productId);
        dest.writeByte(this.wxV3 ? (byte) 1 : (byte) 0);
        dest.writeString(this.appName);
        dest.writeString(this.userName);
        dest.writeLong(this.birthday);
        dest.writeString(this.email);
        dest.writeInt(this.gender);
        dest.writeString(this.onlinePayPoint);
        // A null array is written as a length of -1, which createStringArray turns back into null.
        // An empty array stays empty.
        dest.writeStringArray(this.serverIdsForOnline);
        dest.writeString(this.channel);
        dest.writeString(this.orderIdKey);
        dest.writeInt(this.onlineType);
        dest.writeByte(this.useAndroidM ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hiddenPrice ? (byte) 1 : (byte) 0);
        // flags is passed through so the nested object is written with the same flags as this one.
        dest.writeParcelable(this.serviceContent, flags);
        dest.writeByte(this.enableAliPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabWxPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabUnionPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabBraraTra ? (byte) 1 : (byte) 0);
        dest.writeString(this.nwVersion);
        dest.writeString(this.userId);
        // Written after userId and before bussinessId. Append any new field at the end, both here
        // and in the constructor, to keep the two sequences aligned.
        dest.writeInt(this.payVersion);
        dest.writeString(this.bussinessId);
        dest.writeString(this.ruleId);
    }

    /**
     * Field initializers run first, and then every value written by writeToParcel is read back
     * over them in the same order. The defaults therefore survive only for fields the parcel does
     * not carry.
     */
    public WebIntentParams(Parcel in) {
        this.gm = in.readByte() != 0;
        this.huaweiPayEnabled = in.readByte() != 0;
        this.url = in.readString();
        this.onlinePayVersion = in.readString();
        this.appSpell = in.readString();
        this.title = in.readString();
        this.productId = in.readString();
        this.wxV3 = in.readByte() != 0;
        this.appName = in.readString();
        this.userName = in.readString();
        this.birthday = in.readLong();
        this.email = in.readString();
        this.gender = in.readInt();
        this.onlinePayPoint = in.readString();
        this.serverIdsForOnline = in.createStringArray();
        this.channel = in.readString();
        this.orderIdKey = in.readString();
        this.onlineType = in.readInt();
        this.useAndroidM = in.readByte() != 0;
        this.hiddenPrice = in.readByte() != 0;
        // Passes the class loader of ServiceContent so the parcel can locate that class when
        // rebuilding it. The default loader may not see app classes, and reading would then fail.
        this.serviceContent = in.readParcelable(MMCPayController.ServiceContent.class.getClassLoader());
        this.enableAliPay = in.readByte() != 0;
        this.enabWxPay = in.readByte() != 0;
        this.enabUnionPay = in.readByte() != 0;
        this.enabBraraTra = in.readByte() != 0;
        this.nwVersion = in.readString();
        this.userId = in.readString();
        // Read as a plain int, so any value written, even outside 1 to 3, is restored as is.
        this.payVersion = in.readInt();
        this.bussinessId = in.readString();
        this.ruleId = in.readString();
    }

    /**
     * Android finds this through the public static field named CREATOR when unmarshalling, for
     * instance when the object travels inside an Intent.
     */
    public static final Creator<WebIntentParams> CREATOR = new Creator<WebIntentParams>() {
        @Override
        public WebIntentParams createFromParcel(Parcel source) {
            return new WebIntentParams(source);
        }

        @Override
        public WebIntentParams[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new WebIntentParams[size];
        }
    };
}
