/*
 * Payment helpers for this module. They fetch and cache a price list, read original or VIP prices
 * for a product from that cache, start PayActivity with parameters adjusted for the current user,
 * and decode the result returned to onActivityResult. getPrice(Context) must have succeeded at
 * least once before either price lookup can return anything but an empty string. goPay and both
 * result handlers share PAY_REQ_CODE, which is how a returned result is matched to this payment
 * launch.
 */
package app.pay2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvavan.pay.PayActivity;
import com.velviria.almanac.util.res.GsonUtils;
import com.talvavan.pay.http.HttpHeaderFactory;
import com.talvavan.pay.model.PayParams;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import oms.mmc.util.SpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import userinfo.UserInfoManager;

/**
 * 仓保阁付款辅助工具
 */

public class PayHelper {

    public static final String MODULE_NAME_CBG = "cangbaoge";
    /**
     * Request code passed to startActivityForResult and checked by both result handlers; results
     * carrying any other code are ignored.
     */
    public static final int PAY_REQ_CODE = 2345;
    /**
     * Product ids, compared with the product_id field of the cached price list.
     */
    public static final String[] PRODUCTID = {
            "cangbaoge_30",
            "cangbaoge_90",
            "cangbaoge_365",
    };
    public static final String[] PRIZE = {
            "0714001",
            "0714002",
            "0714003",
    };

    /**
     * 获取仓保阁的价格配置并缓存
     */
    public static void getPrice(final Context con) {
        // Only success is handled. On failure the price list cached earlier is kept.
        HttpHeaderFactory.getPriceReq(con, "price", new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                // The raw body, expected to be a JSON array of price objects, is stored unparsed
                // and is parsed again on each lookup.
                SpUtil.put(con,"lingji_cangbaoge_price_key_sp",response.body());
            }
        });
    }


    /**
     * 拿购买vip的价格
     */
    public static String getVipPrice(Context con, String product_id){
        String data = (String) SpUtil.get(con,"lingji_cangbaoge_price_key_sp","");
        if(!TextUtils.isEmpty(data)){
            try {
                JSONArray array = new JSONArray(data);
                // Linear scan of the cached array, returning the first entry whose product_id
                // matches.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if (product_id.equals(object.getString("product_id"))) {
                        // Strips ".00", so a vip value of "30.00" becomes "30".
                        return object.getString("vip").replace(".00", "");
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // An empty string means no cache, no matching product, or data that could not be read.
        return "";
    }
    /**
     * 跳转到支付页面
     *
     * @param activity 跳转activity
     * @param params   参数
     */
    public static void goPay(Activity activity, PayParams params) {
        if (params == null) {
            throw new IllegalArgumentException("payParams 不能为null");
        }
        //是否展示vip开通，普通人展示，专业人员不展示
        Bundle bundle = new Bundle();
        // User ids are copied only when a user id exists; otherwise params keep the ids they
        // already had.
        if (!TextUtils.isEmpty(UserInfoManager.getInstance(activity).getUserId())) {
            params.setUserId(UserInfoManager.getInstance(activity).getUserId());
            params.setLingjiUserId(UserInfoManager.getInstance(activity).getLingjiUserId());
        }

        //vip用户以vip价格购买
        if (UserInfoManager.getInstance(activity).isVip()) {
            params.setPriceType("vip");
            params.setShowVipIntro(false);
        } else {
            params.setShowVipIntro(true);
        }

        //若是专业用户隐藏vip购买
        if (UserInfoManager.getInstance(activity).isHideVip()) {
            params.setShowVipIntro(false);
        }
        // Products are turned into a JSON string and the list is cleared, so the intent carries
        // the string form instead of the product list.
        params.setProductString(GsonUtils.toJson(params.getProducts()));
        params.setProducts(null);
        bundle.putSerializable("com_velviria_pay_intent_params", params);
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtras(bundle);
        try {
            // A failed launch is swallowed, so the caller gets no result and no callback.
            activity.startActivityForResult(intent, PAY_REQ_CODE);
        } catch (Exception e) {
            //启动支付页失败时忽略
        }
    }

    /**
     * 处理支付结果
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayResultCallback payResultCallback) {
        if (requestCode == PAY_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // Even with RESULT_OK, a missing intent produces no callback at all.
            if (data == null) return;
            int statusCode = data.getIntExtra("pay_status", 0);
            // Status 2 is the only success value; a missing extra defaults to 0 and counts as
            // failure.
            if (statusCode == 2) {
                String orderData = data.getStringExtra("pay_order_data");
                JSONObject jsonData = null;
                try {
                    // The order payload is parsed as JSON and its id field is passed on. A missing
                    // or malformed payload lands in the catch and reports failure.
                    jsonData = new JSONObject(orderData);
                    String orderId = jsonData.getString("id");
                    if (payResultCallback != null) {
                        payResultCallback.onSuccess(orderId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (payResultCallback != null) {
                        payResultCallback.onFail();
                    }
                }
            } else {
                if (payResultCallback != null) {
                    payResultCallback.onFail();
                }
            }
        }
    }

    /**
     * Follows handlePayResult, but onSuccess receives the whole order payload string, unparsed and
     * possibly null.
     */
    public static void handlePayResultForGm(int requestCode, int resultCode, Intent data, PayResultCallback payResultCallback){
        if (requestCode == PAY_REQ_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            int statusCode = data.getIntExtra("pay_status", 0);
            if (statusCode == 2) {
                String orderData = data.getStringExtra("pay_order_data");
                if (payResultCallback != null) {
                    payResultCallback.onSuccess(orderData);
                }
            }else {
                if (payResultCallback != null) {
                    payResultCallback.onFail();
                }
            }
        }
    }

    /**
     * 拿产品的原价
     */
    public static String getPrice(Context con, String product_id){
        // Same lookup as getVipPrice, but it reads original_price.
        String data = (String) SpUtil.get(con,"lingji_cangbaoge_price_key_sp","");
        if(!TextUtils.isEmpty(data)){
            try {
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if (product_id.equals(object.getString("product_id"))) {
                        return object.getString("original_price").replace(".00", "");
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }
}
