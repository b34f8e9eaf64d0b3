package com.talvavan.pay.singlepay;

import android.app.Activity;

import com.talvavan.pay.model.PayParams;

import app.callback2.ResultCallback;

/**
 * Stand-in for the pay SDK's MMCV3Pay (single-pay module, not served by any registry): the pay ways
 * the app lets the user pick, and a pay entry that makes no payment: every order it is given ends
 * cancelled, and there is never an order to check.
 */
public class MMCV3Pay {

    private static final MMCV3Pay INSTANCE = new MMCV3Pay();

    /**
     * The ways a payment can be made.
     */
    public enum PayWay {
        ALIPAY,
        WEIXIN
    }

    public static MMCV3Pay getInstance() {
        return INSTANCE;
    }

    /** No payment is made: the callback hears onCancel(). */
    public void startPay(Activity activity, PayParams params, PayWay payWay, ResultCallback callback) {
        if (callback != null) callback.onCancel();
    }

    /** There is never an open order to check. */
    public void checkOrderStatus() {
    }
}
