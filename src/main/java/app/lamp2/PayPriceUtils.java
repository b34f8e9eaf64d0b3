/*
 * Keeps product price data and payment id lookups for the lamp purchase flow. getPriceInfo fetches
 * a price list and stores its raw body in shared preferences under PRICE_KEY. getPrice and
 * getVipPrice later read that cache and pick one field for a product, so they return "" until a
 * fetch has succeeded. Parallel string arrays map service ids to product ids by index, and
 * handlePayResult turns a payment activity result into an order id or a failure callback.
 */
package app.lamp2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talvavan.pay.http.HttpHeaderFactory;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import app.util4.StringUtils;

import oms.mmc.util.SpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayPriceUtils {
    /**
     * Preference key for the raw price JSON array written by getPriceInfo.
     */
    public static final String PRICE_KEY = "lingji_price_key_sp";

    /**
     * Linear search of the v3 id array. The match index picks the entry at the same position in
     * the companion array, so "100490002" at index 1 returns that array's index-1 entry. Returns
     * null for empty input or when nothing matches.
     */
    public static String getV1GalmeRioServiceIdForV3(String v3ServiceId) {
        if (StringUtils.isEmpty(v3ServiceId)) {
            return null;
        }

        for (int i = 0; i < V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT.length; i++) {
            if (v3ServiceId.equals(V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT[i])) {
                return V3_GOOGLE_PAY_PONIT_GALMERIO[i];
            }

        }

        return null;
    }

    /**
     * Same index lookup, against the VIP id array and the VIP product array.
     */
    public static String getV1GalmeRioServiceIdVipForV3(String v3ServiceId) {
        if (StringUtils.isEmpty(v3ServiceId)) {
            return null;
        }

        for (int i = 0; i < V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT_VIP.length; i++) {
            if (v3ServiceId.equals(V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT_VIP[i])) {
                return V3_GOOGLE_PAY_POINT_GALMERIO_VIP[i];
            }

        }

        return null;
    }

    public static final String[] MING_DENG_PRODUCT_ID = {"galmerio_30", "galmerio_90", "galmerio_365", "galmerio_1095"};

    /**
     * Index-aligned with V3_GOOGLE_PAY_PONIT_GALMERIO. Entry i here pairs with entry i there, so
     * both must keep the same order and length.
     */
    public static final String[] V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT = {"100490001", "100490002", "100490003", "100490004"};
    /**
     * Index-aligned with V3_GOOGLE_PAY_POINT_GALMERIO_VIP in the same way.
     */
    public static final String[] V3_GOOGLE_PAY_PONIT_GALMERIO_V3_PONIT_VIP = {"100490078", "100490079", "100490090", "100490091"};
    public static final String[] V3_GOOGLE_PAY_PONIT_GALMERIO = {
            "com.ggwan.lingjimiaoshuan.qfmd30",
            "com.ggwan.lingjimiaoshuan.qfmd90",
            "com.ggwan.lingjimiaoshuan.qfmd365",
            "com.ggwan.lingjimiaoshuan.qfmd1095"};
    public static final String[] V3_GOOGLE_PAY_POINT_GALMERIO_VIP = {
            "vip_disscount_com.ggwan.lingjimiaoshuan.qfmd30",
            "vip_disscount_com.ggwan.lingjimiaoshuan.qfmd90",
            "vip_disscount_com.ggwan.lingjimiaoshuan.qfmd365",
            "vip_disscount_com.ggwan.lingjimiaoshuan.qfmd1095"
    };

    public static final String[] MING_DENG_GROUP_2_PRODUCT_ID = {"mingdengtaocan_2_30", "mingdengtaocan_2_90",
            "mingdengtaocan_2_365", "mingdengtaocan_2_1095"
    };

    public static final String[] MING_DENG_GROUP_3_PRODUCT_ID = {"mingdengtaocan_3_30", "mingdengtaocan_3_90",
            "mingdengtaocan_3_365", "mingdengtaocan_3_1095"
    };

    public static final String[] MING_DENG_GROUP_5_PRODUCT_ID = {"mingdengtaocan_5_30", "mingdengtaocan_5_90",
            "mingdengtaocan_5_365", "mingdengtaocan_5_1095"
    };

    /**
     * Refreshes the cached price list without a completion callback.
     */
    public static void getPrice(Context context) {
        getPriceInfo(context, null);
    }

    public static String getVipPrice(Context context, String productId) {
        String priceJson = (String) SpUtil.get(context, PRICE_KEY, "");

        if (!TextUtils.isEmpty(priceJson)) {

            try {
                JSONArray jsonArray = new JSONArray(priceJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = jsonArray.getJSONObject(i);

                    // Returns the first item whose product_id matches. ".00" is stripped from the
                    // vip field, so "68.00" becomes "68" while "68.50" stays as it is.
                    if (productId.equals(itemObject.getString("product_id"))) {
                        return itemObject.getString("vip").replace(".00", "");
                    }
                }
            } catch (Exception e) {
                // Malformed JSON, or an item missing a field, ends the search and falls through to
                // "".
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getPrice(Context context, String productId) {
        String priceJson = (String) SpUtil.get(context, PRICE_KEY, "");

        if (!TextUtils.isEmpty(priceJson)) {

            try {
                JSONArray jsonArray = new JSONArray(priceJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject itemObject = jsonArray.getJSONObject(i);

                    if (productId.equals(itemObject.getString("product_id"))) {
                        // Same lookup as getVipPrice, but reads original_price.
                        return itemObject.getString("original_price").replace(".00", "");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static void getPriceInfo(Context context, PriceCallback priceCallback) {
        // Only onSuccess is overridden, so the cache is written and the callback notified only on
        // success. The body is stored before the callback runs, so a getPrice call inside it sees
        // the new data.
        HttpHeaderFactory.getPriceReq(context, "price", new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> asdf) {
                SpUtil.put(context, PRICE_KEY, asdf.body());
                if (priceCallback != null) {
                    priceCallback.onSuccess();
                }
            }
        });
    }

    public interface PriceCallback {
        void onSuccess();
    }

    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayResultCallback callback) {
        // Acts only for request code 567 with resultCode -1 (Activity.RESULT_OK) and non-null
        // data. Any other result is ignored, with no callback.
        if (requestCode == 567 && resultCode == -1 && data != null) {
            // 2：支付完成
            int payStatus = data.getIntExtra("pay_status", 0);
            if (payStatus == 2) {
                String createOrderData = data.getStringExtra("pay_order_data");
                if (callback != null) {
                    try {
                        // Data starting with LAPP or FREE is passed on whole as the order id.
                        // Anything else is parsed as JSON and its id field used, so {"id":"88"}
                        // gives "88".
                        if (createOrderData.startsWith("LAPP") || createOrderData.startsWith("FREE")) {
                            callback.onSuccess(createOrderData);
                            return;
                        }
                        JSONObject objectData = new JSONObject(createOrderData);
                        callback.onSuccess(objectData.getString("id"));
                    } catch (JSONException e) {
                        // A parse failure or a missing id is only printed; neither onSuccess nor
                        // onFail is called.
                        e.printStackTrace();
                    }

                }
            } else {
                if (callback != null) {
                    callback.onFail();
                }
            }
        }
    }

    public interface PayResultCallback {
        void onSuccess(String orderId);

        void onFail();
    }


}
