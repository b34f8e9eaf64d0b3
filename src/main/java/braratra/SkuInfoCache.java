/*
 * Keeps an in-memory list of billing ProductDetails, filled by prefetch queries through
 * BraraTraManager and looked up by product id. preFetchSkuInfo queries in-app products first. The
 * subscription query starts from the in-app query's result handler, so the two queries run one
 * after the other.
 */
package braratra;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import pay.GenericCallback;

import java.util.ArrayList;
import java.util.List;

public class SkuInfoCache {

    private SkuInfoCache() {}

    private static class SingletonHolder {
        private static final SkuInfoCache INSTANCE = new SkuInfoCache();
    }

    public static SkuInfoCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private List<ProductDetails> skuDetailsList = new ArrayList<>();

    /**
     * Skips ids that are already cached, so the first details added for an id are kept.
     */
    public void addSkuInfoToCache(ProductDetails skuDetails) {
        for (ProductDetails details : skuDetailsList) {
            if (skuDetails.getProductId().equals(details.getProductId())) {
                return;
            }
        }
        skuDetailsList.add(skuDetails);
    }

    /**
     * Linear scan that returns the earliest entry with that id. It returns null when nothing
     * matches, including when sku is null.
     */
    public ProductDetails getSkuInfoFromCache(String sku) {
        for (ProductDetails skuDetails : skuDetailsList) {
            if (skuDetails.getProductId().equals(sku)) {
                return skuDetails;
            }
        }
        return null;
    }

    public void preFetchSkuInfo(Activity ctx, List<String> inAppIds, List<String> subsIds) {
        querySkuDetails(ctx, inAppIds, BillingClient.ProductType.INAPP, aVoid -> onSubsQueried(ctx, subsIds, aVoid));
    }

    private void onSubsQueried(Activity ctx, List<String> subsIds, Void aVoid) {
        querySkuDetails(ctx, subsIds, BillingClient.ProductType.SUBS, null);
    }

    private void querySkuDetails(Activity ctx, List<String> skuIds, String skuType, GenericCallback<Void> genericCallback) {
        BraraTraManager.getInstance().querySkuDetailInfo(ctx, skuIds, skuType, (billingResult, skuDetailsList1) -> {
            handleSkuDetailsResult(genericCallback, billingResult, skuDetailsList1);
        });
    }

    private void handleSkuDetailsResult(GenericCallback<Void> genericCallback, BillingResult billingResult, List<ProductDetails> skuDetailsList1) {
        // The next query is started before the response code is checked, so the subscription query
        // runs even when the in-app query fails.
        if (genericCallback != null)
            genericCallback.onCallBack(null);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Unlike addSkuInfoToCache, this adds entries without an id check, so a repeated
            // prefetch can leave several entries for one id; lookups return the earliest one.
            skuDetailsList.addAll(skuDetailsList1);
            for (ProductDetails skuDetails : skuDetailsList) {
                skuDetails.getProductId();
                skuDetails.getDescription();
            }
        }
    }
}
