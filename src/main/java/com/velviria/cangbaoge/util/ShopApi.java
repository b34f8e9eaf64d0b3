/*
 * Builds and sends the cangbaoge goods-service HTTP requests through HttpClient, one method per
 * endpoint, and hands the raw string response to the caller's StringCallback without parsing it. A
 * lazily created process-wide singleton holds the application context, used to read the current
 * access token; some methods instead take the token from the caller. Every URL is a base host plus
 * a GoodsApiConfig path, where the static host field, when set, overrides the host that
 * GoodsApiConfig gives for the debug flag.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;

import net.melsatia.StringCallback;

import http.HttpClient;

import treasure.data.GoodsApiConfig;

import userinfo.UserInfoManager;

/**
 * 藏宝阁商品服务的请求；登录用户的请求带 access-token 头
 */
public class ShopApi {

    /**
     * Created on the first getInstance call and then reused, so later calls ignore their Context
     * argument.
     */
    private static ShopApi instance;

    /**
     * Only the application context is kept, so the singleton does not hold on to an Activity.
     */
    private final Context context;
    private final GoodsApiConfig config = new GoodsApiConfig();

    /**
     * 商品服务的地址；设置了时代替 GoodsApiConfig 的主机
     */
    public static String host;

    private ShopApi(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized ShopApi getInstance(Context context) {
        if (instance == null) {
            instance = new ShopApi(context);
        }
        return instance;
    }

    private String url(String path) {
        // host is read on every call, so setting it affects the next request; while it is null,
        // the base comes from config.getHost with UserInfoManager.Debug.
        return (host != null ? host : config.getHost(UserInfoManager.Debug)) + path;
    }

    /**
     * 商品分类
     */
    public void getGoodsTypes(StringCallback callback) {
        HttpClient.<String>get(url(GoodsApiConfig.GOODS_TYPE_URL))
                .execute(callback);
    }

    /**
     * 某一组的基本商品
     */
    public void getBaseGoods(int belong, StringCallback callback) {
        HttpClient.<String>get(url(GoodsApiConfig.GOODS_URL))
                .params(GoodsApiConfig.BELONG, String.valueOf(belong))
                .execute(callback);
    }

    /**
     * 用户已恭请的圣品
     */
    public void getUserGoods(String status, StringCallback callback) {
        // The token is read at call time from ChannelUtils, so a logged-out user sends an empty
        // access-token header rather than none.
        HttpClient.<String>get(url(GoodsApiConfig.USER_GOODS_URL))
                .headers(GoodsApiConfig.ACCESS_TOKEN, ChannelUtils.getAccessToken(context))
                .params(GoodsApiConfig.USER_GOODS_STATUS, status)
                .execute(callback);
    }

    /**
     * 手机端还有没有未同步到账号的圣品：content 的 result 为 yes 时有
     */
    public void checkDataIsAsync(StringCallback callback) {
        // Pairs with asyncData: this one only checks, asyncData performs the sync; both send the
        // current token.
        HttpClient.<String>get(url(GoodsApiConfig.ORDER_HAS_ASYNC))
                .headers(GoodsApiConfig.ACCESS_TOKEN, ChannelUtils.getAccessToken(context))
                .execute(callback);
    }

    /**
     * 把手机端的圣品同步到当前账号：content 的 sync_items_num 为同步的件数
     */
    public void asyncData(StringCallback callback) {
        HttpClient.<String>post(url(GoodsApiConfig.ASYNC_ORDER))
                .headers(GoodsApiConfig.ACCESS_TOKEN, ChannelUtils.getAccessToken(context))
                .execute(callback);
    }

    /**
     * 推荐圣品：content 的 recommend_goods 为推荐列表，不含 goodsId 这一件
     */
    public void getTuiJianShengPin(String goodsType, int goodsId, StringCallback callback) {
        // Same endpoint as getBaseGoods, but filtered by type and excluding one id instead of
        // filtering by group.
        HttpClient.<String>get(url(GoodsApiConfig.GOODS_URL))
                .params(GoodsApiConfig.GOODS_TYPE, goodsType)
                .params(GoodsApiConfig.EXCLUDE_GOODS_ID, String.valueOf(goodsId))
                .execute(callback);
    }

    /**
     * 圣品实物（恭请到家）的价格：content 的 data.price
     */
    public void getGoodShengPinShiWuPrice(int goodsShopId, StringCallback callback) {
        HttpClient.<String>get(url(GoodsApiConfig.GOODS_SHENGPIN_PRICE_URL))
                .params(GoodsApiConfig.GOODS_SHOP_ID, String.valueOf(goodsShopId))
                .execute(callback);
    }

    /**
     * 该圣品的恭请人数：content 的 please_num
     */
    public void getGoodGongQingNumber(String goodsId, StringCallback callback) {
        HttpClient.<String>get(url(GoodsApiConfig.GOODS_GONGQING_NUMBER_URL))
                .params(GoodsApiConfig.GOODS_ID, goodsId)
                .execute(callback);
    }

    /**
     * 为新恭请的一件圣品取 user_goods_id：content 的 user_goods_id
     */
    public void getUserGoods(String token, int goodsId, StringCallback callback) {
        // Same path as the other getUserGoods but as a POST with an explicit token; the two
        // overloads differ only in their parameter lists, so the arguments decide which request is
        // sent.
        HttpClient.<String>post(url(GoodsApiConfig.USER_GOODS_URL))
                .headers(GoodsApiConfig.ACCESS_TOKEN, token)
                .params(GoodsApiConfig.GOODS_ID, String.valueOf(goodsId))
                .execute(callback);
    }

    /**
     * 用户已恭请的圣品连同愿望：content 的 user_goods；offset 与 limit 为 0 时取全部
     */
    public void getUserGoodsWish(String token, String status, int offset, int limit, StringCallback callback) {
        HttpClient.<String>get(url(GoodsApiConfig.USER_WISH_URL))
                .headers(GoodsApiConfig.ACCESS_TOKEN, token)
                .params(GoodsApiConfig.USER_GOODS_STATUS, status)
                .params("offset", String.valueOf(offset))
                .params("limit", String.valueOf(limit))
                .execute(callback);
    }

    /**
     * 付款后把订单记到这一件圣品上：expireSeconds 为这次恭请的时长（秒）
     */
    public void getUserGongQingStatus(String token, String orderId, String userGoodsId, int goodsId, int expireSeconds, StringCallback callback) {
        // All ints are sent as decimal strings; e.g. a 30-day request passes expireSeconds
        // 2592000.
        HttpClient.<String>post(url(GoodsApiConfig.ORDER_USER_GOODS_URL))
                .headers(GoodsApiConfig.ACCESS_TOKEN, token)
                .params(GoodsApiConfig.ORDER_ID, orderId)
                .params(GoodsApiConfig.USER_GOODS_ID, userGoodsId)
                .params(GoodsApiConfig.GOODS_ID, String.valueOf(goodsId))
                .params("expire_seconds", String.valueOf(expireSeconds))
                .execute(callback);
    }

    /**
     * 恭请到家（实物）下单：content 的 data.url 为付款页
     */
    public void getShangChengShiWuUrl(HttpParams params, StringCallback callback) {
        // The caller builds the whole parameter set; only the access-token header is added here.
        HttpClient.<String>post(url(GoodsApiConfig.GOODS_PAY_ORDER_URL))
                .headers(GoodsApiConfig.ACCESS_TOKEN, ChannelUtils.getAccessToken(context))
                .params(params)
                .execute(callback);
    }

    /**
     * 写入（或修改）这一件圣品的愿望
     */
    public void updateUserGoodsWish(String token, int userGoodsId, String wishName, String wishBirthdayStr, String wishContent, StringCallback callback) {
        // Each wish field is sent as given, so the birthday reaches the server in whatever string
        // format the caller used.
        HttpClient.<String>post(url(GoodsApiConfig.GOODS_WISH_URL))
                .headers(GoodsApiConfig.ACCESS_TOKEN, token)
                .params(GoodsApiConfig.USER_GOODS_ID, String.valueOf(userGoodsId))
                .params(GoodsApiConfig.WISH_NAME, wishName)
                .params(GoodsApiConfig.WISH_BIRTHDAY_STR, wishBirthdayStr)
                .params(GoodsApiConfig.WISH_CONTENT, wishContent)
                .execute(callback);
    }
}
