/*
 * Parses a command's JSON text into a holder with a single import type.
 */
package remedy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补锁屏命令的内容：importtype 为要补的锁屏来源（推送或本地）
 */
public class RemedyScreenLockInfo {

    public int importType;

    public static RemedyScreenLockInfo parseRemedyScreenLockInfo(String json) throws JSONException {
        // Every backslash is removed before parsing, and a missing importtype reads as 0; a null
        // string throws NullPointerException.
        JSONObject object = new JSONObject(json.replace("\\", ""));
        RemedyScreenLockInfo info = new RemedyScreenLockInfo();
        info.importType = object.optInt("importtype");
        return info;
    }
}
