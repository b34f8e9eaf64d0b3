/*
 * Drives a payment screen. It reads PayParams from the fragment arguments and loads either an
 * existing order (when the params carry an order id) or a billing point, then the pay-channel list
 * and, when enabled, coupons, and shows the name, price, discount and countdown. The confirm
 * button runs submitPayment, which may reprice an order or create one through addOrder before it
 * pays. Payment goes through Google Play Billing, a web pay URL, or a charge-info string handed to
 * BraraTraLauncher. Results come back through the PayResultCallback methods, which either finish
 * the activity with a result intent or show the fail or cancel dialog. All these callbacks share
 * the mutable fields orderModel, pointModel, channelList, selectedPosition and the coupon fields,
 * and each network callback checks isAdded before touching them.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.velviria.almanac.util.res.GsonUtils;
import com.talvavan.pay.http.HttpHeaderFactory;

import analytics.Analytics;

import braratra.BraraTraManager;

import http.HttpClient;

import pay.ConfirmDialog;
import pay.GenericCallback;
import pay.BraraTraLauncher;
import pay.GmProductConverter;
import pay.LoadingDialog;
import pay.PayResultCallback;
import pay.PayTracker;
import pay.SpanTextBuilder;
import pay.ToastUtils;
import pay.VipFeedbackListener;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.LogUtil;

import org.json.JSONObject;

/**
 * 支付页面Fragment
 * 包含支付项、支付渠道选择等逻辑
 */
public class PayFragment extends BaseFragment implements PayResultCallback, View.OnClickListener {

    /**
     * TAG also tags every HttpHeaderFactory request, so onDestroy can cancel all of them with
     * HttpClient.cancelTag.
     */
    public static final String TAG = "PayFragment";
    public static final String PAGE_TITLE = "支付页";
    /**
     * Filled by querySkuDetails when the first IAP of a billing point has type "google".
     * finishWithResult serializes it into the success intent only when it has one-time purchase
     * offer details.
     */
    public ProductDetails productDetails;
    /**
     * Set by the Google billing success callback just before onPaySuccess runs, so
     * finishWithResult can attach it as "pay_purchase_data".
     */
    public Purchase purchase;

    /**
     * These coupon fields are filled by onCouponsLoaded when a coupon is picked automatically, or
     * by onActivityResult when the user picks one. couponCode goes to the change-price request and
     * couponName into the coupon-use tracking label.
     */
    public String couponCode;
    public String couponName;
    /**
     * The formatted saving, original price minus final price, written by showDiscountInfo.
     * Tracking calls receive it, and collectPrize runs only when it is non-empty and couponModel
     * is set.
     */
    public String discountPrice;

    public com.talvavan.pay.model.CouponModel couponModel;

    /**
     * Created anew by each payWithGoogle call. handlePayFailure sends errors through it, so it
     * must be assigned before that method is used.
     */
    public braratra.PayCallback paymentListener;
    /**
     * Created in onCreate and passed to the order-status request; it stays null when the params
     * are missing.
     */
    public Handler handler;

    /**
     * "0.##" prints at most two decimals and drops trailing zeros: 20.0 becomes "20" and 9.9 stays
     * "9.9".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");

    /**
     * Shared by startCountDown and showDiscountInfo. showDiscountInfo builds a new timer only
     * while this is null, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    public TextView timeCountView;

    public TextView priceView;

    public TextView nameView;
    public TextView discountView;
    public TextView finalPriceView;

    public LoadStateView payInfoLoadState;
    public LoadStateView payListLoadState;

    public View payInfoView;
    public View discountLayout;
    public View timeLayout;

    public ListView channelListView;
    public PayChannelAdapter channelAdapter;

    public Button confirmButton;
    public View feedLayout;
    public ImageView introducerImage;

    public ImageView vipImage;

    /**
     * Read from the arguments in onCreate. Almost every method dereferences it, which is why
     * onViewCreated stops when it is null.
     */
    public com.talvavan.pay.model.PayParams payParams;
    public Bundle arguments;

    /**
     * pointModel is loaded when the params have no order id. orderModel comes from the order-info
     * request, from addOrder, or from a status or price-change response. Together they feed
     * getPayAmount, getCurrency and getOriginalAmount according to hasOrder.
     */
    public com.talvavan.pay.model.PayPointModel pointModel;
    public com.talvavan.pay.model.PayOrderModel orderModel;

    public View couponLayout;
    public TextView couponTextView;

    /**
     * Created in onCreate only when the params carry a PayInfoCallback. It mirrors the current
     * order, point and coupon models for that callback and is passed to every callback method.
     */
    public com.talvavan.pay.model.PayCallbackModel callbackModel;

    /**
     * Keeps the last non-empty "iap_product" from a Google charge response, so an empty value in a
     * later response reuses the previous sku.
     */
    public String skuId;

    /**
     * The filtered list built by setupChannels. selectedPosition indexes into it, starts at 0, and
     * changes only through the adapter's selection callback.
     */
    public List<com.talvavan.pay.model.PayChannelModel> channelList;
    public int selectedPosition = 0;
    public ConfirmDialog failDialog;
    public ConfirmDialog cancelDialog;
    public BraraTraLauncher payFacade;

    /**
     * The product ids from the params joined with "-" by parseProductIds. Every analytics-handler
     * call uses it as its key.
     */
    public String productIds;

    /**
     * lastCouponId records the coupon the last order was created with. A selectedCouponId that is
     * non-empty and differs from it makes submitPayment reprice or recreate the order.
     */
    public String lastCouponId = "";
    public String selectedCouponId = "";

    /**
     * Set when a charge is handed to an external app or page, and by onRestart. onResume consumes
     * it once and rechecks the order status.
     */
    public boolean needRefreshOnResume = false;

    /**
     * Set before leaving for the coupon page, the VIP page or feedback, so that the next onRestart
     * skips the refresh.
     */
    public boolean returnedFromCoupon = false;

    /**
     * Hook for subclasses: checkOrderStatus shows its loading dialog only when this returns true.
     */
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * Builds the cancel dialog once and reuses it. A call while the dialog is showing does
     * nothing, and both of its buttons only dismiss it.
     */
    private void showCancelDialog() {
        if (cancelDialog != null && cancelDialog.isShowing()) return;
        if (cancelDialog == null) {
            cancelDialog = new ConfirmDialog(getActivity());
            cancelDialog.setContent(R.string.pay_cancel_tip);
            cancelDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
        }
        cancelDialog.show();
    }

    /**
     * 查询订单状态
     */
    private void checkOrderStatus() {
        // Asks the server for the current order and decides the outcome from its isPay flag, not
        // from the client-side payment result. orderModel must be non-null because its order id is
        // sent. The response replaces orderModel even when it is null, and a null response counts
        // as unpaid and shows the fail dialog.
        LoadingDialog loading = null;
        if (shouldShowLoading()) {
            loading = new LoadingDialog(getActivity());
            loading.show();
        }
        String userId = "";
        if (payParams != null) {
            userId = payParams.getUserId();
        }
        // The anonymous callback needs an effectively final reference. A null here means no dialog
        // was shown, so the callback skips the dismissal.
        final LoadingDialog finalLoading = loading;
        HttpHeaderFactory.reqOrderStatus(
                getActivity(),
                TAG,
                handler,
                orderModel.getOrderId(),
                userId,
                0,
                new GenericCallback<com.talvavan.pay.model.PayOrderModel>() {
                    @Override
                    public void onCallBack(com.talvavan.pay.model.PayOrderModel data) {
                        // The request can finish after the fragment is detached, when getActivity
                        // and the views can no longer be used, so the callback stops there.
                        if (!isAdded()) return;

                        if (finalLoading != null && finalLoading.isShowing()) {
                            finalLoading.dismiss();
                        }

                        orderModel = data;
                        if (callbackModel != null) {
                            callbackModel.setPayOrderModel(orderModel);
                        }

                        if (data != null && data.isPay()) {
                            trackPay(true);
                            finishPaySuccess();

                            // The prize is collected only after finishPaySuccess, and only when a
                            // coupon was applied and showDiscountInfo computed a saving.
                            if (couponModel != null && !TextUtils.isEmpty(discountPrice)) {
                                PayTracker.collectPrize(
                                        getActivity(),
                                        couponModel,
                                        discountPrice);
                            }
                        } else {
                            trackPay(false);
                            showFailDialog();
                        }
                    }
                });
    }

    /**
     * 是否有订单信息
     *
     * @return 参数中有订单ID返回true, 否则返回false
     */
    public final boolean hasOrder() {
        // Depends only on the order id in the params, not on orderModel. It therefore stays false
        // for the point flow even after addOrder has created an order.
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * Handles the reqChangePrice response that submitPayment started, and first closes the loading
     * dialog shown there. A null response or missing data only shows a network-error toast. If the
     * server reports no success or a non-zero adjust amount, payment goes ahead on the selected
     * channel at the unchanged price. Otherwise the returned order info replaces orderModel, and
     * its isPay flag chooses between success and the fail dialog.
     */
    public final void onPriceAdjusted(
            LoadingDialog loading,
            com.talvavan.pay.model.CalraVioAdjustPriceModel adjustPriceModel) {

        if (!isAdded()) return;

        loading.dismiss();

        if (adjustPriceModel == null || adjustPriceModel.getData() == null) {

            ToastUtils.show(getActivity(), R.string.pay_net_error);

            return;
        }

        com.talvavan.pay.model.CalraVioAdjustPriceModel.CalraVioAdjustPriceDataBean
                bean = adjustPriceModel.getData();

        // 价格修正失败
        if (!bean.isResult()
                || bean.getAdjustAmount() != 0) {

            // Any exception from payWithChannel, such as one from an out-of-range
            // selectedPosition, is discarded here.
            try {
                payWithChannel(
                        channelList.get(
                                selectedPosition));

            } catch (Exception ignored) {
            }

            return;
        }

        orderModel = bean.getOrderInfo();

        if (callbackModel != null) {

            callbackModel.setPayOrderModel(
                    orderModel);
        }

        if (orderModel != null
                && orderModel.isPay()) {

            trackPay(true);

            finishPaySuccess();

            if (couponModel != null
                    && !TextUtils.isEmpty(discountPrice)) {

                PayTracker.collectPrize(
                        getActivity(),
                        couponModel,
                        discountPrice);
            }

        } else {

            trackPay(false);

            showFailDialog();
        }
    }

    /**
     * Called by the confirm button. It stops when neither an order nor a point is loaded, when no
     * channel is available, or when the order is already paid. With an order id in the params, a
     * newly chosen coupon first goes through a price change. Without one, a new coupon or a
     * missing orderModel leads to addOrder, whose success calls this method again to reach
     * payWithChannel.
     */
    public final void submitPayment() {

        if (orderModel == null && pointModel == null) {
            return;
        }

        if (channelList == null
                || channelList.size() <= 0) {
            return;
        }

        if (checkAlreadyPaid()) {
            return;
        }

        if (hasOrder()) {

            // 修改订单价格
            if (!TextUtils.isEmpty(selectedCouponId)
                    && !selectedCouponId.equals(lastCouponId)) {

                // Tracking uses the couponName stored alongside selectedCouponId.
                trackCouponUse();

                LoadingDialog loading =
                        new LoadingDialog(
                                getActivity());

                loading.show();

                HttpHeaderFactory.reqChangePrice(
                        getActivity(),
                        TAG,
                        orderModel.getOrderId(),
                        couponCode,

                        data -> onPriceAdjusted(
                                loading,
                                data));

                // Returning here keeps an old-price payment from starting while the change-price
                // request is still in flight.
                return;
            }

            try {
                payWithChannel(
                        channelList.get(
                                selectedPosition));

            } catch (Exception ignored) {
            }

        } else {

            // 新建有优惠券的订单
            if (!TextUtils.isEmpty(selectedCouponId)
                    && !selectedCouponId.equals(lastCouponId)) {

                // The coupon is recorded first so that, when addOrder calls back into this method,
                // the coupon no longer counts as new. Example: selectedCouponId "c1" and
                // lastCouponId "" lead to addOrder; on the second pass both are "c1", orderModel
                // is set, and payment starts.
                lastCouponId = selectedCouponId;

                // Dropping the old order forces a new one that carries the coupon id set on the
                // params just below.
                orderModel = null;

                if (callbackModel != null) {

                    callbackModel.setPayOrderModel(null);
                }

                payParams.setCouponId(
                        selectedCouponId);

                trackCouponUse();

                addOrder();

                return;
            }

            // With no coupon change, the first press creates the order and addOrder's callback
            // pays. A later press reuses the existing order.
            if (orderModel == null) {

                addOrder();

            } else {

                try {
                    payWithChannel(
                            channelList.get(
                                    selectedPosition));

                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Reports the click to the PayInfoCallback, then dispatches on the channel mark. "google_iap",
     * "paypal_app" and "chinatrust" have their own paths. Any other mark requests charge info for
     * the current order id (empty when orderModel is null) and the channel id, and the returned
     * string goes to the matching BraraTraLauncher method. An unrecognised mark does nothing after
     * the dialog closes.
     */
    public final void payWithChannel(final com.talvavan.pay.model.PayChannelModel
                                        channelModel) {
        notifyPayBtnClick();

        if ("google_iap".equals(channelModel.getMark())) {
            payWithGoogle(channelModel);
        } else if ("paypal_app".equals(channelModel.getMark())) {
            payWithPaypal();
        } else if ("chinatrust".equals(channelModel.getMark())) {
            payWithChinaTrust();
        } else {
            final LoadingDialog loading = new LoadingDialog(getActivity());
            loading.show();
            HttpHeaderFactory.reqChargeInfo(getActivity(), TAG, getOrderId2(),
                    channelModel.getId(), payParams.getAppId(), new GenericCallback<String>() {
                        @Override
                        public void onCallBack(String data) {

                            if (!isAdded()) return;

                            final String mark = channelModel.getMark();
                            loading.dismiss();
                            // An empty charge string only shows the network-error toast; no pay
                            // path starts.
                            if (TextUtils.isEmpty(data)) {
                                ToastUtils.show(getActivity(), R.string.pay_net_error);
                            } else {
                                if ("alipay_app".equals(mark)) {
                                    payFacade.alipay(getActivity(), data, PayFragment.this);
                                } else if ("wechat_app".equals(mark)) {
                                    // For these marks the result may be known only once the user
                                    // comes back, so onResume rechecks the order status. The
                                    // "alipay_app" path does not set this flag.
                                    needRefreshOnResume = true;
                                    payFacade.wxpay(getActivity(), data, PayFragment.this);
                                } else if ("wechat_h5".equals(mark)) {
                                    needRefreshOnResume = true;
                                    payFacade.wxpayH5(getActivity(), data, PayFragment.this);
                                } else if ("alipay_wap".equals(mark)) {
                                    needRefreshOnResume = true;
                                    payFacade.alipayH5(getActivity(), data, PayFragment.this);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fires only when both the PayInfoCallback and callbackModel exist. onCreate creates
     * callbackModel exactly when the callback is present.
     */
    public final void notifyPayBtnClick() {
        if (payParams != null) {
            com.talvavan.pay.callback.PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null && callbackModel != null) {
                callback.onPayBtnClick(callbackModel);
            }
        }
    }

    /**
     * 支付成功后返回
     */
    public final void finishPaySuccess() {
        // Listeners are notified first; finishWithResult(2) then closes the activity with the
        // success extras.
        notifyPaySuccess();
        finishWithResult(2);
    }

    /**
     * 切换订单支付状态后需要通知
     */
    public final void notifyPaySuccess() {
        if (payParams != null) {
            com.talvavan.pay.callback.PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null && callbackModel != null) {
                callback.onPaySuccess(callbackModel);
            }
        }
        // The analytics handler is a static, optional hook, so every use of it in this class is
        // null-checked.
        if (BraraTraLauncher.getAnalysisEventHandle() != null)
            BraraTraLauncher.getAnalysisEventHandle().onPaySuccess(productIds);
    }

    public final void payWithPaypal() {
        // Needs an existing orderModel to look up the pay URL for the "paypal_app" method; without
        // one, the press does nothing.
        if (orderModel != null) {
            payWithWebUrl(orderModel.getPayUrlByPayMethod("paypal_app"));
        }
    }

    public final void payWithWebUrl(String url) {
        // Does nothing for an empty URL or when no web-pay callback is registered.
        // BraraTraLauncher turns the page result into a status. Status 2, the value
        // finishWithResult treats as success, finishes the page; any other value shows the cancel
        // dialog.
        if (TextUtils.isEmpty(url)) return;
        if (com.talvavan.pay.paypal.PayPalManager.getInstance().getPayPalGetPayUrlCallBack() != null) {

            com.talvavan.pay.paypal.PayPalManager.getInstance().getPayPalGetPayUrlCallBack().goWebPayForResult(getActivity(), url,
                    (requestCode, data) -> {

                        int status = BraraTraLauncher.getWebBraraTraBackPayStatus(requestCode, data);
                        if (status == 2) {
                            finishPaySuccess();
                        } else {
                            showCancelDialog();
                        }
                        return null;
                    });
        }
    }

    /**
     * 中信支付
     */
    public final void payWithChinaTrust() {
        // Same lookup as payWithPaypal, but for the "chinatrust" pay method.
        if (orderModel != null) {
            payWithWebUrl(orderModel.getPayUrlByPayMethod("chinatrust"));
        }
    }

    /**
     * The listener maps billing success, cancel and failure onto onPaySuccess, onPayCancel and
     * onPayFailture. The server first creates a charge for the "google" channel, and its JSON body
     * must carry "iap_product" and "payment_id". With both present, BraraTraManager starts either
     * a subscription or a one-time purchase. A missing key is reported as the charge-failed
     * string, and an empty value through handlePayFailure.
     */
    public final void payWithGoogle(final com.talvavan.pay.model.PayChannelModel channelModel) {

        paymentListener = new braratra.PayCallback() {
            @Override
            public void onSuccess(String sku, Purchase purchase, GmProductDetails gmProduct) {
                // Stored before onPaySuccess runs so that finishWithResult can include it.
                PayFragment.this.purchase = purchase;
                onPaySuccess();
            }


            @Override
            public void onCancel() {
                onPayCancel();
            }

            @Override
            public void onFail(String message) {
                onPayFailture();
            }
        };

        // orderModel must be non-null here, because the charge request reads its order id.
        final LoadingDialog loading = new LoadingDialog(getActivity());
        loading.show();
        HttpHeaderFactory.reqOtherCharge(getActivity(), "google", channelModel.getId(),
                orderModel.getOrderId(), new net.melsatia.StringCallback() {
                    @Override
                    public void onError(net.garberix.ApiResult<String> apiResult) {
                        loading.dismiss();
                        handlePayFailure(net.garberix.ErrorInfoParser.getErrorInfo(apiResult).getMsg());
                    }

                    @Override
                    public void onSuccess(net.garberix.ApiResult<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // JSONObject.getString throws when the key is absent, which lands in
                            // the catch below.
                            String sku = jsonObject.getString("iap_product");
                            if (!TextUtils.isEmpty(sku)) {
                                skuId = sku;
                            }
                            String paymentId = jsonObject.getString("payment_id");
                            if (!TextUtils.isEmpty(skuId) && !TextUtils.isEmpty(paymentId)) {
                                loading.dismiss();
                                // Subscriptions also pass the old sku and token from the params.
                                // isSkipVerify and the paymentListener are forwarded in both
                                // cases.
                                if (payParams.isGoogleSub()) {
                                    BraraTraManager.getInstance().subPay(getActivity(), orderModel.getOrderId(), skuId,
                                            payParams.getOldSubSku(), payParams.getOldToken(),
                                            channelModel.getId(), paymentId,
                                            payParams.isSkipVerify(), paymentListener);
                                } else {
                                    BraraTraManager.getInstance().pay(getActivity(), orderModel.getOrderId(), skuId,
                                            channelModel.getId(), paymentId, payParams.isSkipVerify(), paymentListener);
                                }
                            } else {
                                loading.dismiss();
                                handlePayFailure("sku或paymentid为空");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            loading.dismiss();
                            handlePayFailure(getString(R.string.pay_gm_charge_fail));
                        }
                    }
                });

    }

    /**
     * Routes through paymentListener, so the result ends in onPayFailture, and also logs the
     * message to the "mmc_gm_pay_info" event. It works only after payWithGoogle has set the
     * listener.
     */
    public final void handlePayFailure(String errorInfo) {
        paymentListener.onFail(errorInfo);
        Analytics.onEvent(getActivity(), "mmc_gm_pay_info", errorInfo);
    }

    /**
     * Always sets RESULT_OK; the outcome travels in "pay_status". Only status 2, the value
     * finishPaySuccess passes, adds the order JSON, the optional product details and purchase, and
     * the selected channel mark. When the fragment has no activity, neither setResult nor finish
     * runs.
     */
    public final void finishWithResult(int status) {
        Intent data = new Intent();
        if (status == 2) {
            data.putExtra("pay_order_data", GsonUtils.toJson(orderModel));
            if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
                data.putExtra("pay_sku_data", GsonUtils.toJson(GmProductConverter.parseProductDetailsToGmProductDetails(productDetails)));
            }
            if (purchase != null) {
                data.putExtra("pay_purchase_data", GsonUtils.toJson(purchase));
            }
            // The bounds check keeps a selectedPosition outside the current list from throwing.
            if (channelList != null && channelList.size() > selectedPosition) {
                data.putExtra("pay_web_data", channelList.get(selectedPosition).getMark());
            }
        }
        data.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 785 is the request code used by openCouponPage. "KEY_PRICE" is the price after the
        // coupon. When it is absent, the default is the order amount if the params carry an order
        // id, and the point amount otherwise.
        if (requestCode == 785 && resultCode == Activity.RESULT_OK && data != null) {
            String selectedCouponId = data.getStringExtra("KEY_COUPON_ID");
            String coupon_code = data.getStringExtra("KEY_COUPON_CODE");
            String coupon_name = data.getStringExtra("KEY_COUPON_TITLE");
            float price = data.getFloatExtra("KEY_PRICE",
                    (!TextUtils.isEmpty(payParams.getOrderId())) ? orderModel.getAmount() : pointModel.getAmount());

            String couponName = "已选择：" + coupon_name;
            couponTextView.setText(couponName);

            // The local selectedCouponId shadows the field, so the field is written through this.
            // lastCouponId keeps its value, which lets submitPayment treat the coupon as new.
            this.selectedCouponId = selectedCouponId;
            this.couponName = coupon_name;
            couponCode = coupon_code;

            // The base price shown is the original amount, unless a custom amount applies.
            // Example: original 100 and returned price 80 show "-20" in the discount row and set
            // discountPrice to "20".
            float originalPrice = getOriginalAmount();
            if (hasCustomAmount()) {
                originalPrice = payParams.getCustomAmount();
            }

            showDiscountInfo(priceFormat, getCurrency(), originalPrice, price, getPriceAdjustmentText());

            // The full coupon JSON from the page becomes couponModel, which the tracking calls and
            // collectPrize read.
            com.talvavan.pay.model.CouponModel couponModel = GsonUtils.fromJson(data.getStringExtra("KEY_MODEL"), com.talvavan.pay.model.CouponModel.class);
            PayFragment.this.couponModel = couponModel;
        }
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before submitPayment. The analytics handler then gets the name of the
        // channel at selectedPosition, or an empty string when there are no channels.
        if (v == confirmButton) {
            trackPayWay();
            trackPayButton();
            submitPayment();
            if (BraraTraLauncher.getAnalysisEventHandle() != null) {
                String str = "";
                if (channelList != null && channelList.size() > 0) {
                    com.talvavan.pay.model.PayChannelModel channel = channelList.get(selectedPosition);
                    if (channel != null) {
                        str = channel.getName();
                    }
                }
                BraraTraLauncher.getAnalysisEventHandle().onClickPayWay(productIds, str);
            }
        } else if (v == feedLayout) {
            trackFeedClick(true);
            showFeedBack();
        } else if (v == couponLayout) {
            trackCouponClick();
            openCouponPage();
        } else if (v == vipImage) {
            trackVipClick();
            handleVipClick();
        }
    }

    /**
     * Uses the custom amount whenever the params carry one, without the hasCustomAmount check. It
     * adds the price and the symbol from getCurrencySymbol to the fragment's own arguments bundle,
     * so these keys remain in arguments afterwards.
     */
    public void openCouponPage() {
        returnedFromCoupon = true;
        float price = getPayAmount();
        if (payParams.getCustomAmount() != null) {
            price = payParams.getCustomAmount();
        }

        Intent intent = new Intent(getActivity(), getCouponActivityClass());
        arguments.putFloat("KEY_PRICE", price);

        String currencyString = getCurrency();
        String currencySymbol = getCurrencySymbol(currencyString);
        arguments.putString("KEY_CURRENCY", currencySymbol);
        intent.putExtras(arguments);
        // Started through the activity with request code 785, the code onActivityResult checks.
        getActivity().startActivityForResult(intent, 785);
    }

    /**
     * Sets returnedFromCoupon so that coming back from the VIP page does not trigger a status
     * refresh. When no handler is registered, it does nothing else.
     */
    public final void handleVipClick() {
        returnedFromCoupon = true;
        VipFeedbackListener listener = BraraTraLauncher.getPayEventHandle();
        if (listener != null)
            listener.onHandleVipClick(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // The params are stored under "com_velviria_pay_intent_params". A missing value finishes
        // the activity and leaves handler, payFacade and callbackModel null.
        payParams = (com.talvavan.pay.model.PayParams) arguments.getSerializable("com_velviria_pay_intent_params");

        if (payParams == null) {
            getActivity().finish();
            return;
        }
        payFacade = new BraraTraLauncher();

        PayTracker.collectFragmentStart();

        handler = new Handler();
        com.talvavan.pay.callback.PayInfoCallback callback = payParams.getPayInfoCallback();
        if (callback != null) {
            callbackModel = new com.talvavan.pay.model.PayCallbackModel();
            callbackModel.setPayParams(payParams);
            // The callback receives callbackModel at creation; the same object is later filled
            // with order, point and coupon models and passed on destroy.
            callback.onPayViewCreated(callbackModel);
        }
        // parseProductIds must run before onEnterPayPage so that the event carries the joined ids.
        parseProductIds();
        if (BraraTraLauncher.getAnalysisEventHandle() != null)
            BraraTraLauncher.getAnalysisEventHandle().onEnterPayPage(productIds);
    }

    /**
     * Parses the product string in the params as a JSON list of Products and joins their ids with
     * "-". Ids "a", "b", "c" give "a-b-c", and a single id gives just that id. A null parse result
     * leaves productIds unchanged.
     */
    public final void parseProductIds() {
        if (payParams != null) {
            Type type = new TypeToken<List<com.talvavan.pay.model.PayParams.Products>>() {
            }.getType();
            List<com.talvavan.pay.model.PayParams.Products> argsSkuIds = GsonUtils.fromJson(payParams.getProductString(), type);
            if (argsSkuIds != null) {
                StringBuilder skuBuilder = new StringBuilder();
                for (int i = 0; i < argsSkuIds.size(); i++) {
                    // This local shadows the field only inside the loop; the assignment after the
                    // loop sets the field.
                    com.talvavan.pay.model.PayParams.Products productIds = argsSkuIds.get(i);
                    if (i != 0) {
                        skuBuilder.append("-");
                    }
                    skuBuilder.append(productIds.getId());

                }
                productIds = skuBuilder.toString();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pay_main_fragment, parent, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without params onCreate has already closed the page, so nothing is set up or loaded.
        if (payParams == null) {
            return;
        }
        payInfoLoadState = view.findViewById(R.id.pay_info_wait);
        payInfoView = view.findViewById(R.id.pay_info);

        discountLayout = view.findViewById(R.id.pay_discount_lay);
        timeLayout = view.findViewById(R.id.pay_time_lay);
        discountLayout.setVisibility(View.GONE);

        timeCountView = (TextView) view.findViewById(R.id.pay_time_count);

        priceView = (TextView) view.findViewById(R.id.pay_info_price);
        nameView = (TextView) view.findViewById(R.id.pay_info_name);

        discountView = (TextView) view.findViewById(R.id.pay_price_discount);
        finalPriceView = (TextView) view.findViewById(R.id.pay_price_final);

        payListLoadState = view.findViewById(R.id.pay_list_wait);
        // The channel-list wait view switches to its other layout before any state is set on it.
        payListLoadState.useAnotherLayout();
        channelListView = view.findViewById(R.id.pay_list_view);

        confirmButton = view.findViewById(R.id.pay_confirm_btn);
        confirmButton.setOnClickListener(this);

        vipImage = view.findViewById(R.id.pay_vip_img);

        // The VIP image URL comes from the config key "mmc_pay_vip_url"; with no URL, nothing is
        // loaded into vipImage.
        String url = config.ConfigStore.getInstance().getKey(getActivity(), "mmc_pay_vip_url", "");
        if (!TextUtils.isEmpty(url)) {
            image.ImageLoader2.getInstance().loadUrlImage(getActivity(), url, vipImage, R.drawable.pay_vip_img);
        }
        vipImage.setOnClickListener(this);

        introducerImage = view.findViewById(R.id.pay_introducer_img);
        feedLayout = view.findViewById(R.id.pay_feed_layout);
        feedLayout.setOnClickListener(this);

        couponLayout = view.findViewById(R.id.pay_coupon_lay);
        couponTextView = (TextView) view.findViewById(R.id.pay_coupon_text);

        couponLayout.setOnClickListener(this);
        // The coupon row stays hidden until loadPayInfo decides whether coupons apply.
        couponLayout.setVisibility(View.GONE);

        // Loads the pay info (which then loads channels and coupons), then the feedback image, and
        // finally applies VIP visibility from the params.
        loadPayInfo();
        loadFeedUrl();
        updateVipIntroVisibility();

        trackPageEnter();
    }

    /**
     * Overridable so a subclass can open a different coupon activity.
     */
    public Class<?> getCouponActivityClass() {
        return PayCouponActivity.class;
    }

    public final String getCurrencySymbol(String currency) {
        // Returns "¥" for an empty or null currency, "CNY" or "JPY", and "$" for any other code:
        // "USD" or "EUR" both give "$".
        return !TextUtils.isEmpty(currency) && !"CNY".equals(currency) && !"JPY".equals(currency) ? "$" : "¥";
    }

    /**
     * 加载订单或计费点支付信息
     */
    public final void loadPayInfo() {
        // State 1 is set before the request, 4 once data arrives, and 2 when the response is null.
        // The retry listener in showPayInfoState reruns this method.
        showPayInfoState(1);
        boolean useCoupon = false;
        // Coupons need the flag, a user id and a coupon app id. The order path also requires
        // getOrderPlatformid() to be 1.
        if (payParams.isUseCoupon() && !TextUtils.isEmpty(payParams.getUserId())
                && !TextUtils.isEmpty(payParams.getCouponAppId())) useCoupon = true;
        // 加载订单支付信息
        if (hasOrder()) {
            final boolean finalUseCoupon = useCoupon;
            HttpHeaderFactory.reqOrderInfo(getActivity(), TAG, payParams.getOrderId(), payParams.getUserId(),
                    new GenericCallback<com.talvavan.pay.model.PayOrderModel>() {
                        @Override
                        public void onCallBack(com.talvavan.pay.model.PayOrderModel data) {

                            if (!isAdded()) return;

                            if (data != null) {
                                orderModel = data;
                                if (callbackModel != null) {
                                    callbackModel.setPayOrderModel(orderModel);
                                }
                                // Channels load only after the order or point arrives, because
                                // setupChannels filters by getOriginalAmount.
                                loadPayChannels();
                                showPayInfoByType(data);
                                if (finalUseCoupon && payParams.getOrderPlatformid() == 1) {
                                    loadCoupons();
                                    couponLayout.setVisibility(View.VISIBLE);
                                } else {
                                    couponLayout.setVisibility(View.GONE);
                                }
                                showPayInfoState(4);
                            } else {
                                showPayInfoState(2);
                            }
                        }
                    });
        } else {
            final boolean finalUseCoupon1 = useCoupon;
            HttpHeaderFactory.reqPoint(getActivity(), TAG, payParams,
                    new GenericCallback<com.talvavan.pay.model.PayPointModel>() {
                        @Override
                        public void onCallBack(com.talvavan.pay.model.PayPointModel data) {

                            if (!isAdded()) return;

                            if (data != null) {
                                pointModel = data;
                                if (callbackModel != null) {
                                    callbackModel.setPayPointModel(data);
                                }
                                List<com.talvavan.pay.model.PayPointModel.IapBean> iaps = data.getIapList();
                                if (iaps != null && iaps.size() > 0) {
                                    // When the first IAP has type "google", the store's
                                    // ProductDetails supply the shown name and price instead of
                                    // the point, so the point's discount and countdown are not
                                    // shown.
                                    if (iaps.get(0).getType().equals("google")) {
                                        querySkuDetails(iaps.get(0).getIap());
                                    } else {
                                        showPayInfoByType(data);
                                    }
                                } else {
                                    showPayInfoByType(data);
                                }
                                loadPayChannels();
                                if (finalUseCoupon1) {
                                    loadCoupons();
                                    couponLayout.setVisibility(View.VISIBLE);
                                } else {
                                    couponLayout.setVisibility(View.GONE);
                                }
                                showPayInfoState(4);
                            } else {
                                showPayInfoState(2);
                                // The analytics handler learns about the failure with the joined
                                // product ids.
                                if (BraraTraLauncher.getAnalysisEventHandle() != null)
                                    BraraTraLauncher.getAnalysisEventHandle().onGetPayInfoError(productIds, "获取付费点信息错误，data==null");
                            }
                        }
                    });
        }
    }

    /**
     * Asks for "subs" products when the params mark a Google subscription, otherwise for "inapp",
     * and shows the first result. An empty list leaves the name and price unset.
     */
    public final void querySkuDetails(String sku) {
        String skuType = "inapp";
        if (payParams.isGoogleSub()) {
            skuType = "subs";
        }
        BraraTraManager.getInstance().querySkuDetailInfo(getActivity(),
                Collections.singletonList(sku), skuType, new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                        if (productDetailsList.size() > 0) {
                            productDetails = productDetailsList.get(0);
                            showPayInfoByType(productDetails);
                        }
                    }

                });
    }

    /**
     * Loads the returned image URL into introducerImage; an empty response leaves it unchanged.
     */
    public final void loadFeedUrl() {
        HttpHeaderFactory.reqFeedUrl(getActivity(), TAG, new GenericCallback<String>() {
            @Override
            public void onCallBack(String data) {

                if (!isAdded()) return;

                if (!TextUtils.isEmpty(data))
                    image.ImageLoader2.getInstance().loadUrlImage(getActivity(), data, introducerImage, 0);
            }
        });
    }

    public final void updateVipIntroVisibility() {
        // The params alone decide whether the VIP image is shown.
        boolean vipIntro = payParams.isShowVipIntro();
        vipImage.setVisibility(vipIntro ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载可用的优惠券列表
     */
    public final void loadCoupons() {
        // The user id sent is getLingjiUserId when it is non-empty, otherwise getUserId. Both
        // request variants send the same coupon fields and deliver the list to onCouponsLoaded;
        // the older one adds an empty extra argument.
        String appId = payParams.getUserId();
        if (!TextUtils.isEmpty(payParams.getLingjiUserId()))
            appId = payParams.getLingjiUserId();
        if (payParams.isUseNewCouponLogic()) {
            HttpHeaderFactory.reqCouponNew(getActivity(), TAG, appId, payParams
                            .getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(),
                    payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(),
                    data -> onCouponsLoaded(data));
        } else {
            HttpHeaderFactory.reqCoupon(getActivity(), TAG, appId, payParams
                            .getCouponAppId(), payParams.getCouponRule(), payParams.getCouponExtend(),
                    payParams.getCouponExtend2(), payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "",
                    data -> onCouponsLoaded(data));
        }
    }

    /**
     * 优惠劵加载完成，开始计算并显示
     *
     * @param models List<CouponModel>
     */
    public final void onCouponsLoaded(List<com.talvavan.pay.model.CouponModel> models) {
        // Picks the first coupon whose scope amount does not exceed the pay amount, computes the
        // discounted price, shows it and stores the coupon fields; later coupons are ignored. A
        // null or empty list leaves the page unchanged.
        if (!isAdded()) {
            return;
        }

        if (models == null || models.isEmpty()) return;
        float payAmount = getPayAmount();
        if (hasCustomAmount()) {
            payAmount = payParams.getCustomAmount();
        }
        for (com.talvavan.pay.model.CouponModel model : models) {
            com.talvavan.pay.model.CouponModel.ScopeModel scope = model.getScope();
            if (scope.getAmount() > payAmount) continue;
            String couponType = model.getType();

            // The saving is capped at maxSave: pay 100, save 15 and maxSave 10 give max(85, 90) =
            // 90.
            if ("random".equals(couponType)) {
                payAmount = Math.max(payAmount - model.getSave(), payAmount - model.getMaxSave());
            } else if ("discount".equals(couponType)) {
                // The discount is a percentage, so 80 gives a factor of 0.8, and maxSave caps the
                // saving again: pay 100, discount 80 and maxSave 10 give max(80, 90) = 90. A
                // discount of 0 makes the factor 0, so the price becomes max(0, 100 - maxSave).
                float discount = model.getDiscount() == 0 ? 0 : model.getDiscount() / 100f;
                payAmount = Math.max(payAmount * discount, payAmount - model.getMaxSave());
                // A positive result below one cent is raised to 0.01.
                if (payAmount > 0 && payAmount < 0.01f) {
                    payAmount = 0.01f;
                }
            } else if ("save".equals(couponType)) {
                payAmount = Math.max(payAmount - model.getSave(), payAmount - model.getMaxSave());
            }

            String name = "已选择：" + model.getName();
            couponTextView.setText(name);
            // The selected id comes from the coupon's scope, not from the coupon model itself.
            selectedCouponId = scope.getCouponId();
            couponName = model.getName();
            couponCode = model.getCode();
            float originalAmount = getOriginalAmount();
            if (hasCustomAmount()) {
                originalAmount = payParams.getCustomAmount();
            }
            showDiscountInfo(priceFormat, getCurrency(), originalAmount, payAmount, getPriceAdjustmentText());
            couponModel = model;
            if (callbackModel != null) {
                callbackModel.setCouponModel(couponModel);
            }
            break;
        }
    }

    /**
     * 加载支付渠道列表
     */
    public final void loadPayChannels() {
        // State 1 is set while the list loads, 4 for a non-empty list, and 2 otherwise. The retry
        // listener reruns this method.
        showChannelLoadState(1);
        HttpHeaderFactory.reqPayList(getActivity(), TAG, payParams.getAppId(),
                new GenericCallback<com.talvavan.pay.model.ResultModel<com.talvavan.pay.model.PayChannelModel>>() {
                    @Override
                    public void onCallBack(com.talvavan.pay.model.ResultModel<com.talvavan.pay.
                            model.PayChannelModel> data) {

                        if (!isAdded()) return;

                        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                            List<com.talvavan.pay.model.PayChannelModel> models = data.getList();
                            setupChannels(models);
                            showChannelLoadState(4);
                        } else {
                            showChannelLoadState(2);
                            if (BraraTraLauncher.getAnalysisEventHandle() != null)
                                BraraTraLauncher.getAnalysisEventHandle().onGetPayInfoError(productIds, "获取支付渠道错误");
                        }
                    }
                });
    }

    public final void showChannelLoadState(int state) {
        LoadStateView.setStatus(channelListView, payListLoadState, state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPayChannels();
            }
        });
    }

    /**
     * Removes the "wechat_app" and "wechat_h5" channels when BraraTraLauncher reports the app
     * missing. It also removes them when the config flag is on and the original amount exceeds the
     * price threshold. The config defaults are flag on and threshold 3000; a JSON value under
     * "mmc_pay_weixin_setting" replaces both. It then builds the adapter and listens for
     * selections.
     */
    public final void setupChannels(List<com.talvavan.pay.model.PayChannelModel> models) {
        boolean hasWX = BraraTraLauncher.isInstallWeixin(getActivity());
        String wechatSetting = config.ConfigStore.getInstance().getKey(getActivity(), "mmc_pay_weixin_setting", "");
        boolean shouldHideWxPay = true;
        int aliAppMinPrice = 3000;
        if (!TextUtils.isEmpty(wechatSetting)) {
            try {
                JSONObject jsonObject = new JSONObject(wechatSetting);
                // optBoolean and optInt return false and 0 for absent keys. So a config without
                // "isOpen" never drops channels by price, and one without "price" sets the
                // threshold to 0.
                shouldHideWxPay = jsonObject.optBoolean("isOpen");
                aliAppMinPrice = jsonObject.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 去掉不可用的微信支付渠道（未安装微信或超过价格上限）
        ListIterator<com.talvavan.pay.model.PayChannelModel> iter = models.listIterator();
        while (iter.hasNext()) {
            final com.talvavan.pay.model.PayChannelModel model = iter.next();
            if ("wechat_app".equals(model.getMark()) && !hasWX) {
                iter.remove();
            } else if ("wechat_h5".equals(model.getMark()) && !hasWX) {
                iter.remove();
            } else if (!shouldHideWxPay || getOriginalAmount() <= aliAppMinPrice || !("wechat_app".equals(model.getMark())
                    || "wechat_h5".equals(model.getMark()))) {
            } else {
                iter.remove();
            }
        }

        channelList = models;

        channelAdapter = new PayChannelAdapter(getActivity(), channelList);

        // The header is inflated into the list view and added above the channel rows before the
        // adapter is set.
        View headerView = LayoutInflater.from(getActivity())
                                        .inflate(R.layout.pay_list_item_header, channelListView, false);
        channelListView.addHeaderView(headerView);

        channelListView.setAdapter(channelAdapter);
        channelListView.setOnItemClickListener(channelAdapter);

        channelAdapter.setPosSelectCallback(new PayChannelAdapter.PosSelectCallback() {
            @Override
            public void onPosSelected(int pos) {
                // Each selection updates selectedPosition, which submitPayment, trackPay and
                // finishWithResult read. pos is used as an index into channelList exactly as the
                // adapter reports it.
                selectedPosition = pos;
                com.talvavan.pay.model.PayChannelModel item = channelList.get(selectedPosition);
                if (item == null) {
                    return;
                }

                trackPayMethod(item.getName());
                if (BraraTraLauncher.getAnalysisEventHandle() != null)
                    BraraTraLauncher.getAnalysisEventHandle().onClickPayWay(productIds, item.getName());
            }
        });
    }

    public final void showPayInfoState(int state) {
        LoadStateView.setStatus(payInfoView, payInfoLoadState, state,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadPayInfo();
                    }
                });
    }

    public final void showPayInfoByType(Object object) {
        // The return value is ignored; the call only shows the already-paid toast when orderModel
        // is paid.
        checkAlreadyPaid();
        if (object instanceof com.talvavan.pay.model.PayOrderModel) {
            com.talvavan.pay.model.PayOrderModel order = (com.talvavan.pay.model.PayOrderModel) object;
            nameView.setText(order.getSubject());
            // For orders, the shown price is the original amount unless a custom amount applies;
            // no discount row is built here.
            float originalAmount = getOriginalAmount();
            if (hasCustomAmount()) {
                originalAmount = payParams.getCustomAmount();
            }
            priceView.setText(buildPriceSpan(getCurrency(), priceFormat, originalAmount, false));
        } else if (object instanceof com.talvavan.pay.model.PayPointModel) {
            com.talvavan.pay.model.PayPointModel point = (com.talvavan.pay.model.PayPointModel) object;
            if (TextUtils.isEmpty(payParams.getSubject())) {
                nameView.setText(point.getName());
            } else {
                nameView.setText(payParams.getSubject());
            }

            // For points, the custom amount wins first. Next comes a price adjustment, shown as a
            // struck-through original plus the discount row. Only otherwise does the plain price
            // show, with the default countdown when the params ask for it.
            if (hasCustomAmount()) {
                priceView.setText(buildPriceSpan(getCurrency(), priceFormat, payParams.getCustomAmount(), false));
            } else if (point.isPriceAdjustment()) {
                priceView.setText(buildPriceSpan(getCurrency(), priceFormat, getOriginalAmount(), true));
                showDiscountInfo(
                        priceFormat,
                        getCurrency(),
                        getOriginalAmount(),
                        getPayAmount(),
                        getPriceAdjustmentText());
            } else {
                priceView.setText(buildPriceSpan(getCurrency(), priceFormat, getOriginalAmount(), false));
                if (payParams.isDefCountdown()) {
                    startCountDown();
                }
            }
        } else if (object instanceof ProductDetails) {
            ProductDetails productDetails = (ProductDetails) object;
            nameView.setText(productDetails.getTitle());
            // BraraTraManager supplies the price pair. The amount is divided by 1,000,000 and
            // printed with exactly two fraction digits in the default locale: prefix "$" and
            // 4990000 give "$4.99".
            Pair<String, Long> priceInfo = BraraTraManager.getProductDetailPriceInfo(productDetails);
            String pricePrefix = priceInfo.first;
            float priceCurrency = priceInfo.second / 1000000f;
            NumberFormat format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            priceView.setText(pricePrefix + format.format(priceCurrency));
        }
    }

    /**
     * Needs orderModel when the params have an order id and pointModel otherwise. Unlike
     * getOriginalAmount, it has no null fallback.
     */
    public final float getPayAmount() {
        return hasOrder() ? orderModel.getAmount() : pointModel.getAmount();
    }

    /**
     * Returns 0 while the model for the current flow is not loaded yet.
     */
    public final float getOriginalAmount() {
        if (hasOrder()) {
            if (orderModel != null) {
                return orderModel.getOriginalAmount();
            }
        } else if (pointModel != null) {
            return pointModel.getOriginAmount();
        }
        return 0.0f;
    }

    /**
     * Only points carry an adjustment end time. Orders always return null, which hides the
     * countdown row in showDiscountInfo.
     */
    public final String getPriceAdjustmentText() {
        if (!hasOrder() && pointModel.isPriceAdjustment()) {
            return pointModel.getPriceAdjustmentE();
        }
        return null;
    }

    public final String getCurrency() {
        // Same precondition as getPayAmount: the model for the current flow must be loaded.
        return hasOrder() ? orderModel.getCurrency() : pointModel.getCurrency();
    }

    /**
     * The text is the currency symbol plus the formatted amount, coloured, bold and 1.5 times
     * larger; "USD" and 20.0 give "$20". hasLine adds a strike-through, which is used for the
     * original price shown above a discount.
     */
    public final SpanTextBuilder buildPriceSpan(String currency, DecimalFormat format, float orignalAmount,
                                           boolean hasLine) {
        SpanTextBuilder builder = new SpanTextBuilder();

        String currencyString = getCurrencySymbol(currency) + format.format(orignalAmount);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pay_common_color2));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        StrikethroughSpan throughSpan = new StrikethroughSpan();

        if (hasLine) {
            builder.append(currencyString, colorSpan, boldSpan, sizeSpan, throughSpan);
        } else {
            builder.append(currencyString, colorSpan, boldSpan, sizeSpan);
        }
        return builder;
    }

    /**
     * A non-null custom amount counts, except that a value equal to 0.01 counts only when
     * LogUtil.Debug is set.
     */
    public final boolean hasCustomAmount() {
        if (payParams.getCustomAmount() != null) {
            if (payParams.getCustomAmount() == 0.01 && LogUtil.Debug) {
                return true;
            } else if (payParams.getCustomAmount() != 0.01) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开始计时器，默认为15分钟
     */
    public final void startCountDown() {
        // The discount and final-price rows are hidden, so only the timer part of the discount
        // layout shows.
        discountLayout.setVisibility(View.VISIBLE);
        discountView.setVisibility(View.GONE);
        finalPriceView.setVisibility(View.GONE);

        // 15 × 60 × 1000 = 900000 ms, ticking once per second.
        countDownTimer = new CountDownTimer(15 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeCountView.setText(BraraTraLauncher.formatLongToTimeStr2(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timeCountView.setText("00:00");
            }
        }.start();
    }

    /**
     * 显示折扣信息视图
     *
     * @param format       DecimalFormat
     * @param currency     货币字符串
     * @param originPrice  原始价格
     * @param finalPrice   折扣价格
     * @param time         截止时间，若是空值则会隐藏倒计时
     */
    public final void showDiscountInfo(DecimalFormat format, String currency,
                                  float originPrice, float finalPrice, String time) {
        // Shows the discount layout and, when the time text allows, a countdown to the parsed end
        // time. It then writes the saving and final price and stores the saving in discountPrice.
        // Example: originPrice 100 and finalPrice 80 give "-20" in the discount row and
        // discountPrice "20".
        discountLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(time)) {
            // The countdown row is shown only when BraraTraLauncher.getHour of the end time is below
            // 168; otherwise it is hidden.
            long endTime = BraraTraLauncher.getDate("yyyy-MM-dd HH:mm:ss", time);
            if (BraraTraLauncher.getHour(endTime) < 168) {
                timeLayout.setVisibility(View.VISIBLE);
                long nowTime = System.currentTimeMillis();
                // An existing timer, including the one from startCountDown, is not replaced. It
                // only receives one onTick with the new remaining time and keeps ticking on its
                // own schedule.
                if (countDownTimer == null) {
                    countDownTimer = new CountDownTimer(endTime - nowTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String timeStr = BraraTraLauncher.formatLongToTimeStr(millisUntilFinished);
                            timeCountView.setText(timeStr);
                        }

                        @Override
                        public void onFinish() {
                            timeCountView.setText("00:00:00");
                        }
                    };
                    countDownTimer.start();
                } else {
                    countDownTimer.onTick(endTime - nowTime);
                }
            } else {
                timeLayout.setVisibility(View.GONE);
            }
        } else {
            timeLayout.setVisibility(View.GONE);
        }
        String label = getString(R.string.pay_info_discount);
        SpanTextBuilder builder = new SpanTextBuilder(label);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff111111);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);

        String discount = "-" + format.format(originPrice - finalPrice);
        builder.append(discount, colorSpan, boldSpan, sizeSpan);
        discountView.setText(builder);

        label = getString(R.string.pay_info__final_price);
        finalPriceView.setText(label + buildPriceSpan(currency, format, finalPrice, false));
        // discountPrice uses the same format as the discount row, without the leading minus.
        discountPrice = format.format(originPrice - finalPrice);
    }

    /**
     * Shows a toast and returns true when orderModel is already paid. submitPayment uses it as a
     * guard; showPayInfoByType calls it only for the toast.
     */
    public final boolean checkAlreadyPaid() {
        if (orderModel != null && orderModel.isPay()) {
            ToastUtils.show(getActivity(), "此订单已经支付过了，请确认");
            return true;
        }
        return false;
    }

    /**
     * 支付成功
     */
    @Override
    public void onPaySuccess() {
        // Ignored once the activity is finishing. Without an order id in the params, the order was
        // created on this page and the server status decides the outcome. With one, success is
        // reported directly.
        if (BraraTraLauncher.isFinishing(getActivity())) {
            return;
        }
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            checkOrderStatus();
        } else {
            trackPay(true);
            finishPaySuccess();
        }
    }

    /**
     * 支付 失败
     */
    @Override
    public void onPayFailture() {
        if (BraraTraLauncher.isFinishing(getActivity())) {
            return;
        }
        // Failure splits the same way, so in the point flow the server status can still turn a
        // reported failure into success.
        if (TextUtils.isEmpty(payParams.getOrderId())) {
            checkOrderStatus();
        } else {
            trackPay(false);
            showFailDialog();
        }
    }

    /**
     * 支付 失败
     */
    @Override
    public void onPayFailure(String msg) {
        // Only forwards the message to the analytics handler; no dialog or status check runs here.
        if (BraraTraLauncher.getAnalysisEventHandle() != null)
            BraraTraLauncher.getAnalysisEventHandle().onPayFailure(productIds, msg);
    }

    /**
     * 支付 取消
     */
    @Override
    public void onPayCancel() {
        if (BraraTraLauncher.isFinishing(getActivity())) {
            return;
        }
        if (BraraTraLauncher.getAnalysisEventHandle() != null)
            BraraTraLauncher.getAnalysisEventHandle().onPayCancel(productIds);

        // A cancel is tracked as an unsuccessful payment before the cancel dialog opens.
        trackPay(false);
        showCancelDialog();
    }

    public final void showFailDialog() {

        // While the fail dialog is showing, another call does nothing; the dialog is built once
        // and reused.
        if (failDialog != null && failDialog.isShowing()) {

        } else {

            if (failDialog == null) {

                failDialog = new ConfirmDialog(getActivity());

                failDialog.setContent(R.string.pay_fail_tip);
                failDialog.setSureListener(
                        new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Confirming closes the dialog and opens feedback, tracked as the
                                // dialog-origin click.
                                failDialog.dismiss();

                                trackFeedClick(false);

                                showFeedBack();
                            }
                        });
                failDialog.setCancelListener(
                        new android.view.View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                failDialog.dismiss();
                            }
                        });
            }
            // The cancel dialog is closed first, so only the fail dialog is on screen.
            if (cancelDialog != null && cancelDialog.isShowing()) {
                cancelDialog.dismiss();
            }
            failDialog.show();
        }
    }

    /**
     * 跳转到feed界面(反馈)
     */
    public final void showFeedBack() {
        // Marks the next onRestart as a return that needs no refresh.
        returnedFromCoupon = true;
        VipFeedbackListener listener = BraraTraLauncher.getPayEventHandle();
        if (listener != null) {
            listener.onHandleFeedBack(getActivity());
        }
    }

    /**
     * 获取订单的OrderId
     *
     * @return 订单ID或空字符串
     */
    public final String getOrderId2() {
        if (orderModel != null) {
            return orderModel.getOrderId();
        }
        return "";
    }

    /**
     * 跟踪支付结果
     */
    public final void trackPay(boolean success) {
        // Needs channelList to be loaded and selectedPosition to be in range. The "V3_Pay_Way"
        // event fires only on success, and collectPay runs only when orderModel exists.
        if (success) {
            Analytics.onEvent(getActivity(), "V3_Pay_Way", channelList.get(selectedPosition).getMark());
        }
        if (orderModel != null) {
            PayTracker.collectPay(orderModel.getOrderId(), orderModel.getSubject(),
                    String.valueOf(orderModel.getAmount()), channelList.get(selectedPosition).getMark(), success,
                    orderModel.getPayModule(), couponModel, discountPrice);
        }
    }

    /**
     * 跟踪进入支付页面
     */
    public final void trackPageEnter() {
        Analytics.onEvent(getActivity(), "v1024_zhifu", "进入支付页面");
        PayTracker.click("v1024_zhifu", "进入支付页面");
    }

    /**
     * bottom is true for the footer link and false when feedback is opened from the fail dialog;
     * only the label differs.
     */
    public final void trackFeedClick(boolean bottom) {
        String action = "底部文字点击";
        if (!bottom) {
            action = "弹框点击";
        }
        Analytics.onEvent(getActivity(), "V3_Pay_Feed", action);
        PayTracker.click("V3_Pay_Feed", action);
    }

    /**
     * 跟踪优惠券点击
     */
    public final void trackCouponClick() {
        // Each coupon click is reported under two event ids to both Analytics and PayTracker.
        Analytics.onEvent(getActivity(), "V3_Pay_Coupon", "点击去优惠券");
        Analytics.onEvent(getActivity(), "v1024_pay_youhuiqun", "支付组件-使用优惠券支付");

        PayTracker.click("V3_Pay_Coupon", "点击去优惠券");
        PayTracker.click("v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
    }

    /**
     * 跟踪优惠券使用下单
     */
    public final void trackCouponUse() {
        // couponName is whatever onCouponsLoaded or onActivityResult set last.
        String label = "使用" + couponName + "下单";
        Analytics.onEvent(getActivity(), "V3_Pay_Coupon", label);

        PayTracker.click("V3_Pay_Coupon", label);
    }

    /**
     * 跟踪支付按钮点击
     */
    public final void trackPayButton() {
        Analytics.onEvent(getActivity(), "v1024_pay_pay", "支付组件-立即支付");
        PayTracker.click("v1024_pay_pay", "支付组件-立即支付");
    }

    /**
     * 跟踪支付方式点击
     */
    public final void trackPayMethod(String methodName) {
        String label = "支付方式：" + methodName;
        Analytics.onEvent(getActivity(), "v1024_pay", label);
        PayTracker.click("v1024_pay", label);
    }

    /**
     * 跟踪支付方式点击
     */
    public final void trackPayWay() {
        if (channelList != null && channelList.size() > 0) {
            // A null channel at the selected position skips the tracking.
            com.talvavan.pay.model.PayChannelModel channel = channelList.get(selectedPosition);
            if (channel == null) {
                return;
            }
            String label = channel.getMark() + "_" + channel.getName();
            Analytics.onEvent(getActivity(), "V3_Pay_Way", label);

            PayTracker.click("V3_Pay_Way", label);
        }
    }

    /**
     * 跟踪点击VIP图标
     */
    public final void trackVipClick() {
        Analytics.onEvent(getActivity(), "V3_Vip_Img", "点击去Vip介绍页");
        PayTracker.click("V3_Vip_Img", "点击去Vip介绍页");
    }

    public final void trackAddOrder(boolean success) {
        // The same event id carries distinct labels for success and failure; addOrder itself logs
        // a third label when it starts.
        String label = success ? "添加订单成功" : "添加订单失败";
        Analytics.onEvent(getActivity(), "V3_Pay_AddOrder", label);
        PayTracker.click("V3_Pay_AddOrder", label);
    }

    /**
     * 收集支付数据
     */
    public final void collectOrder() {
        // Records the order together with any coupon and saving, only once an order exists.
        if (orderModel != null) {
            PayTracker.collectOrder(orderModel.getOrderId(), orderModel.getSubject(),
                    String.valueOf(orderModel.getAmount()), orderModel.getPayModule(),
                    couponModel, discountPrice);
        }
    }

    /**
     * 添加订单
     */
    public final void addOrder() {
        // Creates an order from payParams, including any coupon id that submitPayment set.
        // onAddOrder is reported whether or not the request succeeds. A null response shows a
        // network error; otherwise the order is stored and tracked, and it is paid unless it is
        // already paid.
        Analytics.onEvent(getActivity(), "V3_Pay_AddOrder", "添加订单");
        PayTracker.click("V3_Pay_AddOrder", "添加订单");
        final LoadingDialog loading = new LoadingDialog(getActivity());
        loading.show();
        HttpHeaderFactory.reqAddOrder(getActivity(), TAG, payParams,
                new GenericCallback<com.talvavan.pay.model.PayOrderModel>() {
                    @Override
                    public void onCallBack(com.talvavan.pay.model.PayOrderModel data) {

                        if (!isAdded()) return;

                        loading.dismiss();
                        if (BraraTraLauncher.getAnalysisEventHandle() != null)
                            BraraTraLauncher.getAnalysisEventHandle().onAddOrder(productIds);
                        if (data == null) {
                            trackAddOrder(false);
                            ToastUtils.show(getActivity(), R.string.pay_net_error);
                        } else {
                            trackAddOrder(true);
                            orderModel = data;
                            if (PayFragment.this.callbackModel != null) {
                                PayFragment.this.callbackModel.setPayOrderModel(data);
                            }
                            collectOrder();

                            if (orderModel.isPay()) {
                                finishPaySuccess();
                            } else {
                                // Re-entering submitPayment now finds orderModel set and the
                                // coupon recorded in lastCouponId, so it goes to payWithChannel
                                // instead of adding another order.
                                submitPayment();
                            }
                        }
                    }
                });
    }

    /**
     * Consumes returnedFromCoupon once. After openCouponPage, handleVipClick or showFeedBack, the
     * first call only clears the flag; any other call arms needRefreshOnResume for the next
     * onResume.
     */
    public void onRestart() {
        // 因打开优惠券选择页面等跳转而重新onResume时，不需要刷新页面
        if (returnedFromCoupon) {
            returnedFromCoupon = false;
            return;
        }
        // 其他跳转方式回来需要刷新
        needRefreshOnResume = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            // The flag is cleared before the check, so each armed refresh runs once. Without an
            // orderModel there is no order to query.
            needRefreshOnResume = false;

            // 订单存在时调用
            if (orderModel != null) {
                checkOrderStatus();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with TAG and releases the launcher and the timer.
        // payFacade is null when onCreate stopped early.
        HttpClient.getInstance().cancelTag(TAG);
        if (payFacade != null) {
            payFacade.onDestroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        PayTracker.collectFragmentEnd();

        // The destroy callback gets the same callbackModel that onPayViewCreated received.
        if (payParams != null) {
            com.talvavan.pay.callback.PayInfoCallback callback = payParams.getPayInfoCallback();
            if (callback != null) {
                callback.onPayViewDestroy(callbackModel);
            }
        }
    }
}
