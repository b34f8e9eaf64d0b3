/*
 * Listener for the four stages of a payment screen, each stage receiving a PayCallbackModel.
 */
package com.talvavan.pay.callback;

import com.talvavan.pay.model.PayCallbackModel;

/**
 * 支付页的进度回调（PayParams.setPayInfoCallback）：页面建立、点击支付、支付成功、页面关闭
 */
public interface PayInfoCallback {

    void onPayViewCreated(PayCallbackModel model);

    void onPayBtnClick(PayCallbackModel model);

    void onPaySuccess(PayCallbackModel model);

    void onPayViewDestroy(PayCallbackModel model);
}
