/*
 * Base callback that turns an HTTP response body into T with Gson, using the Type given at
 * construction so generic types survive erasure.
 */
package com.talvavan.pay.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import net.melsatia.BaseCallback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 优惠券接口的回调：把返回的 JSON 按 type 解析成 T
 */
public abstract class CouponCallback<T> extends BaseCallback<T> {

    private final Type type;

    public CouponCallback(Type type) {
        this.type = type;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // An absent body yields null instead of a parse attempt.
        if (body == null) {
            return null;
        }
        T data = new Gson().fromJson(body.string(), type);
        response.close();
        return data;
    }
}
