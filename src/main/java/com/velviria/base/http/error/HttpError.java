/*
 * Immutable pair of an error code and a message for a failed request, both fixed in the
 * constructor.
 */
package com.velviria.base.http.error;

/**
 * 请求失败：错误码与说明
 */
public class HttpError {
    private final int code;
    private final String msg;

    public HttpError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
