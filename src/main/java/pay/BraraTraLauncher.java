package pay;

import android.app.Activity;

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
}
