/*
 * Holds, in one process-wide instance, the host's callback that opens a payment web page for a URL
 * and later reports the result code and Intent through a Kotlin Function2. The getter returns null
 * until a callback is set, and each set replaces the previous callback.
 */
package com.talvavan.pay.paypal;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 网页支付（PayPal、中信）的入口：宿主设置打开支付网页的回调，未设置时不打开
 */
public class PayPalManager {

    private static final PayPalManager INSTANCE = new PayPalManager();

    private PayPalGetPayUrlCallBack payPalGetPayUrlCallBack;

    public static PayPalManager getInstance() {
        return INSTANCE;
    }

    public PayPalGetPayUrlCallBack getPayPalGetPayUrlCallBack() {
        return payPalGetPayUrlCallBack;
    }

    public void setPayPalGetPayUrlCallBack(PayPalGetPayUrlCallBack callBack) {
        payPalGetPayUrlCallBack = callBack;
    }

    /**
     * 打开支付网页，网页关闭时 result 收到 resultCode 与返回的数据
     */
    public interface PayPalGetPayUrlCallBack {
        void goWebPayForResult(Activity activity, String url, Function2<Integer, Intent, Unit> result);
    }
}
