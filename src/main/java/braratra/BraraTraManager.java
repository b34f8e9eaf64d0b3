/*
 * Runs in-app purchases through the Play Billing library. A pay or subPay call stores the order
 * context in fields of a single shared instance and connects the BillingClient. Once connected, it
 * gets product details from SkuInfoCache or a query and opens the purchase screen through buy.
 * Results arrive in the PurchasesUpdatedListener built in initBillingClient, which uploads each
 * purchase to the server, acknowledges or consumes it, and asks the server to verify the order
 * behind a loading dialog. A failed verification opens a retry dialog that can loop back into
 * verification. All flows read the same fields, so a new pay call changes what any earlier pending
 * flow will see.
 */
package braratra;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import analytics.Analytics;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;
import com.talvavan.pay.R;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.http.HttpHeaderFactory;

import oms.mmc.util.SpUtil;

import pay.BraraTraLauncher;
import pay.GmProductConverter;
import pay.LoadingDialog;
import pay.VipFeedbackListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import net.garberix.ErrorInfoParser;

import org.json.JSONObject;

public class BraraTraManager {
    /**
     * The activity from the latest pay, queryPurchases or querySkuDetailInfo call. It serves as
     * the context for dialogs, string resources and SpUtil storage, and as the client's context
     * when the client is first built.
     */
    private Activity activity;
    /**
     * Our own order id. It is sent in the upload and verification requests, passed back through
     * onSuccess, and written into the account JSON in buy.
     */
    private String orderId;
    private String channelId;
    private String paymentId;
    private String productId;
    /**
     * Created once by initBillingClient and then reused. Each pay call starts its connection
     * again, while the query methods use an existing client without reconnecting.
     */
    BillingClient billingClient;
    /**
     * May be null, so every use checks it first. It holds the callback from the latest pay call,
     * and the connection-failure branches also report to it.
     */
    private PayCallback payCallback;
    /**
     * Set by buy. It is converted for onSuccess, so it reflects the product most recently passed
     * to buy.
     */
    private ProductDetails productDetails;
    /**
     * When this and oldPurchaseToken are both non-null, buy takes the subscription-replacement
     * path.
     */
    private String oldProductId;
    private String oldPurchaseToken;
    /**
     * Chooses acknowledge plus the subscription verification, or consume plus the order
     * verification. It also chooses the product type that startBillingConnection queries.
     */
    private boolean isSubscription;
    /**
     * A one-shot listener used only by connections started with isJustConnect true. It is set to
     * null after a successful setup.
     */
    private ConnectListener connectionListener;
    /**
     * When true, the retry dialog offers refresh and contact buttons instead of a retry button.
     */
    private boolean skipVerify;
    /**
     * The first subscription purchase found by the query in buy's replacement path. The billing
     * flow reuses its account and profile identifiers.
     */
    private Purchase pendingPurchase;
    private final String moduleName = "braraTra";
    /**
     * The event id passed to every Analytics.onEvent call in this class.
     */
    public static final String UMENG_EVENT = "mmc_gm_pay_info";
    /**
     * The SpUtil key that holds the token of a one-time purchase whose consumption has not been
     * confirmed. An empty string means nothing is pending.
     */
    private final String purchaseTokenKey = "PURCHASETOKEN_KEY";

    /**
     * Private so that the holder's instance is the only one.
     */
    private BraraTraManager() {
    }

    public static BraraTraManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when the holder class is first initialized, which
     * happens once even across threads.
     */
    private static class SingletonHolder {
        private static final BraraTraManager INSTANCE = new BraraTraManager();

        private static BraraTraManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * One-time purchase where a failed verification offers the normal retry dialog.
     */
    public void pay(Activity activity, String orderId, String productId, String channelId, String paymentId, PayCallback payCallback) {
        pay(activity, orderId, productId, channelId, paymentId, false, payCallback);
    }

    public void pay(Activity activity, String orderId, String productId, String channelId, String paymentId, boolean skipVerify, PayCallback payCallback) {
        // Passes null old ids and isSub false, so buy never takes the replacement path for this
        // call.
        pay(activity, orderId, productId, null, null, channelId, paymentId, skipVerify, false, payCallback);
    }

    /**
     * Subscription purchase or upgrade, with skipVerify left false.
     */
    public void subPay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, PayCallback payCallback) {
        subPay(activity, orderId, productId, oldProductId, oldPurchaseToken, channelId, paymentId, false, payCallback);
    }

    /**
     * @param productId            新的产品 id
     * @param oldProductId         原来的产品 id
     * @param oldPurchaseToken     原来的订单 token
     */
    public void subPay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, boolean skipVerificationFail, PayCallback payCallback) {
        // Forwards with isSub true so the purchase listener acknowledges the purchase instead of
        // consuming it.
        pay(activity, orderId, productId, oldProductId, oldPurchaseToken, channelId, paymentId, skipVerificationFail, true, payCallback);
    }

    /**
     * Copies every argument into fields before connecting, because the listener callbacks read the
     * fields and not these parameters. After a successful setup, startBillingConnection(false)
     * retries any pending consumption, looks up the product and calls buy.
     */
    public void pay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, String channelId, String paymentId, boolean skipVerificationFail, boolean isSub, PayCallback payCallback) {
        this.activity = activity;
        this.productId = productId;
        this.oldProductId = oldProductId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.orderId = orderId;
        this.channelId = channelId;
        this.paymentId = paymentId;
        this.skipVerify = skipVerificationFail;
        isSubscription = isSub;
        this.payCallback = payCallback;
        // The client is built only on the first call. Its listener reads fields at call time, so
        // later pay calls need no new client.
        if (billingClient == null) {
            initBillingClient();
        }
        startBillingConnection(false);
    }

    private void initBillingClient() {
        // Pending purchases are enabled on the client. Such purchases reach the listener but are
        // acknowledged only once their state is PURCHASED.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
                        // Every purchase in the list is uploaded before the response code is
                        // checked, so a non-OK result that still carries purchases is reported
                        // too.
                        if (list != null) {
                            for (Purchase purchase : list) {
                                if (isSubscription) {
                                    // For subscriptions the purchase token and productId go in the
                                    // later argument slots. For one-time items the token goes in
                                    // the third slot, with "normal" as the type.
                                    HttpHeaderFactory.reqUploadGooglePayOrderMessage(activity, "subscribe", "", "", channelId, orderId, paymentId, purchase.getOrderId(), productId, purchase.getPurchaseToken(), productId);
                                } else {
                                    HttpHeaderFactory.reqUploadGooglePayOrderMessage(activity, "one_time", "normal", purchase.getPurchaseToken(), channelId, orderId, paymentId, purchase.getOrderId(), productId, "", "");
                                }
                            }
                        }
                        // Only OK with a non-null list counts as success. OK with a null list
                        // falls through to the final else and is reported through onFail.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list) {
                                if (isSubscription) {
                                    // Subscriptions are acknowledged, not consumed, and their
                                    // server check starts after a one-second delay.
                                    acknowledgePurchase(purchase);
                                    startDelayedVerify(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);
                                } else {
                                    // One-time items are consumed so they can be bought again.
                                    // Passing true to startVerification delays the first server
                                    // check by one second.
                                    consumePurchase(purchase.getPurchaseToken());
                                    startVerification(purchase.getPurchaseToken(), purchase.getOrderId(), purchase, true);
                                }
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            if (payCallback != null) {
                                payCallback.onCancel();
                            }
                        } else {
                            if (payCallback != null) {
                                // The failure text is a string resource followed by the billing
                                // library's debug message.
                                payCallback.onFail(activity.getString(R.string.pay_gm_pay_fail) + billingResult.getDebugMessage());
                            }
                        }
                    }
                }).build();
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Only purchases that are PURCHASED and not yet acknowledged are acknowledged. A PENDING
        // purchase is skipped.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, this::onAcknowledgeResult);
        }
    }

    private void onAcknowledgeResult(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
    }

    /**
     * The token saved here stays in storage until onPurchaseConsumed sees OK. If consumption
     * fails, the next pay connection finds the token and calls this method again.
     */
    private void consumePurchase(String purchaseToken) {
        // 保存 token 防止消耗商品失败，在下次查询订单的时候再重新消耗
        SpUtil.put(activity, purchaseTokenKey, purchaseToken);
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        // The library passes the result and the token to onPurchaseConsumed once consumption ends.
        billingClient.consumeAsync(consumeParams, this::onPurchaseConsumed);
    }

    private void onPurchaseConsumed(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Writes an empty string, which the TextUtils.isEmpty check in startBillingConnection
            // treats as nothing pending.
            SpUtil.put(activity, purchaseTokenKey, "");
        } else {
            // On failure the token stays saved for the retry, and only an analytics event records
            // the code and message.
            Analytics.onEvent(activity, UMENG_EVENT, "消耗商品失败 Code:" + billingResult.getResponseCode() + " Message:" + billingResult.getDebugMessage());
        }
    }

    /**
     * Shows a non-cancelable loading dialog and runs the subscription check on the main thread
     * after 1000 ms. It passes the dialog so the request callbacks can dismiss it. It checks only
     * for a null activity, not for a finishing one.
     */
    private void startDelayedVerify(final String purchaseToken, final String googleOrderId, final Purchase purchase) {
        if (activity == null) {
            return;
        }
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> verifyGoogleSubOrder(purchaseToken, googleOrderId, loadingDialog, purchase), 1000);
    }

    /**
     * When isOneTimePurchase is true (the first attempt from the listener), the check waits 1000
     * ms. When it is false (the retry path), the request is sent at once.
     */
    private void startVerification(final String purchaseToken, final String googleOrderId, final Purchase purchase, boolean isOneTimePurchase) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        if (isOneTimePurchase) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> verifyOrderWithDialog(loadingDialog, purchaseToken, googleOrderId, purchase), 1000);
        } else {
            verifyOrderWithServer(loadingDialog, purchaseToken, googleOrderId, purchase);
        }
    }

    /**
     * Sends the subscription check to the server. Only a response body whose JSON "result" field
     * equals "success" leads to onSuccess. A network error, any other value or unparsable JSON
     * opens the retry dialog instead.
     */
    private void verifyGoogleSubOrder(String purchaseToken, String googleOrderId, LoadingDialog loadingDialog, Purchase purchase) {
        Analytics.onEvent(activity, UMENG_EVENT, "请求校验订单");
        HttpHeaderFactory.reqVerifyGoogleSubOrder(activity, purchaseToken, channelId, productId, orderId, paymentId, googleOrderId, new StringCallback() {
            @Override
            public void onError(ApiResult<String> result) {
                // Returns early when BraraTraLauncher.isFinishing reports the activity as
                // finishing, so no dialog is built on a dying activity.
                if (BraraTraLauncher.isFinishing(activity)) {
                    return;
                }
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                showRetryDialog(purchaseToken, googleOrderId, purchase);
                Analytics.onEvent(activity, UMENG_EVENT, "校验订单失败：" + ErrorInfoParser.getErrorInfo(result).getMsg() + " " + orderId);
            }

            @Override
            public void onSuccess(ApiResult<String> response) {
                if (BraraTraLauncher.isFinishing(activity)) {
                    return;
                }
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject object = new JSONObject(response.body());
                    // getString throws when the key is missing, which the catch below turns into a
                    // retry dialog.
                    String result = object.getString("result");
                    if ("success".equals(result)) {
                        if (payCallback != null) {
                            // Reports our order id, the billing purchase, and the converted
                            // details of the product that buy last received.
                            payCallback.onSuccess(orderId, purchase, GmProductConverter.parseProductDetailsToGmProductDetails(productDetails));
                        }
                        Analytics.onEvent(activity, UMENG_EVENT, "校验订单成功");
                    } else {
                        showRetryDialog(purchaseToken, googleOrderId, purchase);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    showRetryDialog(purchaseToken, googleOrderId, purchase);
                }
            }
        });
    }

    /**
     * Entry point for the delayed one-time check. It only forwards to verifyOrderWithServer.
     */
    private void verifyOrderWithDialog(LoadingDialog loadingDialog, String purchaseToken, String googleOrderId, Purchase purchase) {
        verifyOrderWithServer(loadingDialog, purchaseToken, googleOrderId, purchase);
    }

    /**
     * Same decision rules as verifyGoogleSubOrder, but calls reqVerifyOrder and accepts any
     * Dialog.
     */
    private void verifyOrderWithServer(Dialog loadingDialog, String purchaseToken, String googleOrderId, Purchase purchase) {
        Analytics.onEvent(activity, UMENG_EVENT, "请求校验订单");
        HttpHeaderFactory.reqVerifyOrder(activity, purchaseToken, channelId, productId, orderId, paymentId, googleOrderId, new StringCallback() {
            @Override
            public void onError(ApiResult<String> result) {
                if (BraraTraLauncher.isFinishing(activity)) {
                    return;
                }
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                showRetryDialog(purchaseToken, googleOrderId, purchase);
                Analytics.onEvent(activity, UMENG_EVENT, "校验订单失败：" + ErrorInfoParser.getErrorInfo(result).getMsg() + " " + orderId);
            }

            @Override
            public void onSuccess(ApiResult<String> response) {
                if (BraraTraLauncher.isFinishing(activity)) {
                    return;
                }
                if (activity != null) {
                    loadingDialog.dismiss();
                }
                try {
                    JSONObject object = new JSONObject(response.body());
                    String result = object.getString("result");
                    if ("success".equals(result)) {
                        if (payCallback != null) {
                            payCallback.onSuccess(orderId, purchase, GmProductConverter.parseProductDetailsToGmProductDetails(productDetails));
                        }
                        Analytics.onEvent(activity, UMENG_EVENT, "校验订单成功");
                    } else {
                        showRetryDialog(purchaseToken, googleOrderId, purchase);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    showRetryDialog(purchaseToken, googleOrderId, purchase);
                }
            }
        });
    }

    /**
     * Here the orderId parameter is the store order id and it hides the field of the same name.
     * The dialog is non-cancelable, so a button press is the only way to close it. Only the
     * refresh and cancel buttons call payCallback.onFail. The contact button hands the activity to
     * the feedback handler and calls no payCallback method.
     */
    private void showRetryDialog(String purchaseToken, String orderId, Purchase purchase) {
        if (skipVerify) {
            Analytics.onEvent(activity, UMENG_EVENT, "跳过验证弹框");
        } else {
            Analytics.onEvent(activity, UMENG_EVENT, "重试弹框");
        }
        // Needs a non-null activity both for the dialog and for every string lookup below.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title));
        if (skipVerify) {
            builder.setMessage(activity.getString(R.string.pay_gm_skip_verify_dialog_msg));
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh), (dialog, which) -> {
                if (payCallback != null) {
                    payCallback.onFail(activity.getString(R.string.pay_gm_verify_order_fail));
                }
                Analytics.onEvent(activity, UMENG_EVENT, "跳过验证弹框--点击刷新");
            });
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), (dialog, which) -> {
                //去联系客服
                VipFeedbackListener listener = BraraTraLauncher.getPayEventHandle();
                if (listener != null) {
                    listener.onHandleFeedBack(activity);
                }
                Analytics.onEvent(activity, UMENG_EVENT, "跳过验证弹框--点击联系客服");
            });
        } else {
            builder.setMessage(activity.getString(R.string.pay_gm_retry_dialog_msg));
            // Retry picks the verification path from isSubscription. Subscriptions go back through
            // the one-second delayed check using the purchase's own token and order id. One-time
            // items get an immediate check with the parameters from this method.
            builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok), (dialog, which) -> {
                if (isSubscription) {
                    startDelayedVerify(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);
                } else {
                    startVerification(purchaseToken, orderId, purchase, false);
                }
                Analytics.onEvent(activity, UMENG_EVENT, "重试弹框--点击重试");
            });
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel), (dialog, which) -> {
                if (payCallback != null) {
                    payCallback.onFail(activity.getString(R.string.pay_gm_verify_order_fail));
                }
                Analytics.onEvent(activity, UMENG_EVENT, "重试弹框--点击取消");
            });
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu), (dialog, which) -> {
                //去联系客服
                VipFeedbackListener listener = BraraTraLauncher.getPayEventHandle();
                if (listener != null) {
                    listener.onHandleFeedBack(activity);
                }
                Analytics.onEvent(activity, UMENG_EVENT, "重试弹框--点击联系客服");
            });
        }
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Builds the purchase request for one product. With orderId "A1" and channelId "c", the
     * account id becomes {"orderId":"A1","channelId":"c"}, and the profile id holds paymentId plus
     * "sandbox" or "production", chosen by HttpHeaderFactory.isCurrentTest.
     */
    public void buy(Activity activity, ProductDetails productDetails) {
        this.productDetails = productDetails;
        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        String environment = HttpHeaderFactory.isCurrentTest() ? "sandbox" : "production";
        JsonObject jo = new JsonObject();
        jo.addProperty("orderId", orderId);
        jo.addProperty("channelId", channelId);
        String obfuscatedAccountId = jo.toString();
        JsonObject jo2 = new JsonObject();
        jo2.addProperty("paymentId", paymentId);
        jo2.addProperty("environment", environment);
        String obfuscatedProfileId = jo2.toString();
        BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            // Subscriptions use the first offer's token, so a subscription product must have at
            // least one offer.
            builder.setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        flowParamsBuilder.setProductDetailsParamsList(Collections.singletonList(builder.build()));
        // With both old values set, the JSON identifiers above are not applied. The query callback
        // instead copies the identifiers from the existing subscription purchase and adds the
        // replacement parameters.
        if (oldProductId != null && oldPurchaseToken != null) {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams
                    .newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, purchases) -> onOldPurchasesQueried(flowParamsBuilder, activity, billingResult, purchases));
        } else {
            flowParamsBuilder.setObfuscatedAccountId(obfuscatedAccountId);
            flowParamsBuilder.setObfuscatedProfileId(obfuscatedProfileId);
        }
        launchBillingFlow(activity, flowParamsBuilder);
    }

    /**
     * Keeps the first subscription purchase returned by the query, whatever its product. The flow
     * is launched only if a purchase is held and it has account identifiers. The replacement uses
     * the oldPurchaseToken field with time proration.
     */
    private void onOldPurchasesQueried(BillingFlowParams.Builder flowParamsBuilder, Activity activity, BillingResult billingResult, List<Purchase> purchases) {
        if (!purchases.isEmpty()) {
            pendingPurchase = purchases.get(0);
        }
        if (pendingPurchase == null || pendingPurchase.getAccountIdentifiers() == null) {
            return;
        }

        BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken).setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION).build();
        flowParamsBuilder.setSubscriptionUpdateParams(subscriptionUpdateParams);
        String obfuscatedAccountId = pendingPurchase.getAccountIdentifiers().getObfuscatedAccountId();
        String obfuscatedProfileId = pendingPurchase.getAccountIdentifiers().getObfuscatedProfileId();
        flowParamsBuilder.setObfuscatedAccountId(obfuscatedAccountId);
        flowParamsBuilder.setObfuscatedProfileId(obfuscatedProfileId);
        launchBillingFlow(activity, flowParamsBuilder);
    }

    /**
     * Builds the parameters and opens the purchase screen. The outcome arrives later in the
     * PurchasesUpdatedListener, not through a return value.
     */
    private void launchBillingFlow(Activity activity, BillingFlowParams.Builder flowParamsBuilder) {
        // Launch the billing flow
        BillingFlowParams billingFlowParams = flowParamsBuilder.build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Queries owned subscriptions only. Without a client, it builds one and connects in
     * just-connect mode, and the query runs from onConnectSuccess. With a client, it queries at
     * once without checking the connection.
     */
    public void queryPurchases(Activity activity, PurchasesCallback callback) {
        this.activity = activity;
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        if (billingClient == null) {
            connectionListener = new ConnectListener() {

                @Override
                public void onConnectSuccess() {
                    billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, purchases) -> onPurchasesQueried(callback, billingResult, purchases));
                }

                @Override
                public void onConnectFail() {
                }
            };
            initBillingClient();
            startBillingConnection(true);
        } else {
            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, purchases) -> onPurchasesQueried(callback, billingResult, purchases));
        }
    }

    /**
     * Forwards the list and ignores the BillingResult, so the callback cannot tell a failed query
     * apart from its result.
     */
    private void onPurchasesQueried(PurchasesCallback callback, BillingResult billingResult, List<Purchase> purchaseList) {
        deliverPurchases(callback, purchaseList);
    }

    /**
     * Delivers the result on the main thread. It calls directly when already there and otherwise
     * posts to a main-looper Handler, since the billing library may answer on another thread.
     */
    private void deliverPurchases(PurchasesCallback callback, List<Purchase> purchases) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callback.onResult(purchases);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(purchases));
        }
    }

    /**
     * Builds one Product entry per id, all with the same productType. Both branches hand the
     * results to deliverProductDetails, so the listener always runs on the main thread.
     */
    public void querySkuDetailInfo(Activity activity, List<String> productIds, String productType, ProductDetailsResponseListener listener) {
        this.activity = activity;
        QueryProductDetailsParams.Builder queryProductDetailsParams = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(productIds.size());
        for (String id : productIds) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build());
        }
        queryProductDetailsParams.setProductList(productList);

        if (billingClient == null) {
            connectionListener = new ConnectListener() {

                @Override
                public void onConnectSuccess() {
                    // Takes the just-connect path, so this request runs only after setup has
                    // succeeded.
                    billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), (billingResult, productDetailsList) -> onProductDetailsResult(listener, billingResult, productDetailsList));
                }

                @Override
                public void onConnectFail() {
                }
            };
            initBillingClient();
            startBillingConnection(true);
        } else {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), (billingResult, productDetailsList) -> onProductDetailsQueried(listener, billingResult, productDetailsList));
        }
    }

    private void onProductDetailsResult(ProductDetailsResponseListener productDetailsResponseListener, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        deliverProductDetails(productDetailsResponseListener, billingResult, productDetailsList);
    }

    private void deliverProductDetails(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            listener.onProductDetailsResponse(billingResult, productDetailsList);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onProductDetailsResponse(billingResult, productDetailsList));
        }
    }

    private void onProductDetailsQueried(ProductDetailsResponseListener productDetailsResponseListener, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        deliverProductDetails(productDetailsResponseListener, billingResult, productDetailsList);
    }

    /**
     * When isJustConnect is true, a successful setup only fires the one-shot connectionListener.
     * When it is false, it runs the pay path: retry any unconfirmed consumption, then get product
     * details and call buy. A setup failure notifies both connectionListener and payCallback,
     * whichever is set.
     */
    private void startBillingConnection(boolean isJustConnect) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    if (isJustConnect) {
                        if (connectionListener != null) {
                            connectionListener.onConnectSuccess();
                        }
                        // Cleared after use so that a later setup of the same client does not run
                        // the stored query again.
                        connectionListener = null;
                    } else {
                        // 重新消耗上次未消耗成功的商品
                        String token = (String) SpUtil.get(activity, purchaseTokenKey, "");
                        // The default of "" means no token is stored, so nothing is consumed.
                        if (!TextUtils.isEmpty(token)) {
                            consumePurchase(token);
                        }

                        // A cached entry skips the network query and goes straight to buy.
                        ProductDetails s = SkuInfoCache.getInstance().getSkuInfoFromCache(productId);
                        if (s != null) {
                            buy(activity, s);
                        } else {
                            List<String> ids = new ArrayList<>();
                            ids.add(productId);
                            // The product is queried as SUBS or INAPP according to the
                            // isSubscription value set by pay.
                            String productType = isSubscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
                            // The client already exists here, so querySkuDetailInfo queries
                            // directly. The lambda runs on the main thread, caches the first
                            // result and buys it. An empty list is reported through onFail with
                            // the resource text plus the debug message.
                            querySkuDetailInfo(activity, ids, productType, (billingResult1, skuDetailsList) -> {
                                if (skuDetailsList.size() > 0) {
                                    ProductDetails productDetails = skuDetailsList.get(0);
                                    SkuInfoCache.getInstance().addSkuInfoToCache(productDetails);
                                    buy(activity, productDetails);
                                } else {
                                    if (payCallback != null) {
                                        payCallback.onFail(activity.getString(R.string.pay_gm_check_detail_fail) + billingResult1.getDebugMessage());
                                    }
                                }
                            });
                        }
                    }
                } else {
                    if (connectionListener != null) {
                        connectionListener.onConnectFail();
                    }
                    if (payCallback != null) {
                        payCallback.onFail(activity.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (payCallback != null) {
                    payCallback.onFail(activity.getString(R.string.pay_gm_pay_connet_fail));
                }
                if (connectionListener != null) {
                    connectionListener.onConnectFail();
                }
            }
        });
    }

    /**
     * Returns the pair (currency code, price in micros) and defaults to ("", 0) when there is no
     * offer or pricing phase. For subscriptions it reads the first phase of the first offer. A
     * first phase of 4990000 micros in USD gives ("USD", 4990000), which is 4.99 because micros
     * are millionths of a unit.
     */
    public static Pair<String, Long> getProductDetailPriceInfo(ProductDetails productDetails) {
        String priceCurrencyCode = "";
        long priceAmountMicros = 0;
        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
            if (subscriptionOfferDetailsList != null && subscriptionOfferDetailsList.size() > 0) {
                ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetailsList.get(0).getPricingPhases();
                if (pricingPhases.getPricingPhaseList().size() > 0) {
                    priceAmountMicros = pricingPhases.getPricingPhaseList().get(0).getPriceAmountMicros();
                    priceCurrencyCode = pricingPhases.getPricingPhaseList().get(0).getPriceCurrencyCode();
                }
            }
        } else {
            // A one-time product without one-time offer details keeps the ("", 0) defaults.
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTimePurchaseOfferDetails != null) {
                priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            }
        }
        return new Pair<>(priceCurrencyCode, priceAmountMicros);
    }

    /**
     * Same rules as getProductDetailPriceInfo, applied to GmProductDetails. For non-subscription
     * products it reads the price and currency straight from the object.
     */
    public static Pair<String, Long> getGmProductDetailPriceInfo(GmProductDetails productDetails) {
        String priceCurrencyCode = "";
        long priceAmountMicros = 0;
        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            List<GmProductDetails.SubscriptionOffer> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetailsList();
            if (subscriptionOfferDetailsList != null && subscriptionOfferDetailsList.size() > 0) {
                GmProductDetails.PricingPhaseList pricingPhases = subscriptionOfferDetailsList.get(0).getPricingPhases();
                if (pricingPhases.getPricingPhaseList().size() > 0) {
                    priceAmountMicros = pricingPhases.getPricingPhaseList().get(0).getPriceAmountMicros();
                    priceCurrencyCode = pricingPhases.getPricingPhaseList().get(0).getPriceCurrencyCode();
                }
            }
        } else {
            priceAmountMicros = productDetails.getPriceAmountMicros();
            priceCurrencyCode = productDetails.getPriceCurrencyCode();
        }
        return new Pair<>(priceCurrencyCode, priceAmountMicros);
    }
}
