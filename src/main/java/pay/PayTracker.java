/*
 * Forwards payment-page analytics to the EventTracker singleton. It covers page view start and
 * end, activity scan records, clicks, order creation, payment results and coupon use. Each method
 * wraps its tracker call in a try/catch that discards exceptions, so a tracking failure never
 * interrupts the payment flow. All methods except collectPrize return early when isDisabled is
 * true.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talvavan.pay.model.CouponModel;

import channel.ChannelConfig;
import com.velviria.lamandys.liba_datapick.EventTracker;
import analytics.Analytics;

public class PayTracker {

    /**
     * Hard-coded to false, so the gated methods always send their events.
     */
    public static boolean isDisabled() {
        return false;
    }

    /**
     * Uses the same payment page label as collectFragmentEnd.
     */
    public static void collectFragmentStart() {
        if (isDisabled()) {
            return;
        }
        // The empty catch drops the event without rethrowing, so callers never need their own
        // error handling.
        try {
            EventTracker.getInstance().addEventScanStart("支付页");
        } catch (Exception e) {
        }
    }

    public static void collectFragmentEnd() {
        if (isDisabled()) {
            return;
        }
        try {
            EventTracker.getInstance().addEventScanEnd("支付页");
        } catch (Exception e) {
        }
    }

    public static void collectAct(Activity act) {
        if (isDisabled()) {
            return;
        }
        try {
            EventTracker.getInstance().addScanRecord(act);
        } catch (Exception e) {
        }
    }

    /**
     * The action becomes the custom property key and the label its value, under the payment module
     * name.
     */
    public static void click(String action, String label) {
        if (isDisabled()) {
            return;
        }
        try {
            EventTracker.getInstance().addEventClick()
                    .putModuleName("支付模块")
                    .putCustomProperty(action, label)
                    .build()
                    .logConvertJson();
        } catch (Exception e) {
        }
    }

    /**
     * The coupon id is the module code of the coupon's first module scope, or empty without a
     * coupon. A null or empty couponAmount is sent as an empty string. If the coupon has no
     * scopes, get(0) throws inside the try and the whole event is silently dropped.
     */
    public static void collectOrder(String orderId, String goodsName, String payPrice, String module, CouponModel couponModel, String couponAmount) {
        if (isDisabled()) {
            return;
        }
        try {
            EventTracker.getInstance().addEventOrder()
                    .putOrderId(orderId)
                    .putGoodsName(goodsName)
                    .putOrderPrice(payPrice)
                    .putStartAppWay(ChannelConfig.channelName)
                    .putCustomProperty("$module", module)
                    .putCustomProperty("$coupon_amount", TextUtils.isEmpty(couponAmount) ? "" : couponAmount)
                    .putCustomProperty("$coupon_id", couponModel != null ? couponModel.getModuleScopes().get(0).getModuleCode() : "")
                    .build()
                    .logConvertJson();
        } catch (Exception e) {
        }
    }

    /**
     * Sends the same order, channel, module and coupon properties as collectOrder, adding pay way
     * and the success flag under the same orderId.
     */
    public static void collectPay(String orderId, String goodsName, String payPrice, String payWay, boolean isSuccess, String module, CouponModel couponModel, String couponAmount) {
        if (isDisabled()) {
            return;
        }
        try {
            EventTracker.getInstance().addEventPay()
                    .putOrderId(orderId)
                    .putGoodsName(goodsName)
                    .putPayPrice(payPrice)
                    .putPayWay(payWay)
                    .putStartAppWay(ChannelConfig.channelName)
                    .putPayResult(isSuccess)
                    .putCustomProperty("$module", module)
                    .putCustomProperty("$coupon_amount", TextUtils.isEmpty(couponAmount) ? "" : couponAmount)
                    .putCustomProperty("$coupon_id", couponModel != null ? couponModel.getModuleScopes().get(0).getModuleCode() : "")
                    .build()
                    .logConvertJson();
        } catch (Exception e) {
        }
    }

    /**
     * Skips the isDisabled check and needs a non-null coupon: a null coupon, null type or missing
     * scope throws, and the event is dropped. A type equal to "discount" is labelled as a discount
     * coupon; any other type is labelled as a spend-threshold coupon. The channel comes from
     * Analytics for the given context.
     */
    public static void collectPrize(Context context, CouponModel couponModel, String couponAmount) {
        try {
            EventTracker.getInstance().addEventCustom("CouponEmploy")
                    .putCustomProperty("coupon_id", couponModel.getModuleScopes().get(0).getModuleCode())
                    .putCustomProperty("coupon_name", couponModel.getName())
                    .putCustomProperty("coupon_type", couponModel.getType().equals("discount") ? "折扣券" : "满减券")
                    .putCustomProperty("coupon_amount", couponAmount)
                    .putCustomProperty("coupon_channel", Analytics.getUmengChannel(context))
                    .putCustomProperty("coupon_source", "新手优惠券")
                    .build()
                    .logConvertJson();
        } catch (Exception e) {
        }
    }
}
