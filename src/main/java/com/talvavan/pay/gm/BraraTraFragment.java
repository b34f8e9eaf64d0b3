/*
 * Runs a payment screen: it loads the app's pay channels, then order, point or Google product
 * data, shows the price, and drives either a Google Play billing flow or a web payment, finishing
 * the host activity with a result. Loading runs as a callback chain: channel list, then either
 * order info (when the params already carry an order id and sku) or point info, then Google
 * product details, then the price display. Paying creates an order first when no order id is
 * known, then either requests a Google charge and hands off to the billing manager, or opens the
 * order's pay URL for the selected channel. The channel fields, order id, sku, product details and
 * web-pay flag are shared state written along these chains. Every success path ends in
 * finishWithStatus, which returns status 2 together with order, sku and purchase data.
 */
package com.talvavan.pay.gm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.ChannelAdapter;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.R;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.http.GsonUtils;
import com.talvavan.pay.http.HttpHeaderFactory;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalManager;
import com.talvavan.pay.paypal.PayPalPayHelper;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import pay.FailDialog;
import pay.BraraTraLauncher;
import pay.GmProductConverter;
import pay.LoadingDialog;
import pay.PayTracker;
import pay.ToastUtils;

import braratra.BraraTraManager;
import braratra.PayCallback;

import errorinfo.ErrorInfoParser;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

import platform.Analytics;
import platform.ConfigStore;

public class BraraTraFragment extends BaseFragment implements View.OnClickListener, PayCallback {
    private ListView payListView;
    private ChannelAdapter channelAdapter;
    private LoadStateView waitView;
    private LoadStateView altWaitView;
    private FailDialog failDialog;
    private LoadingDialog payingDialog;
    private List<PayChannelModel> payChannels;
    /**
     * Index into payChannels of the chosen channel; filterChannels reads the entry at this index,
     * so the first channel is preselected.
     */
    private int selectedIndex = 0;
    private TextView priceValueView;
    private TextView priceFlagView;
    private TextView productNameView;
    private PayParams payParams;
    private String orderId;
    private View confirmButton;
    private TextView customerServiceView;
    private String productIds;
    private Activity activity;
    private PayPalPayHelper paypalHelper;
    private String channelId;
    //网页支付需要的数据类型
    private PayOrderModel orderModel;
    /**
     * Mark of the selected channel; it starts empty so startPay refuses to run until
     * filterChannels has set a channel.
     */
    private String payMark = "";
    private String payUrl;
    private Purchase purchase;
    private String productTitle;
    private String priceFlag;
    private String priceAmount;
    private ProductDetails productDetails;
    private String sku;

    private String pointName;
    private Double pointAmount;
    private String pointCurrency;
    /**
     * Set just before the web payment page is launched; finishWithStatus uses it to add the web
     * pay mark to a success result, and onActivityResult clears it.
     */
    private boolean webPayPending = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result carrying a pay_status extra is acted on; status 2 finishes as success,
        // and any other value except -1 is treated as failure.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int payStatus = data.getIntExtra("pay_status", -1);
            if (payStatus != -1) {
                if (payStatus == 2) {
                    //支付成功
                    finishPaySuccess();
                } else {
                    //支付失败
                    onFail("h5支付失败");
                }
            }
        }
        //防止遗漏
        webPayPending = false;
    }

    @Override
    public void onCancel() {
        // Reports the cancel to the analysis handler only when one has been registered with the
        // launcher.
        clearCancelState();
        if (BraraTraLauncher.getAnalysisEventHandle() != null) {
            BraraTraLauncher.getAnalysisEventHandle().onPayCancel(productIds);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == confirmButton) {
            startPay();
        } else if (view == customerServiceView) {
            BraraTraLauncher.getPayEventHandle().onHandleFeedBack(activity);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_fragment_gm_pay, container, false);
    }

    @Override
    public void onFail(String msg) {
        //支付失败
        showFailDialog(msg);
        if (BraraTraLauncher.getAnalysisEventHandle() != null) {
            BraraTraLauncher.getAnalysisEventHandle().onPayFailure(productIds, msg);
        }
    }



    @Override
    public void onSuccess(String googlePaymentId, Purchase purchase, GmProductDetails productDetails) {
        this.purchase = purchase;
        finishPaySuccess();
        if (BraraTraLauncher.getAnalysisEventHandle() != null) {
            BraraTraLauncher.getAnalysisEventHandle().onPaySuccess(productIds);
            BraraTraLauncher.getAnalysisEventHandle().onPaySuccessGMSpecial(productIds, googlePaymentId, purchase, productDetails);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the arguments carry no PayParams, initParams has already finished the activity, so
        // no views or requests are set up.
        if (!initParams()) {
            return;
        }
        // Views must be bound before requestPayList, because its callbacks write the loading
        // states and the price texts.
        initViews();
        requestPayList();
        paypalHelper = new PayPalPayHelper(activity, 2000L, 15);
        // Registering the helper as a lifecycle observer ties it to this fragment's lifecycle.
        getLifecycle().addObserver(paypalHelper);
        if(BraraTraLauncher.getAnalysisEventHandle()!=null){
            BraraTraLauncher.getAnalysisEventHandle().onEnterPayPage(productIds);
        }
    }

    private void clearCancelState() {
    }


    private void showFailDialog(String msg) {
        // The dialog is built once and reused; a second failure while it is already showing is
        // ignored.
        if (failDialog != null && failDialog.isShowing()) {
            return;
        }
        if (failDialog == null) {
            failDialog = new FailDialog(getActivity());
            failDialog.setContent(R.string.pay_fail_tip);
            // Confirming the dialog dismisses it and opens the feedback page, just as the customer
            // service text does.
            failDialog.setSureListener(view -> {
                failDialog.dismiss();
                BraraTraLauncher.getPayEventHandle().onHandleFeedBack(activity);
            });
            failDialog.setCancelListener(view -> failDialog.dismiss());
        }

        // It is shown only while the activity is alive, so a late failure callback does not show a
        // dialog on a finishing activity.
        if (activity != null && !activity.isFinishing()) {
            failDialog.show();
        }
    }

    private void finishPaySuccess() {
        finishWithStatus(2);
    }

    private void requestPayList() {
        // Both loading views are set to state 1; the list retry reloads the whole chain, starting
        // from the channel list.
        setChannelState(1);
        setListState(1);
        //获取所有的支付渠道
        HttpHeaderFactory.reqPayList(activity, "BraraTraFragment", payParams.getAppId(), this::onChannelsLoaded);
    }


    private void startPay() {
        // Both guards depend on filterChannels or onChannelSelected having filled channelId and
        // payMark from the channel list.
        if (TextUtils.isEmpty(channelId)) {
            ToastUtils.show(activity, "支付渠道获取失败");
            return;
        }

        if (TextUtils.isEmpty(payMark)) {
            ToastUtils.show(activity, "请选择支付方式");
            return;
        }
        if (BraraTraLauncher.getAnalysisEventHandle() != null) {
            BraraTraLauncher.getAnalysisEventHandle().onClickPayWay(productIds, "Google");
        }
        showPayingDialog();
        // The channel mark google_iap is passed to startPayByMark as google, so that method picks
        // the Google branch; every other mark is passed unchanged as a web pay method.
        if (payMark.equals("google_iap")) {
            startPayByMark("google");
        } else {
            startPayByMark(payMark);
        }
    }

    private void initViews() {
        productNameView = (TextView) findViewById(R.id.BraraTra_tvProductName);
        priceFlagView = (TextView) findViewById(R.id.BraraTra_tvPriceFlag);
        priceValueView = (TextView) findViewById(R.id.BraraTra_tvPriceValue);
        confirmButton = findViewById(R.id.BraraTra_btnConfirm);
        customerServiceView = (TextView) findViewById(R.id.BraraTra_tvGoKeFu);
        waitView = (LoadStateView) findViewById(R.id.pay_list_wait);
        altWaitView = (LoadStateView) findViewById(R.id.pay_list_wait2);
        altWaitView.useAnotherLayout();
        payListView = (ListView) findViewById(R.id.Gm_pay_list_view);
        confirmButton.setOnClickListener(this);
        customerServiceView.setOnClickListener(this);
        //设置颜色
        String text = customerServiceView.getText().toString();
        SpannableString spanText = new SpannableString(text);
        // Colors only the last three characters of the customer service text; for a 10-character
        // text the span covers indexes 7 to 9. The text must have at least three characters or
        // setSpan fails.
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pay_gm_pay_confirm_color)), text.length() - 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        customerServiceView.setText(spanText);

    }

    private void setListState(int state) {
        // Uses the alternate wait view, and its retry re-requests the channel list, not just the
        // pay info.
        LoadStateView.setStatus(payListView, altWaitView, state, v -> onListRetry(v));

    }

    private void onListRetry(View v) {
        requestPayList();
    }

    private void onChannelSelected(int position) {
        // Selecting the channel that is already selected does nothing, so no duplicate analytics
        // event is sent.
        if (position == selectedIndex) return;
        selectedIndex = position;
        PayChannelModel channel = payChannels.get(position);
        if (channel == null) return;
        // Updates the id and mark that startPay uses, then redraws the price, which comes from the
        // Google product data or from the point data depending on the new mark.
        channelId = payChannels.get(selectedIndex).getId();
        payMark = payChannels.get(selectedIndex).getMark();
        refreshPriceDisplay();
        //打点支付方式
        reportPayWay(channel.getName());
        if (BraraTraLauncher.getAnalysisEventHandle() != null) {
            BraraTraLauncher.getAnalysisEventHandle().onClickPayWay(productIds, channel.getName());
        }
    }


    private void parseProductIds() {
        if (payParams != null) {
            // The anonymous TypeToken subclass keeps the generic type List<PayParams.Products> for
            // Gson.
            Type itemType = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> productList = GsonUtils.fromJson(payParams.getProductString(), itemType);
            if (productList != null) {
                StringBuilder sb = new StringBuilder();
                // Joins the product ids with dashes; for ids a and b the result is a-b. If parsing
                // gives null, productIds stays null.
                for (int i = 0; i < productList.size(); i++) {
                    PayParams.Products products = productList.get(i);
                    if (i != 0) {
                        sb.append("-");
                    }
                    sb.append(products.getId());
                }
                productIds = sb.toString();
            }
        }
    }

    private void reportPayWay(String payWay) {
        // The label is the fixed prefix followed by the channel name; it goes to Analytics and to
        // PayTracker under the same event id.
        String lable = "支付方式：" + payWay;
        Analytics.onEvent(getActivity(), "v1024_pay", lable);
        //记录到支付打点中
        PayTracker.click("v1024_pay", lable);
    }

    private void setChannelState(int state) {
        // Uses the main wait view; its retry only repeats requestPayInfo, because the channel list
        // is already loaded.
        LoadStateView.setStatus(payListView, waitView, state, (v) -> onChargeRetry(v));
    }

    private void onChargeRetry(View v) {
        requestPayInfo();
    }

    private void requestPayInfo() {
        // Without both an order id and a sku in the params, the point request supplies the sku and
        // the display price; otherwise the existing order is loaded.
        if (TextUtils.isEmpty(payParams.getOrderId()) || TextUtils.isEmpty(payParams.getSku())) {
            //走用图谱id来请求sku和orderid信息的接口
            HttpHeaderFactory.reqPoint(activity, "BraraTraFragment", payParams, this::onPointLoaded);

        } else {
            HttpHeaderFactory.reqOrderInfo(activity, "BraraTraFragment", payParams.getOrderId(), payParams.getUserId(), this::onOrderInfoLoaded);
        }
    }


    /**
     * Callback for the web payment started in goWebPay; the launcher maps the result code and
     * intent to a pay status, which then ends the screen. It returns null as the Kotlin Unit value
     * the callback type expects.
     */
    private Unit onPayPalBack(Integer resultCode, Intent data) {
        int i = BraraTraLauncher.getWebBraraTraBackPayStatus(resultCode, data);
        finishWithStatus(i);
        return null;
    }

    private void finishWithStatus(int status) {
        Intent resultIntent = new Intent();
        // Payment data is attached only for status 2; pay_status is always set and the result code
        // is always RESULT_OK, so callers must check pay_status.
        if (status == 2) {
            resultIntent.putExtra("pay_order_data", GsonUtils.toJson(orderModel));
            //如果有额外的productDetails为sku 信息，也需要发送出去
            if (productDetails != null && productDetails.getOneTimePurchaseOfferDetails() != null) {
                resultIntent.putExtra("pay_sku_data", GsonUtils.toJson(GmProductConverter.parseProductDetailsToGmProductDetails(productDetails)));
            }
            if (purchase != null) {
                resultIntent.putExtra("pay_purchase_data", GsonUtils.toJson(purchase));
            }
            if (webPayPending) {
                // The flag is cleared here so the web pay mark is added once, only for a payment
                // that went through goWebPay.
                webPayPending = false;
                resultIntent.putExtra("pay_web_data", payMark);
            }
        }
        resultIntent.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        }
    }

    private void refreshPriceDisplay() {
        if (TextUtils.isEmpty(payMark)) {
            setChannelState(2);
        } else {
            // Google channels show the title and price from the Play product details; null values
            // become empty strings, which showPriceInfo turns into the error state.
            if (payMark.equals("google_iap")) {
                showPriceInfo(productTitle != null ? productTitle : "", priceFlag != null ? priceFlag : "", priceAmount != null ? priceAmount : "");
            } else {
                //基于point接口中的参数做显示
                if (pointAmount != null) {
                    showPriceInfo(pointName, pointCurrency, pointAmount.toString());
                }
            }
        }

    }

    public void onOrderInfoLoaded(PayOrderModel model) {
        if (AlbumUtils.isFinishing(activity)) {
            return;
        }
        //请求sku信息
        if (model != null) {
            // The loaded model is only checked for null; the order id and sku used further on come
            // from the launch params.
            orderId = payParams.getOrderId();
            sku = payParams.getSku();
            querySkuDetails();
        } else {
            //错误提示，点击重新加载
            setChannelState(2);
            reportPayInfoError(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    public void onOrderCreated(PayOrderModel model) {
        if (AlbumUtils.isFinishing(activity)) {
            return;
        }
        if (model != null) {
            orderModel = model;
            orderId = model.getOrderId();
            //判断是否需要直接走google支付还是走web的
            if (!TextUtils.isEmpty(orderId)) {
                // Here payMark is the field, so a Google channel still reads google_iap; other
                // channels open the order's pay URL for their mark.
                if (  payMark.equals("google_iap")){
                    //走谷歌接口Charge,准备好数据去请求
                    requestGoogleCharge();
                }else {
                    payUrl=model.getPayUrlByPayMethod(payMark);
                    goWebPay();
                }

                if (BraraTraLauncher.getAnalysisEventHandle() != null) {
                    BraraTraLauncher.getAnalysisEventHandle().onAddOrder(productIds);
                }
            } else {
                //失败
                reportPayInfoError(activity.getString(R.string.pay_gm_request_order_fail));
            }
        } else {
            reportPayInfoError(activity.getString(R.string.pay_gm_request_order_fail));
        }
    }

    /**
     * 请求支付所用的渠道信息
     */
    public void onChannelsLoaded(ResultModel localResultModel) {
        if (AlbumUtils.isFinishing(activity)) {
            return;
        }
        //获取所有的渠道信息，根据渠道信息，判断后续，是走点数支付还是google支付还是走网页支付
        if (localResultModel != null && localResultModel.getList() != null && !localResultModel.getList().isEmpty()) {
            //有信息才不报错
            if (filterChannels(localResultModel.getList())) {
                //请求数据才正常
                requestPayInfo();
            } else {
                reportPayInfoError(activity.getString(R.string.pay_gm_pay_channel_fail));

            }
        } else {
            // An empty or missing channel list puts the list view in the error state, whose retry
            // requests the channels again.
            setListState(2);
            reportPayInfoError(activity.getString(R.string.pay_gm_pay_channel_fail));


        }
    }

    public void onPointLoaded(PayPointModel payPointModel) {
        // Display fields come from the point's pay entry, and the sku is the iap value of the
        // first entry whose type is google.
        if (payPointModel != null && payPointModel.getIapList() != null) {
            //组装数据
            List<PayPointModel.IapBean> iapList = payPointModel.getIapList();
            PayPointModel.IapPayBean iapPayBean = payPointModel.getIapPayBean();
            pointName = payPointModel.getName();
            if (iapPayBean != null) {
                pointAmount = iapPayBean.getAmount();
                pointCurrency = iapPayBean.getCurrency();
            }
            for (PayPointModel.IapBean iapBean : iapList) {
                if ("google".equals(iapBean.getType())) {
                    sku = iapBean.getIap();
                    break;
                }
            }

        }
        //组装完毕，请求谷歌信息
        if (!TextUtils.isEmpty(sku)) {
            querySkuDetails();
        } else {
            setChannelState(2);
            reportPayInfoError(activity.getString(R.string.pay_gm_pay_pay_point_fail));
        }
    }

    /**
     * google支付的询盘信息
     */
    private void querySkuDetails() {
        // Subscriptions and one-time products need different Play product types; the query always
        // asks for the single sku held in the field.
        String skuType = payParams.isGoogleSub() ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        BraraTraManager.getInstance().querySkuDetailInfo(activity, Collections.singletonList(sku), skuType, this::onProductDetailsLoaded);
    }

    public void onProductDetailsLoaded(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        //只关心skuDetailsList不为null即可
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            //显示价格参数
            ProductDetails skuDetail = skuDetailsList.get(0);
            this.productDetails = skuDetail;
            updatePriceInfo(productDetails);
            //只要能成功获取 sku 信息，就算请求成功了
            if (BraraTraLauncher.getAnalysisEventHandle() != null) {
                // The pay-info success event is sent once product details load, even if the price
                // display ends in the error state.
                BraraTraLauncher.getAnalysisEventHandle().onGetPayInfoSuccess(productIds);
            }
        } else {
            setChannelState(2);
            //这个请求是有问题的
            reportPayInfoError(activity.getString(R.string.pay_gm_get_order_fail));
        }
    }

    /**
     * google支付的charge接口，否则就用其他接口的
     */
    private void requestGoogleCharge() {
        // Asks the server for a Google charge on the current order and channel; the JSON reply
        // must hold a payment_id for the billing flow to start.
        HttpHeaderFactory.reqOtherCharge(activity, "google", channelId, orderId, new StringCallback() {
            @Override
            public void onError(ApiResult<String> apiResult) {
                dismissPayingDialog();
                reportPayInfoError(ErrorInfoParser.getErrorInfo(apiResult).getMsg());
            }

            @Override
            public void onSuccess(ApiResult<String> apiResult) {
                try {
                    dismissPayingDialog();
                    JSONObject jsonObject = new JSONObject(apiResult.body());
                    // getString throws when payment_id is absent, which the catch below reports as
                    // a charge failure.
                    String googlePayId = jsonObject.getString("payment_id");
                    if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(googlePayId)) {
                        //sku请求错误，或者拿不到需要的字段值
                        reportPayInfoError("sku或paymentid为空");
                        return;
                    }
                    // Subscription purchases also pass the old subscription sku and token from the
                    // params; both calls report back through this fragment's PayCallback methods.
                    if (payParams.isGoogleSub()) {
                        BraraTraManager.getInstance().subPay(activity, orderId, sku, payParams.getOldSubSku(), payParams.getOldToken(), channelId, googlePayId, payParams.isSkipVerify(), BraraTraFragment.this);
                    } else {
                        BraraTraManager.getInstance().pay(activity, orderId, sku, channelId, googlePayId, payParams.isSkipVerify(), BraraTraFragment.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportPayInfoError(activity.getString(R.string.pay_gm_charge_fail));
                }

            }
        });
    }

    private void updatePriceInfo(ProductDetails productDetails) {
        if (productDetails != null) {
            productTitle = productDetails.getTitle();
            Pair<String, Long> priceInfo = BraraTraManager.getProductDetailPriceInfo(productDetails);
            // The pair's first value is used as the price sign text, and its second value as the
            // price in micros.
            priceFlag = priceInfo.first;
            // 价格以微单位返回，换算成正常金额
            float priceSup = (float) priceInfo.second / 1000000;
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMinimumFractionDigits(2);
            priceAmount = numberFormat.format(priceSup);
            refreshPriceDisplay();
        }
    }

    private void showPriceInfo(String productName, String priceFlag, String priceAmount) {
        // Any empty part puts the main wait view in the error state instead of showing a partial
        // price; state 4 is used once all three texts are set.
        if (TextUtils.isEmpty(productName) || TextUtils.isEmpty(priceFlag) || TextUtils.isEmpty(priceAmount)) {
            //显示错误样式
            setChannelState(2);
        } else {
            productNameView.setText(productName);
            priceFlagView.setText(priceFlag);
            priceValueView.setText(priceAmount);
            setChannelState(4);
        }
    }

    //过滤支付渠道数据 过滤paypal 过滤中国信托
    private boolean filterChannels(List<PayChannelModel> list) {
        //过滤掉多的
        String paypalPay = ConfigStore.getInstance().getKey("mmc_pay_paypal_setting", "");
        String chinatrust = ConfigStore.getInstance().getKey("mmc_pay_chinatrust_setting", "");
        boolean origin = isChannelOpen(paypalPay);
        boolean chinatrustOpen = isChannelOpen(chinatrust);
        // Channels whose config is closed are removed from the list in place through the iterator,
        // so the same list, without them, becomes payChannels.
        for (ListIterator<PayChannelModel> iterator = list.listIterator();
             iterator.hasNext(); ) {
            PayChannelModel model = iterator.next();
            String mark = model.getMark();
            if ("paypal_app".equals(mark) && !origin) {
                iterator.remove();
            }
            if ("chinatrust".equals(mark) && !chinatrustOpen) {
                iterator.remove();
            }
        }
        this.payChannels = list;
        channelAdapter = new ChannelAdapter(getActivity(), payChannels);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, payListView, false);
        payListView.addHeaderView(headerView);
        payListView.setAdapter(channelAdapter);
        payListView.setOnItemClickListener(channelAdapter);
        channelAdapter.setPosSelectCallback(this::onChannelSelected);
        // The channel at selectedIndex becomes the preselected one; without an id for it, the
        // chain is reported as a channel failure.
        payMark = payChannels.get(selectedIndex).getMark();
        channelId = payChannels.get(selectedIndex).getId();
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        refreshPriceDisplay();
        return true;
    }

    private boolean isChannelOpen(String payPalPay) {
        // An empty config keeps the channel open, invalid JSON closes it, and JSON without isOpen
        // also closes it, since optBoolean then returns false.
        if (!TextUtils.isEmpty(payPalPay)) {
            try {
                JSONObject jsonObject = new JSONObject(payPalPay);
                return jsonObject.optBoolean("isOpen");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            //没设置该支付关闭项，就打开
            return true;
        }
    }

    private void startPayByMark(String payMark) {
        if ("google".equals(payMark)) {
            // Without an order id an order is created first and onOrderCreated continues the
            // payment; once an id is known, the charge is requested directly.
            if (TextUtils.isEmpty(orderId)) {
                //先下单
                requestAddOrder();
            } else {
                requestGoogleCharge();
            }

        } else {
            //网页支付
            if (TextUtils.isEmpty(orderId)) {
                //先下单
                requestAddOrder();
            } else {
                //goto 到支付地址
                if (orderModel != null) {
                    payUrl = orderModel.getPayUrlByPayMethod(payMark);

                }
                goWebPay();

            }

        }
    }



    //下单
    private void requestAddOrder() {
        // The server reply goes to onOrderCreated, which stores the order model and picks Google
        // or web payment.
        HttpHeaderFactory.reqAddOrder(activity, "BraraTraFragment", payParams, this::onOrderCreated);
    }

    private void reportPayInfoError(String productString) {
        // Every error report also closes the paying dialog, so a failed step does not leave the
        // non-cancelable dialog on screen.
        dismissPayingDialog();
        if (BraraTraLauncher.getAnalysisEventHandle() != null) {
            BraraTraLauncher.getAnalysisEventHandle().onGetPayInfoError(productIds, productString);
        }
    }


    /**
     * 跳转到web的支付
     */
    private void goWebPay() {
        // Nothing happens without a URL; the pending flag is set before launching so a success
        // result from onPayPalBack includes the web pay mark.
        if (!TextUtils.isEmpty(payUrl)) {
            if (PayPalManager.getInstance().getPayPalGetPayUrlCallBack() != null) {
                webPayPending = true;
                PayPalManager.getInstance().getPayPalGetPayUrlCallBack().goWebPayForResult(getActivity(), payUrl, this::onPayPalBack);
            }
            // The URL is cleared even if no web pay callback is registered, so a later attempt
            // must read a new one from the order model.
            payUrl = "";
            dismissPayingDialog();
        }
    }

    private boolean initParams() {
        if (getArguments() != null) {
            // The PayParams come from the fragment arguments under a fixed key; without them the
            // screen cannot load anything.
            payParams = (PayParams) getArguments().getSerializable("com_velviria_pay_intent_params");
        }
        activity = getActivity();

        //检查数据 不完整，直接退出
        if (payParams == null) {
            if (activity != null) {
                activity.finish();
            }
            return false;
        }
        parseProductIds();
        return true;
    }

    private void showPayingDialog() {
        if (activity != null && !activity.isFinishing()) {
            // A new non-cancelable dialog is made for each attempt, so the user cannot dismiss it
            // while the payment request runs.
            payingDialog = new LoadingDialog(activity);
            payingDialog.setCancelable(false);
            payingDialog.show();
        }
    }

    private void dismissPayingDialog() {
        // The dialog is dismissed only while the activity is alive and the dialog is showing.
        if (activity != null && !activity.isFinishing()) {
            if (payingDialog != null && payingDialog.isShowing()) {
                payingDialog.dismiss();
            }
        }
    }
}
