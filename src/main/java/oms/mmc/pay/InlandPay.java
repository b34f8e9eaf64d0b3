/*
 * Coordinates in-app payment through Alipay, WeChat Pay and UnionPay. showPayDialog builds a
 * channel picker that hides any channel whose payer is null, and WeChat also when the app is
 * missing. The picker records the chosen flow and passes the order fields to MMCPayController. As
 * a PayCallback, this class receives the controller's outcome: a failure or cancel reopens the
 * picker once while waitingForPayList is set, and otherwise goes on to the outer callback. The
 * activity, order fields, payers and callback are read by every dialog listener, so they must hold
 * the current order before the dialog is shown.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import oms.mmc.R;
import oms.mmc.pay.alipay.AlipayPayer;
import oms.mmc.pay.unionpay.UnionPayer;
import oms.mmc.pay.util.PayLog;
import oms.mmc.pay.util.PayUtils;
import oms.mmc.pay.wxpay.WechatPayer;
import oms.mmc.util.AppUtil;
import oms.mmc.widget.PayChannelDialog;

/**
 * 国内支付控制器, 负责三种支付方式：<br/>
 * 〖支付宝支付〗<br/>
 * 〖微信支付〗<br/>
 * 〖银联在线支付〗<br/>
 *
 */
public class InlandPay implements MMCPayController.PayCallback {

    private static final String TAG = InlandPay.class.getSimpleName();

    /**
     * Which channel the user picked; NONE stands for no channel.
     */
    private static enum Flow {
        ALIPAY,
        WECHAT,
        UNIONPAY,
        NONE
    }

    private Activity activity;
    /**
     * Set by a channel listener just before the matching payment starts.
     */
    private Flow payFlow;

    // 付款层数据
    private String orderId;
    private String productId;
    private MMCPayController.ServiceContent serviceContent;
    /**
     * Only the Alipay path passes an amount to the controller; the WeChat and UnionPay calls take
     * none here.
     */
    private float amount;
    private String returnUrl;
    private String notifyUrl;
    private String payExtra;
    /**
     * Forwarded only to the WeChat payment call.
     */
    private boolean wechatFlag;

    // controller
    private MMCPayController payController;
    private AlipayPayer alipayPayer;
    private WechatPayer wechatPayer;
    private UnionPayer unionPayer;

    // callback
    private MMCPayController.PayCallback callback;

    // view
    private PayChannelDialog payDialog;

    /**
     * While true, the next failure or cancel reopens the channel list instead of being reported;
     * success and that reopen both clear it, so it applies once.
     */
    private boolean waitingForPayList;

    /*
     * 支付宝支付
     */

    private void payByAlipay() {
        payController.payWithAlipay(activity, alipayPayer, orderId, productId, serviceContent, amount, notifyUrl, returnUrl, payExtra);
    }

    /*
     * 微信支付
     */

    private void payByWechat() {

        payController.payWithWechat(activity, wechatPayer, orderId, productId, serviceContent, notifyUrl, returnUrl, wechatFlag, payExtra);
    }

    private void showNoWechatDialog() {

        // Shown when WeChat is picked but not installed; the neutral button opens the WeChat
        // download and the negative button only closes the prompt.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    PayUtils.openWechatDownload(activity);
                }
            }
        };

        builder.setTitle("");
        builder.setMessage("");
        builder.setNeutralButton("", onClickListener);
        builder.setNegativeButton("", onClickListener);
        builder.create().show();
    }

    /*
     * 银联支付
     */
    private void payByUnionPay() {
        payController.payWithUnionPay(activity, unionPayer, orderId, productId, serviceContent, notifyUrl, returnUrl, payExtra);
    }

    private void showPayDialog() {
        // Each call builds a new PayChannelDialog and replaces payDialog, so the listeners act on
        // the newest dialog.
        Dialog dialog = createPayDialog();
        dialog.show();
    }

    private Dialog createPayDialog() {
        payDialog = new PayChannelDialog(activity, R.style.OMSMMCDialog);
        payDialog.setAlipayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payFlow = Flow.ALIPAY;
                payDialog.dismiss();
                payByAlipay();
            }
        });
        payDialog.setWechatClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installation is checked again at click time; if WeChat is missing, the picker
                // stays open under the download prompt.
                if (AppUtil.isWechatInstalled(activity)) {
                    payFlow = Flow.WECHAT;
                    payDialog.dismiss();
                    payByWechat();
                } else {
                    showNoWechatDialog();
                }
            }
        });
        payDialog.setUnionPayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payFlow = Flow.UNIONPAY;
                payDialog.dismiss();
                payByUnionPay();
            }
        });
        payDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not fire the cancel listener below, so a cancel is reported once;
                // both paths call the outer callback directly, bypassing waitingForPayList.
                payDialog.dismiss();
                callback.onPayCancel(orderId, productId, serviceContent);
            }
        });
        payDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.onPayCancel(orderId, productId, serviceContent);
            }
        });

        // Channels without a payer are hidden, and WeChat is also hidden when the app is not
        // installed, before the layout is refreshed.
        if (alipayPayer == null) {
            payDialog.hideAlipay();
        }
        if (wechatPayer == null || !AppUtil.isWechatInstalled(activity)) {
            payDialog.hideWechat();
        }
        if (unionPayer == null) {
            payDialog.hideUnionPay();
        }
        payDialog.refreshLayout();

        return payDialog;
    }
    /*
     * 支付回调
     */

    /**
     * 支付成功
     *
     * @param orderId        订单号ID
     * @param productId      产品ID
     * @param serviceContent 服务对象
     */
    @Override
    public final void onPaySuccess(String orderId, String productId, MMCPayController.ServiceContent serviceContent) {
        PayLog.log(TAG, "");

        // Success clears the retry flag, so a later failure is reported instead of reopening the
        // picker.
        waitingForPayList = false;
        callback.onPaySuccess(orderId, productId, serviceContent);
    }

    /**
     * 支付失败
     *
     * @param orderId        订单号ID
     * @param productId      产品ID
     * @param serviceContent 服务对象
     */
    @Override
    public final void onPayFailure(String orderId, String productId, MMCPayController.ServiceContent serviceContent) {
        // Example: with waitingForPayList true, a failed WeChat payment clears the flag and shows
        // the picker again, and a second failure then reaches callback.onPayFailure.
        if (waitingForPayList) {
            waitingForPayList = false;
            // 再次弹出支付列表选择框
            PayLog.log(TAG, "");
            showPayDialog();
        } else {
            // Without an outer callback the failure is dropped after this check.
            if (callback != null) {
                PayLog.log(TAG, "");
                callback.onPayFailure(orderId, productId, serviceContent);
            }
        }
    }

    /**
     * 支付取消
     *
     * @param orderId        订单号ID
     * @param productId      产品ID
     * @param serviceContent 服务对象
     */
    @Override
    public final void onPayCancel(String orderId, String productId, MMCPayController.ServiceContent serviceContent) {
        // Same rule as failure: the first cancel while waiting reopens the picker, and later
        // cancels go to the outer callback when one is set.
        if (waitingForPayList) {
            waitingForPayList = false;
            // 再次弹出支付列表选择框
            PayLog.log(TAG, "用户取消, 再次弹出支付列表选择框");
            showPayDialog();
        } else {
            if (callback != null) {
                PayLog.log(TAG, "");
                callback.onPayCancel(orderId, productId, serviceContent);
            }
        }
    }
}
