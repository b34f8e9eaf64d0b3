package com.velviria.talvavan.plugin.talvavan_database.entity;

import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

/**
 * A row of the order table (MMC_ORDER_TABLE, OrderEntityDao): the fields of an OrderWrapper and
 * the row id, which is null until the row is inserted.
 */
public class OrderEntity extends OrderWrapper {

    private Long id;

    public OrderEntity() {
    }

    public OrderEntity(Long id, String orderId, String contactId, String title, String content, String service,
                       String extendInfo, Long createDate, Long purchaseDate, String appId, String extra) {
        this.id = id;
        setOrderId(orderId);
        setContactId(contactId);
        setTitle(title);
        setContent(content);
        setService(service);
        setExtendInfo(extendInfo);
        setCreateDate(createDate);
        setPurchaseDate(purchaseDate);
        setAppId(appId);
        setExtra(extra);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
