/*
 * Runs an Android payment flow as a lifecycle observer. On creation it builds the pay parameters
 * through the subclass hook, then loads either an existing order (when an order id is set) or pay
 * point info; either result then triggers loading the pay-channel list and, if enabled, the coupon
 * list. A pay click either adjusts an existing order's price with the chosen coupon or creates a
 * new order, then requests a charge string and hands it to the launcher for the selected channel.
 * Launcher callbacks and resuming after WeChat or H5 payments lead to an order-status query whose
 * result is reported as success or failure. Results go to PayListener, dialogs to PayUiCallback,
 * and flow state lives in the public fields.
 */
package com.talvavan.pay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.pay.http.HttpHeaderFactory;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;

import http.HttpClient;

import oms.mmc.util.LogUtil;

import pay.BraraTraLauncher;
import pay.PayCallback;
import pay.PayTracker;
import pay.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import analytics.Analytics;
import config.ConfigStore;

/**
 * 描述： 支付流程封装
 */
public abstract class TalvavanPayHandler implements DefaultLifecycleObserver, PayCallback {

    /**
     * Every request is issued under this tag, so onDestroy can cancel all of this handler's
     * requests at once.
     */
    public final String TAG = "TalvavanPayHandler";
    public final FragmentActivity activity;
    /**
     * Set in onCreate by initPayParams or by chooseNewPayProduct; most methods dereference it, so
     * they must not run before onCreate.
     */
    public PayParams payParams;
    /**
     * When non-null, getPayPointInfo issues a second point request whose result goes to
     * onRecommendPayPointInfo.
     */
    public PayParams extraPayParams;
    /**
     * Set when a WeChat app, WeChat H5 or Alipay wap charge is launched, so that onResume queries
     * the order status once; requestChargeInfo clears it.
     */
    public boolean isGoWechatPay = false;
    /**
     * Chosen automatically as the cheapest coupon in onCouponsLoaded, or explicitly through
     * changeCoupon.
     */
    public CouponModel selectedCoupon;
    /**
     * Last non-empty coupon list received; isCouponValid and applyCoupon check against it.
     */
    public List<CouponModel> coupons;
    public PayUiCallback uiCallback;
    /**
     * Order currently being paid; pay point info is used instead while no order id is known.
     */
    public PayOrderModel payOrder;
    public PayPointModel payPoint;
    /**
     * Set only through changePayChannel; requestChargeInfo does nothing while it is null, and
     * onChargeInfo reads its mark to pick the launcher.
     */
    public PayChannelModel selectedChannel;
    /**
     * Filtered in place by filterPayChannels after each load.
     */
    public List<PayChannelModel> payChannels;
    public final PayListener listener;
    public BraraTraLauncher payLauncher;
    /**
     * Passed to the order-status request.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 所选优惠券是否已用于下单
     */
    public boolean couponDeclined;


    /**
     * Nothing is loaded here; the flow starts when the lifecycle delivers onCreate.
     */
    public TalvavanPayHandler(FragmentActivity activity, PayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 重置一些状态变量
     */
    private void resetState() {
        // Coupons, channels, selectedChannel and isGoWechatPay are kept, so a new product keeps
        // the previously chosen channel.
        payParams = null;
        extraPayParams = null;
        payOrder = null;
        payPoint = null;
        selectedCoupon = null;
        couponDeclined = false;
    }

    /**
     * 显示加载弹框
     */
    private void showWait() {
        if (uiCallback != null) {
            uiCallback.showWaitDialog();
        }
    }

    /**
     * 创建订单
     */
    private void addOrder() {
        Analytics.onEvent(activity, "V3_Pay_AddOrder", "添加订单");
        PayTracker.click("V3_Pay_AddOrder", "添加订单");
        showWait();
        // The result goes to onCreateOrderResult, which re-enters pay() for an unpaid order to
        // request the charge.
        HttpHeaderFactory.reqAddOrder(activity, TAG, payParams, this::onCreateOrderResult);

    }

    /**
     * 获取订单信息
     */
    private void loadOrderInfo() {
        // Needs an order id in payParams; the result goes to onOrderInfo.
        HttpHeaderFactory.reqOrderInfo(activity, TAG, payParams.getOrderId(), payParams.getUserId(), this::onOrderInfo);
    }

    /**
     * 点击支付
     */
    private void pay() {
        // Either an order or pay point must have loaded, and channels must be available, before
        // anything is requested.
        if (payOrder == null && payPoint == null) {
            return;
        }
        if (payChannels == null || payChannels.size() <= 0) {
            return;
        }
        if (checkAlreadyPaid()) return;
        // An order id in payParams means the order already exists, so a coupon is applied by
        // adjusting its price rather than by creating an order.
        if (isOnlineOrder()) {
            //改价
            if (isUserHasSelectedCoupon()) {
                // Marks the coupon as consumed so isUserHasSelectedCoupon turns false and a later
                // pay() does not apply it again.
                couponDeclined = true;
                trackCoupon();
                showWait();
                HttpHeaderFactory.reqChangePrice(activity, TAG, payOrder.getOrderId(), selectedCoupon.getScope().getCouponId(), this::onAdjustPrice);
            } else {
                //走普通流程
                requestChargeInfo();
            }
        } else {
            if (isUserHasSelectedCoupon()) {
                // Dropping the current order forces a new order carrying the coupon id, instead of
                // paying an order created without it.
                payOrder = null;
                payParams.setCouponId(selectedCoupon.getScope().getCouponId());
                // Without this, the pay() call made from onCreateOrderResult would see the coupon
                // again and loop into creating another order; with it, that call finds payOrder
                // set and requests the charge.
                couponDeclined = true;
                trackCoupon();
                addOrder();
            } else {
                // No coupon: the first click creates the order, and the re-entry from
                // onCreateOrderResult then requests the charge.
                if (payOrder == null) {
                    addOrder();
                } else {
                    requestChargeInfo();
                }
            }
        }
    }

    /**
     * Picks the coupon giving the lowest price and reports it; with a null or empty list the
     * listener gets an empty list, null and 0.
     */
    private void onCouponsLoaded(List<CouponModel> couponModels) {
        if (couponModels != null && !couponModels.isEmpty()) {
            coupons = couponModels;

            // Base price is the current amount of the order or pay point, replaced by the custom
            // amount when that applies.
            float originPrice = getNormalPrice();
            if (isUseCustomPrice()) {
                originPrice = payParams.getCustomAmount();
            }
            int lessIndex = -1;//折扣最大优惠的优惠券
            float minPrice = originPrice;//最低价格
            for (int i = 0; i < couponModels.size(); i++) {
                CouponModel couponModel = couponModels.get(i);
                // Coupons whose scope amount exceeds the base price are not considered.
                if (couponModel.getScope().getAmount() > originPrice) {
                    continue;
                }
                String type = couponModel.getType();
                float tmpPrice;
                //随机立减
                if ("random".equals(type)) {
                    // The smaller of the two reductions wins: price 100, save 20, maxSave 10 gives
                    // max(80, 90) = 90.
                    tmpPrice = Math.max(originPrice - couponModel.getSave(), originPrice - couponModel.getMaxSave());
                }
                //折扣
                else if ("discount".equals(type)) {
                    // Discount is a percentage: 80 becomes 0.8.
                    float discount = (couponModel.getDiscount() == 0 ? 0 : couponModel.getDiscount() / 100F);
                    // A zero discount gives price 0; otherwise maxSave caps the saving: price 100,
                    // discount 80, maxSave 10 gives max(80, 90) = 90.
                    tmpPrice = (discount == 0 ? 0 : Math.max(originPrice * discount, originPrice - couponModel.getMaxSave()));
                    // Keeps a positive result from dropping below 0.01.
                    if (tmpPrice > 0 && tmpPrice < 0.01F) {
                        tmpPrice = 0.01F;
                    }
                }
                //直接减免
                else if ("save".equals(type)) {
                    tmpPrice = Math.max(originPrice - couponModel.getSave(), originPrice - couponModel.getMaxSave());
                } else {
                    // Unknown types leave the price unchanged, so they can never be chosen.
                    tmpPrice = originPrice;
                }
                // Strict comparison: on a tie the earlier coupon stays, and a coupon that does not
                // lower the price is never chosen.
                if (tmpPrice < minPrice) {
                    lessIndex = i;
                    minPrice = tmpPrice;
                }
            }
            if (lessIndex != -1) {
                selectedCoupon = couponModels.get(lessIndex);
                if (listener != null) {
                    listener.onGetCouponInfo(couponModels, selectedCoupon, minPrice);
                }
            } else {
                // No coupon lowers the price, so none is reported even though the coupons field
                // still holds the list.
                if (listener != null) {
                    listener.onGetCouponInfo(new ArrayList<>(), null, 0);
                }
            }
        } else {
            if (listener != null) {
                listener.onGetCouponInfo(new ArrayList<>(), null, 0);
            }
        }
    }

    private void notifyPayCancel() {
        if (listener != null) {
            listener.onPayCancel(payOrder);
        }

        if (uiCallback != null) {
            uiCallback.showPayCancelDialog();
        }
    }

    private void notifyPaySuccess() {
        if (listener != null) {
            listener.onPaySuccess(payOrder);
        }

    }

    /**
     * 初始化支付参数
     */
    private void initPayParams() {
        // The field is set before the hook runs so that code reached from setupPayParams sees the
        // new object; the hook may return another object, which replaces it.
        PayParams payParams = new PayParams();
        this.payParams = payParams;
        payParams = setupPayParams(payParams);
        this.payParams = payParams;
        // A null result from the hook makes onCreate throw.
        if (payParams == null) {
            throw new NullPointerException("PayParams 不能为空");
        }
        payLauncher = new BraraTraLauncher();
    }

    /**
     * Subclass hook that fills in or replaces the parameters; returning null is not allowed.
     */
    public abstract PayParams setupPayParams(PayParams payParams);

    /**
     * Result of checkOrderStatus; a null model counts as a failed payment.
     */
    public final void onOrderStatusChecked(PayOrderModel orderModel) {
        dismissWait();
        payOrder = orderModel;
        if (listener != null) {
            listener.onGetOrderStatusSuccess(orderModel);
        }
        if (orderModel == null || !orderModel.isPay()) {
            trackPay(false);
            notifyPayFail();
        } else {
            trackPay(true);
            notifyPaySuccess();
            if (selectedCoupon != null) {
                // Saving passed to the tracker is origin price minus paid amount: 50 and 30 give
                // "20.0".
                String price = String.valueOf(getOriginPrice() - this.payOrder.getAmount());
                PayTracker.collectPrize(activity, selectedCoupon, price);
            }
        }
    }

    /**
     * A loaded order triggers the channel list and, if enabled, the coupon list; a null result
     * only reports an error.
     */
    public final void onOrderInfo(PayOrderModel orderInfo) {
        if (orderInfo != null) {
            payOrder = orderInfo;
            if (listener != null) {
                listener.onGetOrderStatusSuccess(orderInfo);
            }
            loadPayList();

            if (isUseCoupon()) {
                loadCoupons();
            }
        } else {
            if (listener != null) {
                listener.onError("获取订单信息失败");
            }
        }
    }

    /**
     * Same sequence as onOrderInfo, but for a pay point when there is no order id.
     */
    public final void onPayPointInfo(PayPointModel payPointModel) {
        if (payPointModel != null) {
            this.payPoint = payPointModel;
            if (listener != null) {
                listener.onGetPayPointInfo(payPointModel);
            }
            loadPayList();
            if (isUseCoupon()) {
                loadCoupons();
            }
        } else {
            if (listener != null) {
                listener.onError("获取付费点信息失败");
            }
        }
    }

    /**
     * Recommended-product info is only reported and does not start channel or coupon loading.
     */
    public final void onRecommendPayPointInfo(PayPointModel payPointModel) {
        if (payPointModel != null) {
            if (listener != null) {
                listener.onGetRecommendProductPayPointInfo(payPointModel);
            }
        } else {
            if (listener != null) {
                listener.onError("获取推荐商品付费点信息失败");
            }
        }
    }

    public final void loadPayList() {
        HttpHeaderFactory.reqPayList(activity, TAG, payParams.getAppId(), this::onPayChannelsLoaded);
    }

    public final void onPayChannelsLoaded(ResultModel<PayChannelModel> resultModel) {
        if (resultModel == null || resultModel.getList() == null || resultModel.getList().isEmpty()) {
            if (listener != null) {
                listener.onError("获取支付方式列表失败");
            }
        } else {
            // Channels are stored and filtered only when a listener exists; without one
            // payChannels keeps its old value, and pay() may return early.
            if (listener != null) {
                payChannels = resultModel.getList();
                filterPayChannels();
                listener.onGetPayChannelInfo(payChannels);
            }
        }
    }

    public final void onChargeInfo(String result) {
        dismissWait();
        // Relies on requestChargeInfo having checked that selectedChannel is non-null.
        String markString = selectedChannel.getMark();
        // An empty charge string is treated as a network error and launches nothing.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show(activity, R.string.pay_net_error);
            return;
        }
        if (listener != null) {
            listener.onGetChargeInfo(result);
        }
        // The channel mark selects the launcher; an unrecognised mark launches nothing.
        if ("alipay_app".equals(markString)) {
            payLauncher.alipay(activity, result, this);
        } else if ("wechat_app".equals(markString)) {
            isGoWechatPay = true;
            payLauncher.wxpay(activity, result, this);
        } else if ("wechat_h5".equals(markString)) {
            isGoWechatPay = true;
            payLauncher.wxpayH5(activity, result, this);
        } else if ("alipay_wap".equals(markString)) {
            // The Alipay wap flow also sets the flag, so its result is checked in onResume like
            // the WeChat flows.
            isGoWechatPay = true;
            payLauncher.alipayH5(activity, result, this);
        }
    }


    /**
     * Result of the price-change request made by pay() for an existing order with a coupon.
     */
    public final void onAdjustPrice(CalraVioAdjustPriceModel adjustPrice) {
        dismissWait();
        if (adjustPrice == null || adjustPrice.getData() == null) {
            ToastUtils.show(activity, R.string.pay_net_error);
            return;
        }
        CalraVioAdjustPriceModel.CalraVioAdjustPriceDataBean data = adjustPrice.getData();
        // When the server reports a result with a zero adjust amount, its order info is taken as
        // final and no charge is requested.
        if (data.isResult() && data.getAdjustAmount() == 0) {
            payOrder = data.getOrderInfo();
            if (payOrder != null && payOrder.isPay()) {
                trackPay(true);
                notifyPaySuccess();
                if (selectedCoupon != null) {
                    String price = String.valueOf(getOriginPrice() - this.payOrder.getAmount());
                    PayTracker.collectPrize(activity, selectedCoupon, price);
                }
            } else {
                trackPay(false);
                notifyPayFail();
            }
            return;
        }
        // In every other case a charge is requested for the current payOrder.
        requestChargeInfo();
    }

    public final void trackAddOrder(boolean isSuccess) {
        String label = isSuccess ? "添加订单成功" : "添加订单失败";
        Analytics.onEvent(activity, "V3_Pay_AddOrder", label);
        PayTracker.click("V3_Pay_AddOrder", label);
    }

    public final void trackPay(boolean isSuccess) {
        // The channel event is sent only on success; the pay record needs both an order and a
        // channel.
        if (isSuccess && selectedChannel != null) {
            Analytics.onEvent(activity, "V3_Pay_Way", selectedChannel.getMark());
        }
        if (payOrder != null && selectedChannel != null) {
            PayTracker.collectPay(payOrder.getOrderId(),
                    payOrder.getSubject(),
                    String.valueOf(payOrder.getAmount()),
                    selectedChannel.getMark(),
                    isSuccess,
                    payOrder.getPayModule(),
                    selectedCoupon,
                    "");
        }
    }

    public final void trackCoupon() {
        if (selectedCoupon != null) {
            String label = "使用" + selectedCoupon.getName() + "下单";
            Analytics.onEvent(activity, "V3_Pay_Coupon", label);
            PayTracker.click("V3_Pay_Coupon", label);
        }
    }

    /**
     * 选中某个优惠卷后重新计算价格
     */
    public void changeCoupon(CouponModel couponModel) {
        // Clearing couponDeclined lets the next pay() apply this coupon.
        selectedCoupon = couponModel;
        couponDeclined = false;
        // Recomputes the price, or reloads coupons when this one is no longer listed.
        applyCoupon(couponModel);
    }

    /**
     * 切换支付方式
     */
    public void changePayChannel(PayChannelModel channelModel) {
        // Only records the choice; it takes effect at the next charge request.
        selectedChannel = channelModel;
    }

    /**
     * 查询订单状态
     */
    public void checkOrderStatus() {
        showWait();
        String userId = payParams != null ? payParams.getUserId() : "";
        // payOrder must already be set; the result goes to onOrderStatusChecked.
        HttpHeaderFactory.reqOrderStatus(activity, TAG, mainHandler, payOrder.getOrderId(), userId, 0, this::onOrderStatusChecked);
    }

    /**
     * 开通某个新产品，会重置所有状态变量
     */
    public void chooseNewPayProduct(PayParams payParams) {
        chooseNewPayProduct(payParams, null);
    }

    /**
     * 开通某个新产品，会重置所有状态变量后重新查询付费点信息
     *
     * @param payParams 支付参数
     * @param extraPayParams 推荐商品相关的支付参数
     */
    public void chooseNewPayProduct(PayParams payParams, PayParams extraPayParams) {
        // resetState clears extraPayParams, so passing null leaves no recommended request.
        resetState();
        this.payParams = payParams;
        if (extraPayParams != null) {
            this.extraPayParams = extraPayParams;
        }
        // Loads pay point info even when the new params carry an order id.
        getPayPointInfo();
    }

    /**
     * 点击支付
     */
    public void clickPay() {
        pay();
    }

    /**
     * Current amount of the order or pay point; 0 while neither is loaded.
     */
    public float getNormalPrice() {
        if (isOnlineOrder()) {
            return payOrder != null ? payOrder.getAmount() : 0;
        } else {
            return payPoint != null ? payPoint.getAmount() : 0;
        }
    }

    /**
     * Original amount; used for tracked savings and the WeChat price limit.
     */
    public float getOriginPrice() {
        if (isOnlineOrder()) {
            return payOrder != null ? payOrder.getOriginalAmount() : 0;
        } else {
            return payPoint != null ? payPoint.getOriginAmount() : 0;
        }
    }

    public void getPayPointInfo() {
        HttpHeaderFactory.reqPoint(activity, TAG, payParams, this::onPayPointInfo);
        if (extraPayParams != null) {
            HttpHeaderFactory.reqPoint(activity, TAG, extraPayParams, this::onRecommendPayPointInfo);
        }
    }

    public boolean isOnlineOrder() {
        return payParams != null && !TextUtils.isEmpty(payParams.getOrderId());
    }

    /**
     * Coupons are used only when enabled and both the user id and coupon app id are non-empty.
     */
    public boolean isUseCoupon() {
        return payParams != null && payParams.isUseCoupon()
                && !TextUtils.isEmpty(payParams.getUserId())
                && !TextUtils.isEmpty(payParams.getCouponAppId());
    }


    /**
     * 是否使用自定义金额，0.01 只在调试模式下生效
     */
    public boolean isUseCustomPrice() {
        if (payParams.getCustomAmount() != null) {
            // A custom amount of 0.01 counts only when LogUtil.Debug is set; any other non-null
            // amount always counts.
            if (payParams.getCustomAmount() == 0.01F && LogUtil.Debug) {
                return true;
            }
            if (payParams.getCustomAmount() != 0.01F) {
                return true;
            }
        }
        return false;
    }

    public boolean isUserHasSelectedCoupon() {
        boolean result = selectedCoupon != null && selectedCoupon.getScope() != null
                && !TextUtils.isEmpty(selectedCoupon.getScope().getCouponId());
        // A selected coupon counts only with a non-empty coupon id and only until it has been
        // consumed by pay().
        return result && !couponDeclined;
    }

    /**
     * 计算使用指定优惠券后的价格，优惠券已不在列表中时重新获取优惠券
     */
    public final void applyCoupon(CouponModel couponModel) {
        // The coupon must still be in the current list and have a scope; otherwise coupons are
        // reloaded, which may auto-select a different one.
        if (isCouponValid(couponModel)) {
            // 原价
            float originPrice = getNormalPrice();
            if (isUseCustomPrice()) {
                originPrice = payParams.getCustomAmount();
            }
            // Unlike onCouponsLoaded, there is no scope-amount check here, and unknown types keep
            // the full price.
            float price = originPrice;
            String type = couponModel.getType();
            //随机立减
            if ("random".equals(type)) {
                price = Math.max(originPrice - couponModel.getSave(), originPrice - couponModel.getMaxSave());
            }
            //折扣
            else if ("discount".equals(type)) {
                float discount = (couponModel.getDiscount() == 0 ? 0 : couponModel.getDiscount() / 100F);
                price = (discount == 0 ? 0 : Math.max(originPrice * discount, originPrice - couponModel.getMaxSave()));
                if (price > 0 && price < 0.01F) {
                    price = 0.01F;
                }
            }
            //直接减免
            else if ("save".equals(type)) {
                price = Math.max(originPrice - couponModel.getSave(), originPrice - couponModel.getMaxSave());
            }
            if (listener != null) {
                // Reports selectedCoupon rather than the parameter; they match when called from
                // changeCoupon.
                listener.onGetCouponInfo(coupons, selectedCoupon, price);
            }
        } else {
            loadCoupons();
        }
    }

    /**
     * 关闭加载弹框
     */
    public final void dismissWait() {
        if (uiCallback != null) {
            uiCallback.dismissWaitDialog();
        }
    }


    /**
     * 过滤一下支付方式，如果没有微信就不显示微信支付
     */
    public final void filterPayChannels() {
        // 没有安装微信的时候, 则不显示微信支付方式
        boolean canChatPay = BraraTraLauncher.isInstallWeixin(activity);
        // These defaults apply only when the config is empty or fails to parse.
        boolean openWx = true;//默认配置是开启的
        int price = 3000;//默认配置是3000
        String wxconfig = ConfigStore.getInstance().getKey("mmc_pay_weixin_setting", "");
        if (!TextUtils.isEmpty(wxconfig)) {
            try {
                JSONObject o = new JSONObject(wxconfig);
                // Keys missing from a present config read as false and 0: a config with only
                // "isOpen": true gives limit 0, so WeChat is removed whenever the origin price is
                // above 0.
                openWx = o.optBoolean("isOpen");
                price = o.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ListIterator<PayChannelModel> iterator = payChannels.listIterator();
        while (iterator.hasNext()) {
            PayChannelModel channel = iterator.next();
            // Both WeChat marks are removed when WeChat is not installed.
            if ("wechat_app".equals(channel.getMark()) && !canChatPay) {
                iterator.remove();
            } else if ("wechat_h5".equals(channel.getMark()) && !canChatPay) {
                iterator.remove();
            } else if (openWx) {
                float sum = getOriginPrice();
                if (sum > price && ("wechat_app".equals(channel.getMark()) || "wechat_h5".equals(channel.getMark()))) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 获取优惠券列表，优先使用灵机用户id
     */
    public final void loadCoupons() {
        String userId = this.payParams.getUserId();
        // The value from getLingjiUserId is used when non-empty, otherwise the plain user id.
        String couponUserId = !TextUtils.isEmpty(this.payParams.getLingjiUserId()) ? this.payParams.getLingjiUserId() : userId;
        // Both endpoints deliver to onCouponsLoaded; only the old one also sends the adhibition id
        // and an extra empty argument.
        if (this.payParams.isUseNewCouponLogic()) {
            HttpHeaderFactory.reqCouponNew(activity, TAG, couponUserId, this.payParams.getCouponAppId(), this.payParams.getCouponRule(),
                    this.payParams.getCouponExtend(), this.payParams.getCouponExtend2(), this.payParams.getCouponDistributionId(),
                    this::onCouponsLoaded);
        } else {
            HttpHeaderFactory.reqCoupon(activity, TAG, couponUserId, this.payParams.getCouponAppId(), this.payParams.getCouponRule(),
                    this.payParams.getCouponExtend(), this.payParams.getCouponExtend2(), this.payParams.getCouponDistributionId(),
                    this.payParams.getAdhibitionId(), "", this::onCouponsLoaded);
        }
    }


    /**
     * 检查该优惠券是否还在优惠券列表
     */
    public final boolean isCouponValid(CouponModel model) {
        // A coupon counts as valid when it has a scope and its id equals the id of an entry in
        // coupons.
        if (model.getScope() == null) {
            return false;
        }
        if (coupons != null && coupons.size() > 0) {
            for (CouponModel couponModel : coupons) {
                if (model.getId().equals(couponModel.getId())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 获取支付凭证
     */
    public final void requestChargeInfo() {
        // With no channel chosen the click does nothing, without any message.
        if (selectedChannel == null) return;
        // Cleared so a non-redirecting channel does not trigger a status check on resume.
        isGoWechatPay = false;
        showWait();
        // payOrder must be set; the result goes to onChargeInfo.
        HttpHeaderFactory.reqChargeInfo(activity, TAG, payOrder.getOrderId(), selectedChannel.getId(), payParams.getAppId(), this::onChargeInfo);
    }

    /**
     * 下单结果
     */
    public final void onCreateOrderResult(PayOrderModel orderModel) {
        dismissWait();
        // A failed order only shows a toast; the listener gets no error call.
        if (orderModel == null) {
            trackAddOrder(false);
            ToastUtils.show(activity, R.string.pay_net_error);
        } else {
            trackAddOrder(true);
            this.payOrder = orderModel;
            if (listener != null) {
                listener.onCreateOrder(orderModel);
            }

            PayTracker.collectOrder(payOrder.getOrderId(),
                    payOrder.getSubject(),
                    String.valueOf(payOrder.getAmount()),
                    payOrder.getPayModule(),
                    selectedCoupon,
                    String.valueOf(getOriginPrice() - payOrder.getAmount()));
            // An order that is already paid is reported as paid without a charge; otherwise pay()
            // runs again, now with payOrder set.
            if (payOrder.isPay()) {
                notifyPaySuccess();
            } else {
                pay();
            }
        }
    }

    public final void notifyPayFail() {
        if (listener != null) {
            listener.onPayFail(payOrder);
        }
        if (uiCallback != null) {
            uiCallback.showPayFailureDialog();
        }
    }

    public void setPayUiCallback(PayUiCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    /**
     * 设置额外的推荐商品的支付点参数
     */
    public void setExtraRecommendPayParams(PayParams payParams) {
        this.extraPayParams = payParams;
    }

    @Override
    public void onCreate(@NonNull @NotNull LifecycleOwner owner) {
        // The parameters must exist before choosing between order info and pay point info.
        initPayParams();
        if (isOnlineOrder()) {
            loadOrderInfo();
        } else {
            getPayPointInfo();
        }
    }

    @Override
    public void onDestroy(@NonNull @NotNull LifecycleOwner owner) {
        // Cancels the requests issued under TAG.
        HttpClient.getInstance().cancelTag(TAG);
    }

    @Override
    public void onPayCancel() {
        trackPay(false);
        notifyPayCancel();
    }

    @Override
    public void onPayFailture() {
        // With no order id in the params (the order was created here), the server status is
        // checked before reporting; with an external order id the failure is reported directly.
        String orderId = payParams.getOrderId();
        if (TextUtils.isEmpty(orderId)) {
            checkOrderStatus();
        } else {
            trackPay(false);
            notifyPayFail();
        }
    }

    @Override
    public void onPaySuccess() {
        // Launcher success is confirmed by querying the order status.
        checkOrderStatus();
    }

    @Override
    public void onResume(@NonNull @NotNull LifecycleOwner owner) {
        // Returning from a redirecting payment checks the status once; clearing the flag stops
        // later resumes from querying again.
        if (isGoWechatPay) {
            checkOrderStatus();
            isGoWechatPay = false;
        }
    }

    public void uploadEventFeedbackClick(boolean isPop) {
        String label = isPop ? "弹框点击" : "底部文字点击";
        Analytics.onEvent(activity, "V3_Pay_Feed", label);
        PayTracker.click("V3_Pay_Feed", label);
    }

    public final boolean checkAlreadyPaid() {
        if (payOrder != null && payOrder.isPay()) {
            // Stops a second payment of an order already marked paid.
            ToastUtils.show(activity, "此订单已经支付过了，请确认");
            return true;
        }
        return false;
    }

    /**
     * UI hooks for the wait dialog and result dialogs; calls are skipped while no callback is set.
     */
    public interface PayUiCallback {
        /**
         * 显示
         */
        void showWaitDialog();

        /**
         * 关闭
         */
        void dismissWaitDialog();

        /**
         * 显示取消支付弹框
         */
        void showPayCancelDialog();

        /**
         * 显示支付失败弹框
         */
        void showPayFailureDialog();
    }

    /**
     * Host-side callbacks for each step of the flow; every call is skipped while the listener is
     * null.
     */
    public interface PayListener {
        /**
         * 获取到付费点信息
         */
        void onGetPayPointInfo(PayPointModel payPointModel);

        /**
         * 获取到推荐商品付费点信息
         */
        void onGetRecommendProductPayPointInfo(PayPointModel payPointModel);


        /**
         * Receives the list after filterPayChannels has removed channels.
         */
        void onGetPayChannelInfo(List<PayChannelModel> payChannelModels);

        /**
         *   如果要展示优惠券，实现此方法作为回调
         *
         * @param couponModels  参与比较的优惠券列表
         * @param couponModel   最大优惠的优惠券
         * @param lastPrice     抵款券最大优惠后的价格
         */
        void onGetCouponInfo(List<CouponModel> couponModels, CouponModel couponModel, float lastPrice);

        /**
         * Receives the raw charge string before the launcher starts.
         */
        void onGetChargeInfo(String charInfo);

        /**
         * 订单创建成功
         *
         * @param payOrderModel 订单信息
         */
        void onCreateOrder(PayOrderModel payOrderModel);

        /**
         * 订单支付成功
         *
         * @param payOrderModel 订单信息
         */
        void onPaySuccess(PayOrderModel payOrderModel);

        /**
         * 订单支付失败
         *
         * @param payOrderModel 订单信息
         */
        void onPayFail(PayOrderModel payOrderModel);

        /**
         * 取消支付
         */
        void onPayCancel(PayOrderModel model);


        /**
         * Called when order info, pay point info, recommended point info or the channel list fails
         * to load.
         */
        void onError(String message);

        /**
         * Called from onOrderInfo and from the status check, where the model may be null.
         */
        void onGetOrderStatusSuccess(PayOrderModel orderModel);

    }
}
