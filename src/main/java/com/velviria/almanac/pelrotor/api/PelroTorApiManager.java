/*
 * Sends a paged GET request for list data from one of two endpoints, chosen by type, and passes
 * the parsed PelroTorList to the caller's JsonCallback. Query parameters carry platform, locale,
 * page number and a fixed page size.
 */
package com.velviria.almanac.pelrotor.api;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorList;
import com.velviria.almanac.util.alc.LocaleUtil;
import com.velviria.almanac.util.alc.GmUtil;

import callback.JsonCallback;

import http.HttpClient;

public final class PelroTorApiManager {

    private static String getHostUrl(int type) {
        // Only type 1 selects the first endpoint; any other value, including 0 or negative,
        // selects the second.
        if (type == 1) {
            return "https://news.example/api/v3/news/149303571101000040";
        } else {
            return "https://news.example/api/v3/news/149303573501000030";
        }
    }

    public static void requestMessage(Context mContext,
                                      Object tag,
                                      int type,
                                      int page,
                                      JsonCallback<PelroTorList> callback) {
        HttpParams params = new HttpParams();
        // Platform is "gm" when GmUtil reports the GM case, otherwise "cn".
        params.put("platform", GmUtil.isGM(mContext) ? "gm" : "cn");
        params.put("lang", LocaleUtil.getLocaleParam(mContext));
        params.put("page", page);
        // Page size is fixed at 15 items per request.
        params.put("limit", 15);
        ((GetRequest) HttpClient.get(getHostUrl(type))
                .params(params))
                .execute(callback);
    }
}
