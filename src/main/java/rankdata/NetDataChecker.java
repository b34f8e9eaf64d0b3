/*
 * Decides whether a server's JSON reply carries usable data, or counts as a failed fetch.
 */
package rankdata;

import android.content.Context;

import org.json.JSONObject;

/**
 * 检查服务端的回复：code 为 200 且带 data 时才算取到数据
 */
public class NetDataChecker {

    public static boolean checkNetData(Context context, JSONObject json) {
        // optInt gives 0 for a missing code, and optJSONObject gives null for a missing or
        // non-object data, so both fail.
        return json != null && json.optInt("code") == 200 && json.optJSONObject("data") != null;
    }
}
