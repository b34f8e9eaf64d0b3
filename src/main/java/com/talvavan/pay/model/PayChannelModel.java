/*
 * Gson model for one entry of the channel list from reqPayList. Its fields have getters only, so
 * values come from deserialisation.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * 一个支付渠道：id 下单与取支付数据时用，mark 为渠道标识（alipay_app、wechat_app、wechat_h5、alipay_wap、
 * google_iap、paypal_app、chinatrust），name 为显示的名称
 */
public class PayChannelModel implements Serializable {
    private String id;
    private String name;
    private String mark;
    private String icon;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getMark() { return mark; }
    public String getIcon() { return icon; }
}
