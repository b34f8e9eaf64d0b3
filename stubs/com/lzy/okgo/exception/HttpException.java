// Stand-in for OkGo 3.x (com.lzy.okgo.exception.HttpException): a failed HTTP answer. The app
// keeps OkGo's response model as net.garberix.ApiResult.
package com.lzy.okgo.exception;

import net.garberix.ApiResult;

public class HttpException extends RuntimeException {

    private int code;
    private String message;
    private transient ApiResult<?> response;

    public HttpException(ApiResult<?> response) {
        super(getMessage(response));
        this.code = response.code();
        this.message = response.message();
        this.response = response;
    }

    public HttpException(String message) {
        super(message);
        this.message = message;
    }

    private static String getMessage(ApiResult<?> response) {
        return "HTTP " + response.code() + " " + response.message();
    }

    public static HttpException NET_ERROR() {
        return new HttpException("network error! http response code is 404 or 5xx!");
    }

    public static HttpException COMMON(String message) {
        return new HttpException(message);
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public ApiResult<?> response() {
        return response;
    }
}
