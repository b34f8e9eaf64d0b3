/*
 * Carries one stored order row between OrderDbHelper and its callers. OrderDbHelper builds one per
 * cursor row and writes each field back into the column of the same name. Fields are
 * package-private, so the helper reads the ones without getters directly, and the constructor
 * takes the columns in table order.
 */
package oms.mmc.fu.order;

/**
 * 本地保存的一条打德符咒订单
 * contentVersion 为 1 的订单没有内容数据；importType 是导入订单的插件名（"dadefuyun"）
 */
public class DaDeOrderData {


    String orderId;
    String userId;
    String deviceId;
    String appId;
    String serviceId;
    String content;
    int contentVersion;
    String importType;
    int status;
    String fingerprint;
    /**
     * Both times go into INTEGER columns, and reads come back sorted by createtime.
     */
    long createTime;
    long updateTime;

    public DaDeOrderData(String orderId, String userId, String deviceId, String appId, String serviceId,
                         String content, int contentVersion, String importType, int status, String fingerprint,
                         long createTime, long updateTime) {
        this.orderId = orderId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.appId = appId;
        this.serviceId = serviceId;
        this.content = content;
        this.contentVersion = contentVersion;
        this.importType = importType;
        this.status = status;
        this.fingerprint = fingerprint;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getContent() {
        return content;
    }

    public int getContentVersion() {
        return contentVersion;
    }

    public long getCreateTime() {
        return createTime;
    }
}
