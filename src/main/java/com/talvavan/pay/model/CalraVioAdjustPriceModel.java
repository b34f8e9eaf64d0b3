/*
 * Gson target for the adjust_price response from reqChangePrice; the whole payload sits under a
 * nested data object.
 */
package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用优惠券修改订单价格的结果：data.result 是否成功，adjustAmount 为未能调整的差额（0 为调整完），order 为调整后的订单
 */
public class CalraVioAdjustPriceModel implements Serializable {
    private CalraVioAdjustPriceDataBean data;

    public CalraVioAdjustPriceDataBean getData() { return data; }

    public static class CalraVioAdjustPriceDataBean implements Serializable {
        private boolean result;
        /**
         * Primitive float, so a missing adjust_amount reads as 0, the same as a full adjustment.
         */
        @SerializedName("adjust_amount")
        private float adjustAmount;
        @SerializedName("order")
        private PayOrderModel orderInfo;

        public boolean isResult() { return result; }
        public float getAdjustAmount() { return adjustAmount; }
        public PayOrderModel getOrderInfo() { return orderInfo; }
    }
}
