/*
 * Runs Google Play Billing purchases and queries through one shared singleton whose fields hold
 * the state of the latest call. pay and subPay store the order, product and listener, build a
 * fresh BillingClient and connect. They then retry any purchase token saved in shared preferences,
 * look up the product's details and launch the purchase flow. Purchase results arrive in the
 * listener set up by initBillingClient, which reports each purchase to the GooglePayListener, if
 * one is set, and then consumes one-time products or acknowledges subscriptions. queryPurchases
 * and the detail queries reuse an existing client, or connect first through a ConnectListener, and
 * hand their results back on the main thread.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.JsonObject;
import com.talvavan.pay.R;
import com.talvavan.pay.http.HttpHeaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import appinfo.ChannelConfig;

import braratra.ConnectListener;
import braratra.PurchasesCallback;
import braratra.SkuInfoCache;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderContentHelper;
import oms.mmc.util.SpUtil;

import analytics.Analytics;

public class GooglePayManager {
    private final String payTag = "braraTra";

    /**
     * Passed as the flag argument of the order content built in getBraratraOrderContent.
     */
    public static final String BRARATRA_FLAG = "5";
    /**
     * Shared-preferences key under which consumeToken saves a token before consuming it; an empty
     * value means no token is pending.
     */
    private final String purchaseTokenKey = "PURCHASETOKEN_KEY";
    /**
     * Set by pay, queryPurchases and querySkuDetailInfo, and used for string resources,
     * preferences and client building, so each call replaces it for all pending callbacks.
     */
    private Activity activity;
    /**
     * Null until the first pay or query; pay always replaces it with a new client, while the query
     * methods create one only when it is still null.
     */
    private BillingClient billingClient;
    private String productId;
    private String orderId;
    /**
     * Set only through subPay or the full pay overload; when both this and oldPurchaseToken are
     * non-null, startPurchaseFlow takes the subscription-replacement path.
     */
    private String oldProductId;
    private String oldPurchaseToken;
    /**
     * Chooses SUBS or INAPP for the detail query, and acknowledgement or consumption once the
     * purchase completes.
     */
    private boolean subscription = false;
    private GooglePayListener payListener;
    /**
     * Set by the query methods before an only-connect connection; cleared after a successful
     * connect but left in place after a failure.
     */
    private ConnectListener connectListener;
    /**
     * First subscription purchase found during a replacement; it is kept across calls, so a later
     * replacement whose query returns nothing reuses the earlier one.
     */
    private Purchase currentPurchase;

    /**
     * Returns the instance from the holder class, which the JVM initializes once, on the first
     * call.
     */
    public static GooglePayManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds the order JSON string from the device's unique id and channel, the service content
     * string and the fixed values "1", BRARATRA_FLAG and "CN"; it touches no instance state.
     */
    public static String getBraratraOrderContent(Activity activity, String userId, String productId, String productName,
            MMCPayController.ServiceContent serviceContent, String couponId, String extra, int quantity) {
        String uniqueId = ChannelConfig.getUniqueId(activity);
        String channel = ChannelConfig.getChannel(activity);
        return OrderContentHelper.getOrderContentJsonObject("1", productId, productName, serviceContent.getContentString(), channel,
                BRARATRA_FLAG, userId, uniqueId, "CN", couponId, extra, quantity).toString();
    }

    /**
     * One-time product purchase: no old subscription is passed and the product type is INAPP.
     */
    public void pay(Activity activity, String orderId, String productId, GooglePayListener googlePayListener) {
        pay(activity, orderId, productId, null, null, false, googlePayListener);
    }


    /**
     * Subscription purchase; a non-null old product id and token make startPurchaseFlow replace
     * that subscription.
     */
    public void subPay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, GooglePayListener googlePayListener) {
        pay(activity, orderId, productId, oldProductId, oldPurchaseToken, true, googlePayListener);
    }

    /**
     * Every argument is stored in the singleton's fields before connecting, so a second call made
     * before the callbacks arrive sends the first call's results to the new order id and listener.
     */
    public void pay(Activity activity, String orderId, String productId, String oldProductId, String oldPurchaseToken, boolean subscription, GooglePayListener googlePayListener) {
        this.activity = activity;
        this.orderId = orderId;
        this.productId = productId;
        this.oldProductId = oldProductId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.subscription = subscription;
        this.payListener = googlePayListener;
        // A new client is built on every pay, replacing any earlier one held in the field.
        initBillingClient();
        // false means the full purchase path runs once setup finishes.
        connectBillingClient(false);
    }

    /**
     * With onlyConnect true, a successful setup only notifies connectListener; otherwise it goes
     * on to the saved-token retry, the detail query and the purchase.
     */
    private void connectBillingClient(boolean onlyConnect) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // The query methods use this path; connectListener is cleared so that a later
                    // connection does not fire it again.
                    if (onlyConnect) {
                        if (connectListener != null) {
                            connectListener.onConnectSuccess();
                        }
                        connectListener = null;
                        return;
                    }

                    // Consume a token left over from an earlier, unfinished consumption
                    String tokenSP = (String) SpUtil.get(activity, purchaseTokenKey, "");
                    // The consumption runs alongside the new purchase, and its result only clears
                    // or keeps the saved token.
                    if (!TextUtils.isEmpty(tokenSP)) {
                        consumeToken(tokenSP);
                    }

                    List<String> productIds = new ArrayList<>();
                    productIds.add(productId);
                    // For example, subscription true queries productId as SUBS and false queries
                    // it as INAPP.
                    String type = BillingClient.ProductType.INAPP;
                    if (subscription) {
                        type = BillingClient.ProductType.SUBS;
                    }
                    // billingClient is already set here, so querySkuDetailInfo queries at once and
                    // this lambda runs on the main thread; only the first returned detail is
                    // cached and purchased.
                    querySkuDetailInfo(activity, productIds, type, (queryResult, skuDetailsList) -> {
                        if (skuDetailsList.size() > 0) {
                            ProductDetails skuDetails = skuDetailsList.get(0);
                            SkuInfoCache.getInstance().addSkuInfoToCache(skuDetails);
                            startPurchaseFlow(activity, skuDetails);
                        } else {
                            if (payListener != null) {
                                // The order id is empty because no purchase was started; the
                                // message has the billing debug text appended.
                                payListener.onPayFailture("", activity.getString(R.string.pay_gm_check_detail_fail) + queryResult.getDebugMessage());
                            }
                        }
                    });
                } else {
                    // payListener keeps its value from the last pay, so a failed only-connect
                    // setup also reports a pay failure to it.
                    if (connectListener != null) {
                        connectListener.onConnectFail();
                    }
                    if (payListener != null) {
                        payListener.onPayFailture("", activity.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnection after setup is reported the same way as a failed setup, and no
                // reconnect is attempted here.
                if (payListener != null) {
                    payListener.onPayFailture("", activity.getString(R.string.pay_gm_pay_connet_fail));
                }
                if (connectListener != null) {
                    connectListener.onConnectFail();
                }
            }
        });
    }

    /**
     * Puts the order id as JSON in the account id field and the environment in the profile id
     * field, for example {"orderId":"A1"} and {"environment":"sandbox"} when
     * HttpHeaderFactory.isCurrentTest() is true.
     */
    private void startPurchaseFlow(Activity activity, ProductDetails skuDetails) {
        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
        String environment = HttpHeaderFactory.isCurrentTest() ? "sandbox" : "production";
        JsonObject accountJsonObject = new JsonObject();
        accountJsonObject.addProperty("orderId", orderId);
        String obfuscatedAccountId = accountJsonObject.toString();

        JsonObject profileJsonObject = new JsonObject();
        profileJsonObject.addProperty("environment", environment);
        String obfuscatedProfileId = profileJsonObject.toString();

        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(skuDetails);
        // A subscription needs an offer token; the first offer is taken, so the product must have
        // at least one offer.
        if (skuDetails.getProductType().equals(BillingClient.ProductType.SUBS)) {
            productDetailsParamsBuilder.setOfferToken(skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Collections.singletonList(productDetailsParamsBuilder.build());
        billingFlowParamsBuilder.setProductDetailsParamsList(productDetailsParamsList);
        // Replacement path: it runs only when both old values are non-null, looks up the existing
        // subscription purchases and copies the ids from the first one instead of using the
        // order-based ids.
        if (oldProductId != null && oldPurchaseToken != null) {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            BillingClient playStoreBillingClient = billingClient;
            playStoreBillingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, list) -> {
                if (!list.isEmpty()) {
                    currentPurchase = list.get(0);
                }

                // The replacement is configured only when a purchase with account identifiers is
                // known.
                if (currentPurchase != null && currentPurchase.getAccountIdentifiers() != null) {
                    // Replace the existing subscription with the new one
                    billingFlowParamsBuilder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams
                            .newBuilder()
                            .setOldPurchaseToken(oldPurchaseToken)
                            .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                            .build());

                    // The ids come from the old purchase, so the new subscription carries the same
                    // account and profile values.
                    String purchaseAccountId = currentPurchase.getAccountIdentifiers().getObfuscatedAccountId();
                    String purchaseProfileId = currentPurchase.getAccountIdentifiers().getObfuscatedProfileId();
                    billingFlowParamsBuilder.setObfuscatedAccountId(purchaseAccountId);
                    billingFlowParamsBuilder.setObfuscatedProfileId(purchaseProfileId);
                    launchBillingFlow(activity, billingFlowParamsBuilder);
                }
            });
        } else {
            billingFlowParamsBuilder.setObfuscatedAccountId(obfuscatedAccountId);
            billingFlowParamsBuilder.setObfuscatedProfileId(obfuscatedProfileId);
        }
        launchBillingFlow(activity, billingFlowParamsBuilder);
    }

    /**
     * The parameters are built at launch time, so the launch includes every change made to the
     * builder before this call.
     */
    private void launchBillingFlow(Activity activity, BillingFlowParams.Builder
            billingFlowParamsBuilder) {
        billingClient.launchBillingFlow(activity, billingFlowParamsBuilder.build());
    }

    /**
     * Builds a client from the stored activity with pending purchases enabled; the purchase
     * listener reads orderId, subscription and payListener when results arrive, not when the
     * client is built.
     */
    private void initBillingClient() {
        // Set up the BillingClient and its purchase update listener.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
                        int responseCode = billingResult.getResponseCode();
                        // An OK code with a null list falls through to the final failure branch.
                        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                            for (Purchase purchase : list) {
                                String originalJson = purchase.getOriginalJson();
                                if (payListener != null) {
                                    // The raw purchase JSON and its signature go to the listener
                                    // with order source 0; onPaySuccessed is not called here.
                                    payListener.onBraraTraSuccessed(orderId, 0, originalJson, purchase.getSignature());
                                }
                                // Subscriptions are acknowledged, while one-time products are
                                // consumed so they can be bought again.
                                if (subscription) {
                                    acknowledgePurchase(purchase);
                                } else {
                                    consumeToken(purchase.getPurchaseToken());
                                }
                            }
                        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            if (payListener != null) {
                                // A cancellation also passes an empty order id.
                                payListener.onPayCancel("");
                            }
                        } else {
                            if (payListener != null) {
                                payListener.onPayFailture("", activity.getString(R.string.pay_gm_pay_fail) + billingResult.getDebugMessage());
                            }
                        }
                    }
                }).build();
    }

    /**
     * Acknowledges only purchases that are purchased and not yet acknowledged; pending or already
     * acknowledged ones are left alone.
     */
    private void acknowledgePurchase(Purchase purchase) {
        int purchaseState = purchase.getPurchaseState();
        // 1 == PURCHASED
        if (purchaseState == 1) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        billingResult.getResponseCode();
                    }
                });
            }
        }
    }

    /**
     * The token is saved before consuming so that a failed consumption is retried on the next pay
     * connection; there is one slot, so a newer token replaces an older unconsumed one.
     */
    private void consumeToken(String purchaseToken) {
        // Remember the token until consumption succeeds
        SpUtil.put(activity, purchaseTokenKey, purchaseToken);
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String outToken) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // An empty string marks that no token is pending, which connectBillingClient
                    // checks with TextUtils.isEmpty.
                    SpUtil.put(activity, purchaseTokenKey, "");
                } else {
                    // On failure the token stays saved, and the response code and debug message
                    // are logged as an analytics event.
                    Analytics.onEvent(activity, "mmc_gm_pay_info", "消耗商品失败 Code:" + billingResult.getResponseCode() + " Message:" + billingResult.getDebugMessage());
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Queries subscription purchases only; it connects first when no client exists yet and
     * otherwise queries on the current client.
     */
    public void queryPurchases(Activity activity, PurchasesCallback callback) {
        this.activity = activity;
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        // The query waits in connectListener until setup succeeds; if setup fails, the callback is
        // never called.
        if (billingClient == null) {
            connectListener = new ConnectListener() {
                @Override
                public void onConnectSuccess() {
                    billingClient.queryPurchasesAsync(queryPurchasesParams, (result, list) -> onPurchasesQueried(callback, list));
                }

                @Override
                public void onConnectFail() {
                }
            };
            initBillingClient();
            connectBillingClient(true);
        } else {
            billingClient.queryPurchasesAsync(queryPurchasesParams, (result, list) -> onPurchasesQueried(callback, list));
        }
    }

    // Delivers the purchases on the main thread.
    private void onPurchasesQueried(PurchasesCallback callback, List<Purchase> list) {
        // Billing callbacks may arrive on another thread, so the result is posted to the main
        // looper when needed.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callback.onResult(list);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list));
        }
    }

    /**
     * Shortcut for querying SUBS product details.
     */
    public void querySubSkuDetails(Activity mActivity, List<String> priceList, ProductDetailsResponseListener
            listener) {
        querySkuDetailInfo(mActivity, priceList, BillingClient.ProductType.SUBS, listener);
    }

    /**
     * Shortcut for querying INAPP product details.
     */
    public void queryInAppSkuDetails(Activity mActivity, List<String> priceList, ProductDetailsResponseListener
            listener) {
        querySkuDetailInfo(mActivity, priceList, BillingClient.ProductType.INAPP, listener);
    }

    /**
     * Builds one product entry per id, all with the same type: for example, ids a and b with SUBS
     * give two SUBS entries in a single query. It also replaces the shared activity.
     */
    public void querySkuDetailInfo(Activity default_gm_pay_activity, List<String> priceList, String
            skuType, ProductDetailsResponseListener listener) {
        this.activity = default_gm_pay_activity;
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(priceList.size());
        for (String id : priceList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(skuType).build());
        }
        params.setProductList(productList);
        // As in queryPurchases, the query runs only after a successful only-connect setup, and if
        // setup fails the listener is never called.
        if (billingClient == null) {
            connectListener = new ConnectListener() {
                @Override
                public void onConnectSuccess() {
                    billingClient.queryProductDetailsAsync(params.build(), (result, skuDetailsList) -> onSkuQuerySuccess(result, skuDetailsList, listener));
                }

                @Override
                public void onConnectFail() {
                }
            };
            initBillingClient();
            connectBillingClient(true);
        } else {
            billingClient.queryProductDetailsAsync(params.build(), (result, skuDetailsList) -> onSkuQuerySuccess(result, skuDetailsList, listener));
        }
    }

    // Delivers the product details on the main thread.
    private void onSkuQuerySuccess(BillingResult result, List<ProductDetails> skuDetailsList,
                                   ProductDetailsResponseListener listener) {
        // The listener runs on the main thread whether or not the billing callback did.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            listener.onProductDetailsResponse(result, skuDetailsList);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onProductDetailsResponse(result, skuDetailsList));
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded, which happens on the
     * first getInstance call.
     */
    private static class SingletonHolder {
        static final GooglePayManager INSTANCE = new GooglePayManager();
    }
}
