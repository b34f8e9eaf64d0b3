package com.talvavan.pay.singlepay;

/**
 * Stand-in for the pay SDK's MMCV3Pay (single-pay module, not served by any registry). Only the
 * pay ways the app lets the user pick are here; no payment is made.
 */
public class MMCV3Pay {

    /**
     * The ways a payment can be made.
     */
    public enum PayWay {
        ALIPAY,
        WEIXIN
    }
}
