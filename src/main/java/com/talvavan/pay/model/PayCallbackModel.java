/*
 * Collects the pieces of one payment: launch parameters, price point, order, chosen coupon and a
 * final price. Name and price queries prefer the order and fall back to the price point.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * 一次支付过程中的数据：参数、计费点、订单、所用优惠券，供支付结果与统计使用
 */
public class PayCallbackModel implements Serializable {

    private PayParams payParams;
    private PayPointModel payPointModel;
    private PayOrderModel payOrderModel;
    private CouponModel couponModel;
    /**
     * Set separately; price() and originPrice() never read it.
     */
    private float finalPayPrice;

    public PayParams getPayParams() { return payParams; }
    public void setPayParams(PayParams payParams) { this.payParams = payParams; }
    public PayPointModel getPayPointModel() { return payPointModel; }
    public void setPayPointModel(PayPointModel payPointModel) { this.payPointModel = payPointModel; }
    public PayOrderModel getPayOrderModel() { return payOrderModel; }
    public void setPayOrderModel(PayOrderModel payOrderModel) { this.payOrderModel = payOrderModel; }
    public CouponModel getCouponModel() { return couponModel; }
    public void setCouponModel(CouponModel couponModel) { this.couponModel = couponModel; }
    public float getFinalPayPrice() { return finalPayPrice; }
    public void setFinalPayPrice(float finalPayPrice) { this.finalPayPrice = finalPayPrice; }

    /**
     * 商品名：订单的标题，没有订单时取计费点的名称
     */
    public String getGoodName() {
        // An order without a subject falls through to the point's name; with neither object the
        // result is null.
        if (payOrderModel != null && payOrderModel.getSubject() != null) {
            return payOrderModel.getSubject();
        }
        return payPointModel != null ? payPointModel.getName() : null;
    }

    /**
     * 商品价：订单金额，没有订单时取计费点金额
     */
    public float price() {
        // Unlike getGoodName, any existing order wins here, even with an amount of 0; with neither
        // object the result is 0.
        if (payOrderModel != null) {
            return payOrderModel.getAmount();
        }
        return payPointModel != null ? payPointModel.getAmount() : 0f;
    }

    /**
     * 原价：订单原价，没有订单时取计费点原价
     */
    public float originPrice() {
        if (payOrderModel != null) {
            return payOrderModel.getOriginalAmount();
        }
        return payPointModel != null ? payPointModel.getOriginAmount() : 0f;
    }
}
