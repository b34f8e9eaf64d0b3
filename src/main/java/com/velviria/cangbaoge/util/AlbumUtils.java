/*
 * Loads shop data from ShopApi and writes it into ShengPinDatabase: goods categories, the goods of
 * one group, and the user's purchased goods. Each request parses the reply's content JSON by hand
 * into the bean classes and saves the result. Then, from onFinish, it calls the one listener held
 * by the process-wide singleton. Because there is a single slot, only the most recently registered
 * page is told. A JSON error is printed and stops the parsing of that reply.
 */
package com.velviria.cangbaoge.util;

import android.app.Activity;

import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import data.store.ShengPinDatabase;

import treasure.data.BaseData;
import treasure.data.BaseDataConverter;
import treasure.data.GoodsApiConfig;

/**
 * 藏宝阁数据的加载：把商品分类、基本商品和用户已恭请的圣品取回并存入 ShengPinDatabase，
 * 存好后通知 OnDataLoadFinishListener
 */
public class AlbumUtils {

    private static AlbumUtils instance;

    /**
     * A single listener slot shared by all requests; a new registration replaces the previous one,
     * and null switches notification off.
     */
    private OnDataLoadFinishListener listener;

    public interface OnDataLoadFinishListener {
        void onDataLoadFinish();
    }

    /**
     * Creates the instance lazily on first use; the synchronized method keeps two threads from
     * creating two instances.
     */
    public static synchronized AlbumUtils getInstance() {
        if (instance == null) {
            instance = new AlbumUtils();
        }
        return instance;
    }

    public void setOnDataLoadFinshListener(OnDataLoadFinishListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener is set, so a request started with no page listening still
     * saves its data.
     */
    private void notifyFinish() {
        if (listener != null) {
            listener.onDataLoadFinish();
        }
    }

    /**
     * 商品分类；请求失败且本地还没有分类时，存入默认分类
     */
    public void requestGoodsType(final Activity activity) {
        ShopApi.getInstance(activity).getGoodsTypes(new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                BaseData data = BaseDataConverter.convert(result.body());
                // Only a successful business result is saved. A failed one neither stores data nor
                // falls back to defaults; the fallback happens only in onError.
                if (data.isSuccess()) {
                    saveTypes(activity, data.getContent());
                }
            }

            @Override
            public void onError(ApiResult<String> result) {
                super.onError(result);
                // The built-in default categories are saved only when the local table is empty, so
                // a network error does not overwrite categories from an earlier load.
                if (ShengPinDatabase.getInstance(activity).findAllGoodTypenfo().isEmpty()) {
                    saveTypes(activity, GoodsApiConfig.DEFALUT_GOODS_BASE_TYPE_DATA);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Notifies whether the request succeeded or not, so listeners must reread the
                // database rather than assume new data arrived.
                notifyFinish();
            }
        });
    }

    private void saveTypes(Activity activity, String content) {
        try {
            // optJSONArray returns null when goods_type_list is missing or is not an array, and
            // nothing is saved then. Content that is not a JSON object throws and is caught below.
            JSONArray array = new JSONObject(content).optJSONArray("goods_type_list");
            if (array == null) {
                return;
            }
            List<ShengPinType> types = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ShengPinType type = new ShengPinType();
                // optString gives an empty string for a missing key, so a category without a name
                // is stored with an empty name instead of failing.
                type.setGoodsType(object.optString(GoodsApiConfig.GOODS_TYPE));
                type.setGoodsTypeName(object.optString("goods_type_name"));
                types.add(type);
            }
            // All categories are saved in one call after parsing, so an entry that throws in
            // getJSONObject leaves the database untouched.
            ShengPinDatabase.getInstance(activity).saveGoodsTypes(types);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 某一组（belong）的基本商品
     */
    public void requestBaseGoodsByType(final Activity activity, int belong) {
        ShopApi.getInstance(activity).getBaseGoods(belong, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                BaseData data = BaseDataConverter.convert(result.body());
                if (!data.isSuccess()) {
                    return;
                }
                try {
                    JSONArray array = new JSONObject(data.getContent()).optJSONArray("goods_list");
                    if (array == null) {
                        return;
                    }
                    // One Gson instance is reused for the popup pictures and pay points of every
                    // item.
                    Gson gson = new Gson();
                    List<ShengPinBaseInfo> goods = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        ShengPinBaseInfo info = new ShengPinBaseInfo();
                        // optInt gives 0 for a missing goods_id or goods_shop_id instead of
                        // throwing.
                        info.setGoods_id(object.optInt(GoodsApiConfig.GOODS_ID));
                        info.setGoods_shop_id(object.optInt(GoodsApiConfig.GOODS_SHOP_ID));
                        info.setGoods_type(object.optString(GoodsApiConfig.GOODS_TYPE));
                        info.setGoods_name(object.optString(GoodsApiConfig.GOODS_SHOP_NAME));
                        info.setGoods_thump_pic(object.optString(GoodsApiConfig.GOODS_THUMP_PIC));
                        info.setGoods_distinct_pic(object.optString(GoodsApiConfig.GOODS_DISTINCT_PIC));
                        info.setGoods_expire_pic(object.optString("goods_expire_pic"));
                        info.setGoods_effect(object.optString(GoodsApiConfig.GOODS_EFFECT));
                        info.setGoods_effect_tag(object.optString("goods_effect_tag"));
                        info.setGoods_market_tag(object.optString("goods_market_tag"));
                        JSONArray pics = object.optJSONArray(GoodsApiConfig.GOODS_POPUP_PIC);
                        // Missing popup pictures become an empty array rather than null.
                        info.setGoods_popup_pic(pics == null ? new String[0] : gson.fromJson(pics.toString(), String[].class));
                        JSONArray points = object.optJSONArray(GoodsApiConfig.GOODS_ANDROID_PAY_POINT);
                        // A TypeToken is needed because List<ShengPinPayPoint> loses its element
                        // type at runtime. A missing array becomes an empty list.
                        info.setGoods_pay_point(points == null ? new ArrayList<ShengPinPayPoint>()
                                : gson.<List<ShengPinPayPoint>>fromJson(points.toString(),
                                new TypeToken<List<ShengPinPayPoint>>() {
                                }.getType()));
                        goods.add(info);
                    }
                    // The whole group is saved together after the loop, so a JSON error midway
                    // saves none of it.
                    ShengPinDatabase.getInstance(activity).saveShengPinBaseInfo(goods);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Notifies unconditionally, unlike getUserHasBuyGoods, which checks its notify
                // flag.
                notifyFinish();
            }
        });
    }

    /**
     * 用户已恭请（未过期和已过期）的圣品；notify 为 true 时存好后通知监听者
     */
    public void getUserHasBuyGoods(final Activity activity, int belong, final boolean notify) {
        // Both normal and expired purchases are requested in one call as a comma-separated status
        // list.
        ShopApi.getInstance(activity).getUserGoods("normal,expired", new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                BaseData data = BaseDataConverter.convert(result.body());
                if (!data.isSuccess()) {
                    return;
                }
                try {
                    JSONArray array = new JSONObject(data.getContent()).optJSONArray("user_goods");
                    if (array == null) {
                        return;
                    }
                    // Each purchase is written as soon as it is parsed, not in one batch. A JSON
                    // error midway therefore keeps the rows already written. Nothing here deletes
                    // rows, so purchases absent from the reply are left as they were.
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        ShengPin shengPin = new ShengPin();
                        shengPin.setUser_goods_id(object.optInt(GoodsApiConfig.USER_GOODS_ID));
                        shengPin.setGoods_id(object.optInt(GoodsApiConfig.GOODS_ID));
                        // optLong returns 0 when expire_time is missing.
                        shengPin.setExpire_time(object.optLong("expire_time"));
                        shengPin.setUser_goods_status(object.optString(GoodsApiConfig.USER_GOODS_STATUS));
                        shengPin.setUser_wish_id(object.optInt(GoodsApiConfig.USER_WISH_ID));
                        shengPin.setGoods_wish_type(object.optString(GoodsApiConfig.GOODS_WISH_TYPE));
                        shengPin.setWish_name(object.optString(GoodsApiConfig.WISH_NAME));
                        shengPin.setWish_birthday_str(object.optString(GoodsApiConfig.WISH_BIRTHDAY_STR));
                        shengPin.setWish_content(object.optString(GoodsApiConfig.WISH_CONTENT));
                        shengPin.setWish_ext_name(object.optString(GoodsApiConfig.WISH_EXT_NAME));
                        shengPin.setWish_ext_birthday_str(object.optString(GoodsApiConfig.WISH_EXT_BIRTHDAY_STR));
                        shengPin.setWish_ext_birthday(object.optString(GoodsApiConfig.WISH_EXT_BIRTHDAY));
                        shengPin.setWish_family_name(object.optString(GoodsApiConfig.WISH_FAMILY_NAME));
                        shengPin.setWish_status(object.optString(GoodsApiConfig.WISH_STATUS));
                        shengPin.setGod_name(object.optString("god_name"));
                        shengPin.setIs_offering(object.optString("is_offering"));
                        ShengPinDatabase.getInstance(activity).insertOrUpdateOneShengPinBuyInfo(shengPin);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // With notify false the purchases are still saved, but no listener is called.
                if (notify) {
                    notifyFinish();
                }
            }
        });
    }
}
