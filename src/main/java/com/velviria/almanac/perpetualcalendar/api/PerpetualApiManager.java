/*
 * Sends the perpetual-calendar topic request. reqTopic adds a month path to the base address and
 * merges the shared device, language and platform parameters from getBaseParams with the requested
 * date before executing with the caller's callback. cancelReq cancels requests by tag through
 * RequestManager.
 */
package com.velviria.almanac.perpetualcalendar.api;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.velviria.almanac.perpetualcalendar.bean.TopicModel;
import com.velviria.almanac.util.alc.LocaleUtil;

import net.melsatia.JsonCallback;

import java.util.HashMap;
import java.util.Map;

import l7.a_2;

import oms.mmc.util.AndroidVersionUtils;

import request.RequestManager;

/**
 * 万年历相关网络接口
 * */
public class PerpetualApiManager {

    /**
     * Initialised once when the class loads; reqTopic reads this field rather than calling
     * getTopicApiBase again.
     */
    public static final String TOPIC_API_BASE = getTopicApiBase();

    public static String getTopicApiBase() {
        return "https://calendar.almanac-api.example/api/v3/festivals";
    }

    public static void cancelReq(Context context, Object tag) {
        RequestManager.getInstance(context).cancelRequest(tag);
    }

    /**
     * Builds a new map on each call, so a caller can add entries without affecting other requests.
     */
    public static Map<String, String> getBaseParams(Context context) {

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("u_dt", AndroidVersionUtils.getUUID(context));
        paramsMap.put("lang", LocaleUtil.getLocaleParam(context));
        paramsMap.put("platform", LocaleUtil.getPlatformParam(context));
        return paramsMap;
    }

    public static void reqTopic(Context context, String date, Object tag, JsonCallback<TopicModel> cb) {
        String url = TOPIC_API_BASE + "/month.json";
        Map<String, String> paramsMap = getBaseParams(context);

        // REQUEST_FAILED_READ_CACHE returns the cached response only when the network request
        // fails.
        a_2.<TopicModel>get(url).params(paramsMap, true)
                .params("date", date)
                .cacheTime(2)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(cb);
    }
}
