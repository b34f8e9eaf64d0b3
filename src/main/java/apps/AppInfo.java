package apps;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An app offered for download, parsed from an action's content, for example
 * {"appname":"...","appurl":"...","packname":"com.example.app","version":"357"}.
 */
public class AppInfo {
    public String packname;
    public int version;

    /**
     * Null when the content is not a JSON object or names no package; a missing or non-numeric
     * version reads as 0.
     */
    public static AppInfo parseAppInfo(String content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(content);
            String packname = json.optString("packname");
            if (packname.isEmpty()) {
                return null;
            }
            AppInfo info = new AppInfo();
            info.packname = packname;
            info.version = json.optInt("version");
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
