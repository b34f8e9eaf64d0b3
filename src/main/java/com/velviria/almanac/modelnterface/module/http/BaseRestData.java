/*
 * Base for server replies made of a status, a message and a body. toBean reads the first two into
 * fields and hands the body text to the subclass's parseJson. toJson is not supported and returns
 * null.
 */
package com.velviria.almanac.modelnterface.module.http;

import com.velviria.almanac.modelnterface.comment.IJsonable;

import org.json.JSONObject;

/**
 * 基础的服务器请求类
 *
 */

public abstract class BaseRestData<BODY> implements IJsonable<BODY> {
    /* 状态码 */
    public int status;
    public String message;
    /* 返回的包体 */
    public BODY body;


    public BaseRestData() {
    }

    @Override
    public BODY toBean(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            status = jsonObject.optInt("status");
            message = jsonObject.optString("message");
            // A missing body reaches parseJson as an empty string. The parsed result is returned
            // but is not stored in the body field.
            return parseJson(jsonObject.optString("body"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public abstract BODY parseJson(String json);

    @Override
    public String toJson() {
        return null;
    }

    @Override
    public String toString() {
        return "BaseRestData{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", body=" + body +
                '}';
    }
}
