/*
 * Keeps the pay setup and listeners in static fields and starts payments through Alipay, WeChat
 * Pay or a browser page, reporting to a pay.PayCallback. Instance methods share a destroyed flag
 * that onDestroy sets, so an Alipay result arriving after the pay screen closes is dropped.
 * Failures to start or finish these payments go through failed. handlePayLauncherResultGMWithWeb
 * turns a pay screen's result into success, cancel or failure calls. The remaining static helpers
 * parse and format times and check app and activity state.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.model.PayOrderModel;
import com.velviria.almanac.util.res.GsonUtils;

import braratra.PayCallback;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 支付入口: holds the pay setup the application gives at start (test server or not, the business
 * id and secret) and the listener that VIP and feedback buttons of the pay screens call.
 */
public class BraraTraLauncher {

    private static boolean isTest;
    private static String appId;
    private static String secret;
    private static VipFeedbackListener payEventHandle;
    private static PayAnalysisEventHandle analysisEventHandle;
    /**
     * Set by onDestroy and read on the main thread when an Alipay result arrives.
     */
    private volatile boolean destroyed;

    /**
     * Each call overwrites all four values; the listener is what getPayEventHandle returns
     * afterwards.
     */
    public static void setUpPay(boolean test, String id, String key, VipFeedbackListener listener) {
        isTest = test;
        appId = id;
        secret = key;
        payEventHandle = listener;
    }

    public static VipFeedbackListener getPayEventHandle() {
        return payEventHandle;
    }

    public static void setAnalysisEventHandle(PayAnalysisEventHandle handle) {
        analysisEventHandle = handle;
    }

    /**
     * 支付页各步骤的统计回调，未设置时为 null
     */
    public static PayAnalysisEventHandle getAnalysisEventHandle() {
        return analysisEventHandle;
    }

    /**
     * 支付宝 App 支付：data 为服务端给出的订单串，由支付宝 SDK 在子线程支付，结果回到主线程。
     * resultStatus 9000 成功，6001 取消，其余失败
     */
    public void alipay(final Activity activity, final String data, final pay.PayCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread instead of the
        // caller's.
        new Thread(() -> {
            final java.util.Map<String, String> result = new PayTask(activity).payV2(data, true);
            // The result is handled on the main thread, where destroyed is checked, so callbacks
            // are skipped once onDestroy has run.
            main.post(() -> {
                if (destroyed) return;
                String status = result == null ? null : result.get("resultStatus");
                if ("9000".equals(status)) {
                    callback.onPaySuccess();
                } else if ("6001".equals(status)) {
                    callback.onPayCancel();
                } else {
                    // Any other status, or a null result, fails with the SDK's memo text as the
                    // reason.
                    failed(callback, result == null ? null : result.get("memo"));
                }
            });
        }).start();
    }

    /**
     * 微信 App 支付：data 为服务端给出的 JSON（appid、partnerid、prepayid、package、noncestr、timestamp、sign），
     * 结果在用户回到支付页时查询订单得到；请求没能交给微信时算失败
     */
    public void wxpay(Activity activity, String data, pay.PayCallback callback) {
        try {
            JSONObject json = new JSONObject(data);
            PayReq req = new PayReq();
            // optString gives an empty string for a missing key, so a partial JSON still builds a
            // request and fails only if sendReq refuses it.
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            // A request handed to WeChat returns with no callback; success or cancel is learned
            // later by querying the order.
            if (WXAPIFactory.createWXAPI(activity, req.appId).sendReq(req)) return;
        } catch (Exception e) {
            // 不是订单 JSON
        }
        // Reached when the JSON does not parse, the SDK throws, or sendReq returns false.
        failed(callback, "微信支付未能发起");
    }

    /**
     * 微信 H5 支付：data 为支付页地址，在浏览器中打开；结果在用户回到支付页时查询订单得到
     */
    public void wxpayH5(Activity activity, String data, pay.PayCallback callback) {
        openUrl(activity, data, callback);
    }

    /**
     * 支付宝手机网站支付：同 wxpayH5
     */
    public void alipayH5(Activity activity, String data, pay.PayCallback callback) {
        openUrl(activity, data, callback);
    }

    private static void openUrl(Activity activity, String url, pay.PayCallback callback) {
        try {
            // Success here only means a viewer opened and makes no callback; when no app can view
            // the URL, the exception message becomes the failure reason.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            failed(callback, e.getMessage());
        }
    }

    /**
     * 支付失败：带原因的回调（PayResultCallback）先收到原因
     */
    private static void failed(pay.PayCallback callback, String msg) {
        // PayResultCallback implementations get the reason first, then every callback gets
        // onPayFailture; msg may be null.
        if (callback instanceof PayResultCallback) {
            ((PayResultCallback) callback).onPayFailure(msg);
        }
        callback.onPayFailture();
    }

    /**
     * 支付页关闭：之后到达的支付宝结果不再回调
     */
    public void onDestroy() {
        destroyed = true;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isInstallWeixin(Context context) {
        try {
            // getPackageInfo throws when the package is absent, which maps to false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 网页支付页返回的支付状态（pay_status，2 为成功）；没有结果时为 -1
     */
    public static int getWebBraraTraBackPayStatus(int resultCode, Intent data) {
        // Also -1 when the result carries no status extra.
        if (resultCode != Activity.RESULT_OK || data == null) return -1;
        return data.getIntExtra(PayOrderListener.PAY_STATUS, -1);
    }

    /**
     * 按格式解析时间，解析失败为 0
     */
    public static long getDate(String pattern, String time) {
        try {
            // Parses in the device time zone; a bad pattern or a null or unparsable time gives 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 距离某个时刻还有多少小时
     */
    public static long getHour(long endTime) {
        // Integer division truncates toward zero: 90 minutes left gives 1, 30 minutes past gives
        // 0, 90 minutes past gives -1.
        return (endTime - System.currentTimeMillis()) / 3600000;
    }

    /**
     * 剩余时间 时:分:秒
     */
    public static String formatLongToTimeStr(long millis) {
        // Negative input shows as zero and hours do not wrap: 3,725,000 ms gives 01:02:05, and
        // 100,000 s gives 27:46:40.
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * 剩余时间 分:秒
     */
    public static String formatLongToTimeStr2(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // Minutes are not capped: 3,725 s gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 页面是否已关闭: null, finishing or destroyed.
     */
    public static boolean isFinishing(Activity activity) {
        // Checks null first, so the two activity calls never see null.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 本机时区与 UTC 的时差，单位小时（如东八区为 8）
     */
    public static int getTimezoneOffset() {
        // Uses the offset at the current moment, so daylight saving counts. Division drops
        // fractional hours, so UTC+5:30 gives 5 and UTC-3:30 gives -3.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /**
     * 档案与订单所用的时间格式 yyyyMMddHHmmss
     */
    public static String getNeedTime(long timeInMillis) {
        // Formatted in the device time zone as 14 digits, from the year down to the seconds.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(timeInMillis));
    }

    /**
     * 支付页（谷歌支付或网页支付）返回后的处理：pay_status 为 2 是成功（订单号取自 pay_order_data，另有商品与购买数据时一并给出），
     * 4 与没有结果（返回键、RESULT_CANCELED）是取消，其余是失败。orderListener 不为 null 时也收到这笔订单的成败
     */
    public static void handlePayLauncherResultGMWithWeb(Activity activity, int resultCode, Intent data, PayCallback listener, PayOrderListener orderListener) {
        // Anything other than RESULT_OK with data counts as cancel; with RESULT_OK, a missing
        // status extra reads as -1.
        int status = resultCode == Activity.RESULT_OK && data != null ? data.getIntExtra(PayOrderListener.PAY_STATUS, -1) : PayOrderListener.PAY_CANCEL;
        // The order is parsed only on success, so orderListener.onPayFail always receives null.
        PayOrderModel order = status == PayOrderListener.PAY_SUCC ? GsonUtils.fromJson(data.getStringExtra(PayOrderListener.PAY_ORDER_DATA), PayOrderModel.class) : null;
        if (status == PayOrderListener.PAY_SUCC) {
            Purchase purchase = GsonUtils.fromJson(data.getStringExtra(PayOrderListener.PAY_PURCHASE_DATA), Purchase.class);
            GmProductDetails details = GsonUtils.fromJson(data.getStringExtra(PayOrderListener.PAY_SKU_DATA), GmProductDetails.class);
            // When the order data gives no order, the success call gets a null order id, alongside
            // the purchase and product details parsed from their own JSON extras.
            listener.onSuccess(order == null ? null : order.getOrderId(), purchase, details);
        } else if (status == PayOrderListener.PAY_CANCEL) {
            listener.onCancel();
        } else {
            listener.onFail("支付失败");
        }
        if (orderListener != null) {
            if (status == PayOrderListener.PAY_SUCC) {
                orderListener.onPaySuccess(order);
            } else {
                orderListener.onPayFail(order);
            }
        }
    }

    /**
     * 支付成功后的开票提示：有订单号时弹出，凭订单号与交易号联系客服开具发票；界面已关闭或没有订单号时不弹
     */
    public static void judgeShowInvoiceDialog(Activity activity, String serialNumber, String transactionId) {
        if (activity == null || activity.isFinishing() || android.text.TextUtils.isEmpty(serialNumber)) {
            return;
        }
        // With serial 123 and transaction 456, the message shows 订单号：123, then 交易号：456 on the next
        // line, then the invoice note; an empty transaction id leaves its line out.
        StringBuilder message = new StringBuilder("订单号：").append(serialNumber);
        if (!android.text.TextUtils.isEmpty(transactionId)) {
            message.append("\n交易号：").append(transactionId);
        }
        message.append("\n如需发票，请凭以上单号联系客服开具。");
        // A null button listener means the button just closes the dialog.
        new android.app.AlertDialog.Builder(activity)
                .setTitle("开具发票")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show();
    }
}
