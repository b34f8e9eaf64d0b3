/*
 * Parses a JSON reply into status, message and content, trying alternate key names, and treats
 * status 1 as success.
 */
package common.model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json返回值模型
 */
public class ApiResult {
    public static final int SUCCESS = 1;
    public String content;
    public String message;
    public int status;

    /**
     * Each field is read on its own, so a missing key keeps its default: status 0, the default
     * retry message, empty content. Status falls back from status to code and message from msg to
     * success; for example {"code":1,"success":"ok"} gives status 1, message ok and empty content.
     */
    public static ApiResult parseResult(Context context, String result) {
        JSONObject jobject = null;
        try {
            jobject = new JSONObject(result);
        } catch (JSONException ex) {
            // Input that is not a JSON object returns early with status 0 and null content, unlike
            // the empty content of the later path.
            return new ApiResult(0, "网络不好，请稍后重试");
        }

        int status = 0;
        String msg = "网络不好，请稍后重试";
        String content = "";
        try {
            status = jobject.getInt("status");
        } catch (JSONException exception) {
            try {
                status = jobject.getInt("code");
            } catch (JSONException exception1) {
            }
        }

        try {
            msg = jobject.getString("msg");
        } catch (JSONException exception) {
            try {
                msg = jobject.getString("success");
            } catch (JSONException exception1) {
            }
        }

        try {
            content = jobject.getString("data");
        } catch (JSONException exception) {
        }

        return new ApiResult(status, msg, content);
    }

    public ApiResult() {
    }

    public ApiResult(int status, String msg) {
        this.status = status;
        this.message = msg;
    }

    public ApiResult(int status, String msg, String content) {
        this.status = status;
        this.message = msg;
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public String getMsg() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A parse failure or a missing status leaves 0, which never counts as success.
     */
    public boolean isSuccess() {
        return getStatus() == SUCCESS;
    }
}
