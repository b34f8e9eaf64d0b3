/*
 * Holds one splash-ad record and converts it to and from a JSON string shaped as a top-level
 * status plus a body object holding the other eleven fields. toJson and toBean use the same keys,
 * so a string written by one reads back into the same fields. The service persists the record
 * through its cache with this pair.
 */
package com.velviria.almanac.main.splash.api;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.IJsonable;

import app.common.core.main.splash.bean.SplashAdBean;
import almanac.appext.JsonUtils;

import oms.mmc.util.LogUtil;

import org.json.JSONObject;

public class SplashADWrapper implements IJsonable<SplashADWrapper> {

    public SplashAdBean mAdBean;

    public SplashADWrapper() {
        mAdBean = new SplashAdBean();
    }

    public boolean isValid() {
        return mAdBean != null && !TextUtils.isEmpty(mAdBean.img);
    }

    @Override
    public String toJson() {
        // A record without an image is never serialized, and the caller gets null instead of a
        // string.
        if (!isValid()) return null;

        try {
            JSONObject body = new JSONObject();
            JsonUtils.optPut(body, "show_time", mAdBean.show_time);
            JsonUtils.optPut(body, "begin_time", mAdBean.begin_time);
            JsonUtils.optPut(body, "expires_time", mAdBean.expires_time);
            JsonUtils.optPut(body, "img", mAdBean.img);
            JsonUtils.optPut(body, "link", mAdBean.link);
            JsonUtils.optPut(body, "is_close", mAdBean.is_close);
            JsonUtils.optPut(body, "id", mAdBean.id);
            JsonUtils.optPut(body, "title", mAdBean.title);
            JsonUtils.optPut(body, "req_time", mAdBean.req_time);
            JsonUtils.optPut(body, "path", mAdBean.path);
            JsonUtils.optPut(body, "req_count", mAdBean.req_count);

            JSONObject object = new JSONObject();
            JsonUtils.optPut(object, "status", mAdBean.status);
            JsonUtils.optPut(object, "body", body);
            return object.toString();
        } catch (Exception e) {
            LogUtil.e("[SplashADWrapper] toJson is error = " + e.toString());
            return null;
        }
    }

    @Override
    public SplashADWrapper toBean(String json) {
        // Empty input leaves the current bean as it is, and the same instance is returned either
        // way.
        if (TextUtils.isEmpty(json)) return this;

        try {
            JSONObject rootJson = JsonUtils.toJson(json);
            // If body is absent, optJSONObject gives null and the first body read throws into the
            // catch below, with status already updated and every other field left at its old
            // value.
            JSONObject body = rootJson.optJSONObject("body");
            // Missing keys read as 0, false or an empty string instead of failing, so a body
            // without img makes isValid false.
            mAdBean.status = rootJson.optInt("status");
            mAdBean.show_time = body.optInt("show_time");
            mAdBean.begin_time = body.optLong("begin_time");
            mAdBean.expires_time = body.optLong("expires_time");
            mAdBean.img = body.optString("img");
            mAdBean.link = body.optString("link");
            mAdBean.is_close = body.optBoolean("is_close");
            mAdBean.id = body.optInt("id");
            mAdBean.title = body.optString("title");
            mAdBean.req_time = body.optLong("req_time");
            mAdBean.path = body.optString("path");
            mAdBean.req_count = body.optInt("req_count");
        } catch (Exception e) {
            LogUtil.e("[SplashADWrapper] toBean is error = " + e.toString());
        }
        return this;
    }
}
