/*
 * Chains asynchronous HTTP requests through callbacks. startPay checks its inputs and shows a
 * dialog, and each request's success handler calls the next step, so the steps always run in the
 * same order. Shared fields carry channelId, orderId, productSku and paymentId from one step to
 * the next. Every failure goes through reportFail, which tells the callback, logs an analytics
 * event and closes the dialog. This class never reports success; success comes from
 * BraraTraManager after the hand-off.
 */
package braratra;

import android.app.Activity;
import android.text.TextUtils;

import com.talvavan.pay.R;
import com.velviria.almanac.util.res.GsonUtils;
import com.talvavan.pay.http.HttpHeaderFactory;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ResultModel;

import pay.GenericCallback;
import pay.LoadingDialog;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import net.garberix.ErrorInfoParser;

import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

import analytics.Analytics;

/**
 * Singleton that runs the steps of one payment: load channels, reuse or create an order, request
 * charge info, then hand off to BraraTraManager. Its fields hold the current flow, so a new startPay
 * overwrites a running one.
 */
public class BraraTraManager2 {

    private Activity activity;

    //pay params
    private PayParams payParams;
    private PayCallback payCallback;
    private LoadingDialog loadingDialog;

    //charge params
    private final String payType;
    /**
     * channelId, orderId, productSku and paymentId are filled in step by step and are never
     * cleared, so a new flow begins with the previous flow's values until each one is overwritten.
     */
    private String channelId;
    private String paymentId;
    private String orderId;
    private String productSku;

    private BraraTraManager2() {
        // payType is sent with the order, channel-list and order-info requests.
        payType = "braratra";
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation ensures it is created only once.
     */
    private static class SingletonHolder {
        private static final BraraTraManager2 INSTANCE = new BraraTraManager2();
    }

    public static BraraTraManager2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * create order
     */
    private void createOrder() {
        HttpHeaderFactory.reqAddOrder(activity, payType, payParams, new GenericCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel payOrderModel) {
                // If the activity is finishing, the step stops silently: no callback is called and
                // the loading dialog is left as it is.
                if (AlbumUtils.isFinishing(activity)) {
                    return;
                }
                if (payOrderModel != null) {
                    // Only the order id is taken from the new order; productSku is left for the
                    // charge response to supply.
                    orderId = payOrderModel.getOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                        requestOtherCharge();
                    } else {
                        reportFail(activity.getString(R.string.pay_gm_request_order_fail));
                    }
                } else {
                    reportFail(activity.getString(R.string.pay_gm_request_order_fail));
                }
            }
        });
    }

    /**
     * get channel list
     */
    private void loadPayChannels() {

        HttpHeaderFactory.reqPayList(activity, payType, payParams.getAppId(), new GenericCallback<ResultModel<PayChannelModel>>() {
            @Override
            public void onCallBack(ResultModel<PayChannelModel> payOrderResultModel) {
                if (AlbumUtils.isFinishing(activity)) {
                    return;
                }
                // Example: a list with marks "web" and "google_iap" (id "7") sets channelId to "7"
                // and calls fetchOrderInfo once. A google_iap entry with an empty id is skipped
                // and the search goes on.
                if (payOrderResultModel != null && payOrderResultModel.getList() != null && !payOrderResultModel.getList().isEmpty()) {
                    for (PayChannelModel channelModel : payOrderResultModel.getList()) {
                        if ("google_iap".equals(channelModel.getMark())) {
                            channelId = channelModel.getId();
                            if (!TextUtils.isEmpty(channelId)) {
                                fetchOrderInfo();
                                break;
                            }
                        }
                    }
                    // Reached whether or not a match led on to fetchOrderInfo; failure is reported
                    // only when channelId is empty.
                    if (TextUtils.isEmpty(channelId)) {
                        reportFail(activity.getString(R.string.pay_gm_pay_channel_fail));
                    }
                } else {
                    reportFail(activity.getString(R.string.pay_gm_pay_channel_fail));
                }
            }
        });
    }

    /**
     * Delegates to BraraTraManager and uses none of this manager's payment state.
     */
    public void querySubs(Activity activity, PurchasesCallback purchasesCallback) {
        BraraTraManager.getInstance().queryPurchases(activity, purchasesCallback);
    }

    /**
     * use the given order if it has an id and sku, otherwise create a new order
     */
    private void fetchOrderInfo() {
        // Example: an orderId with an empty sku still creates a new order, so both values must be
        // present to reuse an existing order.
        if (TextUtils.isEmpty(payParams.getOrderId()) || TextUtils.isEmpty(payParams.getSku())) {
            createOrder();
            return;
        }
        HttpHeaderFactory.reqOrderInfo(activity, payType, payParams.getOrderId(), payParams.getUserId(), new GenericCallback<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel payOrderModel) {
                if (AlbumUtils.isFinishing(activity)) {
                    return;
                }
                if (payOrderModel != null) {
                    // The ids come from payParams, not from the response; a non-null response only
                    // confirms that the order was found.
                    orderId = payParams.getOrderId();
                    productSku = payParams.getSku();
                    requestOtherCharge();
                } else {
                    reportFail(activity.getString(R.string.pay_gm_get_order_fail));
                }
            }
        });
    }

    /**
     * 拿到订单号后，请求支付渠道的预支付信息，最终开启支付
     *
     */
    private void requestOtherCharge() {
        // The channel name here is the fixed "google", unlike payType, which the other requests
        // use.
        HttpHeaderFactory.reqOtherCharge(activity, "google", channelId, orderId, new StringCallback() {
            @Override
            public void onError(ApiResult<String> result) {
                reportFail(ErrorInfoParser.getErrorInfo(result).getMsg());
            }

            @Override
            public void onSuccess(ApiResult<String> result) {
                try {
                    // getString throws when a key is missing; the throw lands in the catch below
                    // and reports the generic charge failure.
                    JSONObject json = new JSONObject(result.body());
                    // A non-empty iap_product replaces the sku; an empty one keeps the sku set
                    // earlier, for example by fetchOrderInfo.
                    String sku = json.getString("iap_product");
                    if (!TextUtils.isEmpty(sku)) {
                        productSku = sku;
                    }
                    paymentId = json.getString("payment_id");

                    if (TextUtils.isEmpty(productSku) || TextUtils.isEmpty(paymentId)) {
                        reportFail("sku或paymentid为空");
                    } else {
                        // The dialog closes before the hand-off. From then on, BraraTraManager
                        // reports the result through payCallback.
                        if (null != loadingDialog && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        // Subscriptions also pass the old subscription sku and token from
                        // payParams. Both branches pass the same order, channel and payment ids
                        // and the skip-verify flag.
                        if (payParams.isGoogleSub()) {
                            BraraTraManager.getInstance().subPay(
                                    activity,
                                    orderId,
                                    productSku,
                                    payParams.getOldSubSku(),
                                    payParams.getOldToken(),
                                    channelId,
                                    paymentId,
                                    payParams.isSkipVerify(),
                                    payCallback
                            );
                        } else {
                            BraraTraManager.getInstance().pay(activity, orderId, productSku, channelId, paymentId, payParams.isSkipVerify(), payCallback);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportFail(activity.getString(R.string.pay_gm_charge_fail));
                }
            }
        });

    }

    public void startPay(Activity activity, PayParams payParams, PayCallback payCallback) {
        // The fields are assigned before the null check, so a call with a null argument still
        // replaces the stored values, then returns with no callback and no dialog.
        this.activity = activity;
        this.payParams = payParams;
        this.payCallback = payCallback;

        if (activity == null || payParams == null || payCallback == null) {
            return;
        }

        payParams.setProductString(GsonUtils.toJson(payParams.getProducts()));

        loadingDialog = new LoadingDialog(activity);
        // Not cancelable, so the dialog stays until reportFail or the hand-off dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        loadPayChannels();
    }

    /**
     * The failure reaches payCallback first; the same message is then logged under the event key
     * "mmc_gm_pay_info".
     */
    private void reportFail(String errorMsg) {
        payCallback.onFail(errorMsg);
        Analytics.onEvent(activity, "mmc_gm_pay_info", errorMsg);
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

}
