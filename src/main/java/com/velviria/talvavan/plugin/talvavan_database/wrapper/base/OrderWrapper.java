/*
 * Mutable holder for one order: ten fields, each with a plain getter and setter and no checks.
 * OrderEntity extends it with a database id and a constructor that fills every field through these
 * setters. HehunOrderWrapper and HehunOrderEntity reuse the same fields.
 */
package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

/**
 * An order as the app hands it around, without the database id.
 */
public class OrderWrapper {

    private String orderId;
    private String contactId;
    private String title;
    private String content;
    private String service;
    private String extendInfo;
    /**
     * The two dates are boxed Long, unlike the primitive long times in the contact and couple
     * wrappers, so they can be null. Code that unboxes them must check for null first.
     */
    private Long createDate;
    private Long purchaseDate;
    private String appId;
    private String extra;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    /**
     * Returns null if the date was never set, and assigning that to a long throws
     * NullPointerException.
     */
    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Long getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
