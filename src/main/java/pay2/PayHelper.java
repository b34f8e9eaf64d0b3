/*
 * Starts payments and turns their outcome into an activity result. goPay enforces login when
 * configured, fills PayParams with user, VIP and channel data, builds a listener and hands both to
 * the pay click registered in DadePluginManager. The listener puts the outcome in an Intent with
 * pay_status 2 (success), 3 (fail) or 4 (cancel). It either delivers that Intent to a
 * FyDalroZaActivity or sets it as the activity's result. handlePayResult later reads such an
 * Intent under request code 567 and calls PayCallback.
 */
package pay2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.bean.GmProductDetails;
import com.velviria.almanac.util.res.GsonUtils;
import com.talvavan.pay.model.PayParams;

import app.fu.constant.DadePluginManager;

import app.util4.EventTracker;
import app.util4.PayConfig;
import app.util4.PurchaseCallbackAdapter;
import app.util4.StringUtils;

import account.AccountManager;

import kotlin.Unit;

import channel.ChannelConfig;

import oms.mmc.fu.FyDalroZaActivity;
import oms.mmc.pay.MMCPayController;
import oms.mmc.util.LogUtil;

import pay.BraraTraLauncher;

import java.lang.reflect.Type;
import java.util.List;

public class PayHelper {
    public static final String IM_DADE = "dadefuyun";
    public static final String LINGJI_VIP = "0716001";
    public static final String PRICE_KEY = "lingji_price_key_sp";

    /**
     * Returns false when no user info is loaded.
     */
    public static boolean isVipFree() {
        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            return AccountManager.getMsgHandler().getUserInFo().isVip();
        }
        return false;
    }

    /**
     * 调用支付界面
     *
     * @param payParams 支付参数
     */
    public static void goPay(final FragmentActivity activity, PayParams payParams) {
        // 567 is the default request code; handlePayResult accepts only results that carry this
        // code.
        goPay(activity, payParams, 567, null, null);
    }

    /**
     * 调用支付界面
     *
     * @param payParams 支付参数
     */
    public static void goPay(final FragmentActivity activity, PayParams payParams, MMCPayController.ServiceContent data, String serverId) {
        goPay(activity, payParams, 567, data, serverId);
    }

    /**
     * 处理支付结果 ，回调支付成功后获取的支付数据
     */
    public static void handlePayResult(final int requestCode, final int resultCode, final Intent data, final PayCallback callback) {
        // Results with another code, a non-OK result or a null Intent are ignored, and the
        // callback is not called.
        if (requestCode == 567 && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                final int payStatus = data.getIntExtra("pay_status", 0);
                // Only status 2 counts as success; cancel (4), fail (3) and a missing extra
                // (default 0) all lead to onFail.
                if (payStatus == 2) {
                    String orderId = data.getStringExtra("pay_order_data");
                    String productId = data.getStringExtra("pay_order_data_productId");
                    //付费成功的回调，可操作支付成功后的逻辑
                    if (null != callback) {
                        // The event is recorded only when a callback is given.
                        EventTracker.onEvent("支付组件_支付成功：v1029_pay_sucess");
                        callback.onSuccess(orderId, productId);
                    }
                } else {
                    //支付失败
                    if (null != callback) {
                        EventTracker.onEvent("支付组件_支付失败：v1029_pay_fail");
                        callback.onFail();
                    }
                }


            }
        }

    }


    /**
     * @param payParams 支付参数
     */
    public static void goPay(final FragmentActivity activity, PayParams payParams, final int requestCode, final MMCPayController.ServiceContent data, final String serverId) {
        // If login is required for buying and the user is not logged in, the login screen opens
        // and no payment starts; this check runs before payParams is checked for null.
        if (!AccountManager.getMsgHandler().isLogin() && PayConfig.getShouldMustLoginWhenBuy()) {
            AccountManager.getMsgHandler().getMsgClick().goLogin(activity);
            return;
        }

        if (null == payParams) {
            throw new IllegalArgumentException("payParams 不能为null");
        }


        // Debug builds charge a custom amount of 0.01, whatever the product price.
        if (LogUtil.Debug) {
            payParams.setCustomAmount(0.01f);
        }

        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            payParams.setUserId(AccountManager.getMsgHandler().getUserId());
            payParams.setLingjiUserId(AccountManager.getMsgHandler().getUserInFo().getUserCenterId());
        }

        // The product list makes a round trip through JSON: it is stored as a string, and then the
        // list is replaced by one parsed from that string.
        payParams.setProductString(GsonUtils.toJson(payParams.getProducts()));

        Type productType = new TypeToken<List<PayParams.Products>>() {
        }.getType();
        payParams.setProducts(GsonUtils.fromJson(payParams.getProductString(), productType));

        //是否是vip
        if (AccountManager.getMsgHandler().getUserInFo() != null && AccountManager.getMsgHandler().getUserInFo().isVip()) {
            payParams.setShowVipIntro(false);
            payParams.setPriceType("vip");
        } else {
            payParams.setShowVipIntro(true);
        }

        // The channel name is set on the PayParams class, not on this instance.
        if (!StringUtils.isEmpty(ChannelConfig.channelName)) {
            PayParams.setChannelName(ChannelConfig.channelName);
        }

        // Each outcome first notifies the plugin callback if one is registered, then shows a toast
        // and reports a pay_status to the activity.
        final braratra.PayCallback payListener = new braratra.PayCallback() {
            @Override
            public void onSuccess(String orderId, Purchase purchase, GmProductDetails prodDetails) {
                new StringBuilder().append("MMCBraraTra onSuccess ").append(orderId);
                PurchaseCallbackAdapter dadePayCallBack = DadePluginManager.getInstance().getDadePayCallBack();
                if (dadePayCallBack != null) {
                    dadePayCallBack.onSuccess(orderId, purchase, prodDetails);
                }
                Toast.makeText(activity, "支付成功！", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(activity, FyDalroZaActivity.class);
                //支付成功的Data从Intent 对象中获取
                intent.putExtra("pay_order_data", orderId);
                // The product id is sent as an empty string, so a successful handlePayResult
                // passes an empty productId.
                intent.putExtra("pay_order_data_productId", "");
                if (data != null) {
                    intent.putExtra("data", data);
                }
                if (serverId != null) {
                    intent.putExtra("serverId", serverId);
                }
                // 2 is the status that handlePayResult treats as success.
                intent.putExtra("pay_status", 2);
                // FyDalroZaActivity receives the result directly. Other activities only set it, and
                // it reaches their caller when they finish.
                if (activity instanceof FyDalroZaActivity) {
                    ((FyDalroZaActivity) activity).invoiceOnActivity(requestCode, Activity.RESULT_OK, intent);
                } else {
                    activity.setResult(Activity.RESULT_OK, intent);
                }
            }

            @Override
            public void onCancel() {
                PurchaseCallbackAdapter dadePayCallBack = DadePluginManager.getInstance().getDadePayCallBack();
                if (dadePayCallBack != null) {
                    dadePayCallBack.onCancel();
                }
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
                // Cancel and fail still return RESULT_OK; only pay_status tells the outcome.
                Intent intent = new Intent();
                intent.putExtra("pay_status", 4);
                if (activity instanceof FyDalroZaActivity) {
                    ((FyDalroZaActivity) activity).invoiceOnActivity(requestCode, Activity.RESULT_OK, intent);
                } else {
                    activity.setResult(Activity.RESULT_OK, intent);
                }
            }

            @Override
            public void onFail(String error) {
                PurchaseCallbackAdapter dadePayCallBack = DadePluginManager.getInstance().getDadePayCallBack();
                if (dadePayCallBack != null) {
                    dadePayCallBack.onFail(error);
                }
                // The error text itself is shown to the user.
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("pay_status", 3);
                if (activity instanceof FyDalroZaActivity) {
                    ((FyDalroZaActivity) activity).invoiceOnActivity(requestCode, Activity.RESULT_OK, intent);
                } else {
                    activity.setResult(Activity.RESULT_OK, intent);
                }
            }
        };

        // With no pay click registered, nothing happens: no payment starts and no listener method
        // is called.
        if(DadePluginManager.getInstance().getDadePayClick()!=null){
            // The returned result code and Intent are handed to BraraTraLauncher together with the
            // same listener.
            DadePluginManager.getInstance().getDadePayClick().pay(activity, payParams, payListener, new kotlin.jvm.functions.Function2<Integer, Intent, Unit>() {
                @Override
                public Unit invoke(Integer resultCode, Intent intent) {
                    BraraTraLauncher.handlePayLauncherResultGMWithWeb(activity, resultCode, intent, payListener, null);
                    return null;
                }
            });
        }

    }
}
