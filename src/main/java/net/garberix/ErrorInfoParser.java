/*
 * Builds an ErrorInfo from a failed result. It uses the server's code and message when the raw
 * body is JSON and otherwise the exception's message, with code -1 and an empty message as the
 * defaults.
 */
package net.garberix;

import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 从请求结果的原始响应体中读取服务端返回的错误码与错误信息（{"code":..,"msg":..}）
 */
public final class ErrorInfoParser {

    /**
     * @return 错误信息；响应体中没有code时code为-1，msg为空时取异常信息
     */
    public static ErrorInfo getErrorInfo(ApiResult<?> result) {
        ErrorInfo info = new ErrorInfo();
        if (result == null) {
            return info;
        }
        Response rawResponse = result.getRawResponse();
        ResponseBody body = rawResponse == null ? null : rawResponse.body();
        if (body != null) {
            try {
                JSONObject json = new JSONObject(body.string());
                info.code = json.optInt("code", -1);
                // Falls back to a "message" key and then to an empty string. For example,
                // {"code":401,"message":"expired"} gives code 401 and msg "expired".
                info.msg = json.optString("msg", json.optString("message", ""));
            } catch (Exception e) {
                // 响应体已被读取或不是JSON
            }
        }
        // Also reached when the body was not JSON, so a non-empty exception message still fills
        // msg.
        if (info.msg.isEmpty() && result.getException() != null && result.getException().getMessage() != null) {
            info.msg = result.getException().getMessage();
        }
        return info;
    }

    public static final class ErrorInfo {
        public int code = -1;
        public String msg = "";

        public String getMsg() {
            return msg;
        }
    }
}
