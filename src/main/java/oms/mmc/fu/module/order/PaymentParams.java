/*
 * Holds the fields one payment needs; PayManager.pay reads fu, type and id, and PayType values
 * double as indexes into the billing-point table.
 */
package oms.mmc.fu.module.order;

import oms.mmc.fu.module.bean.DalroZa;

/**
 * 一次灵符支付的参数：灵符、付费类型、价格、灵符ID，每日免费时的奖品ID与免费类型
 */
public class PaymentParams {

    /**
     * 付费类型；值即 FuTypes 各行里计费点的下标（0 请符，1 开光，2 加持）
     */
    public enum PayType {
        QING(0), KAIGUANG(1), JIACHI(2);

        private final int value;

        PayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * 没有这个值时为 null
         */
        public static PayType valueOf(int value) {
            // Linear scan over the three constants: for example 1 gives KAIGUANG, and 5 gives
            // null.
            for (PayType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public DalroZa fu;
    public PayType type;
    public float price;
    public String id;
    public String prizeId;
    public int freeType;
}
