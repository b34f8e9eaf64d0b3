package pay;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.model.PayOrderModel;
import com.velviria.almanac.util.res.GsonUtils;

import braratra.PayCallback;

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

    public static void setUpPay(boolean test, String id, String key, VipFeedbackListener listener) {
        isTest = test;
        appId = id;
        secret = key;
        payEventHandle = listener;
    }

    public static VipFeedbackListener getPayEventHandle() {
        return payEventHandle;
    }

    /**
     * 页面是否已关闭: null, finishing or destroyed.
     */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 本机时区与 UTC 的时差，单位小时（如东八区为 8）
     */
    public static int getTimezoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    /**
     * 档案与订单所用的时间格式 yyyyMMddHHmmss
     */
    public static String getNeedTime(long timeInMillis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(timeInMillis));
    }

    /**
     * 支付页（谷歌支付或网页支付）返回后的处理：pay_status 为 2 是成功（订单号取自 pay_order_data，另有商品与购买数据时一并给出），
     * 4 与没有结果（返回键、RESULT_CANCELED）是取消，其余是失败。orderListener 不为 null 时也收到这笔订单的成败
     */
    public static void handlePayLauncherResultGMWithWeb(Activity activity, int resultCode, Intent data, PayCallback listener, PayOrderListener orderListener) {
        int status = resultCode == Activity.RESULT_OK && data != null ? data.getIntExtra(PayOrderListener.PAY_STATUS, -1) : PayOrderListener.PAY_CANCEL;
        PayOrderModel order = status == PayOrderListener.PAY_SUCC ? GsonUtils.fromJson(data.getStringExtra(PayOrderListener.PAY_ORDER_DATA), PayOrderModel.class) : null;
        if (status == PayOrderListener.PAY_SUCC) {
            Purchase purchase = GsonUtils.fromJson(data.getStringExtra(PayOrderListener.PAY_PURCHASE_DATA), Purchase.class);
            GmProductDetails details = GsonUtils.fromJson(data.getStringExtra(PayOrderListener.PAY_SKU_DATA), GmProductDetails.class);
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
}
