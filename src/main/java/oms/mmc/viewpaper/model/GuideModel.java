/*
 * Holds one recommended app parsed from a JSON array of app entries, plus a logo that a caller
 * loads and sets later; newIntance picks the entry and fills the text fields.
 */
package oms.mmc.viewpaper.model;

import android.graphics.drawable.Drawable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 引导页末尾推荐的应用：名称、版本、下载地址和图标地址，图标加载后存于 drawableLogo。
 */
public class GuideModel {

    public String appName;
    public String appVersion;
    public String appurl;
    public String imgUrl;
    public Drawable drawableLogo;

    /**
     * @param json     推荐应用的 JSON 数组
     * @param position 取第几个应用，从 1 开始
     * @return 该应用；json 无效或没有这一项时为一个空的模型
     */
    public static GuideModel newIntance(String json, int position) {
        GuideModel model = new GuideModel();
        try {
            JSONArray array = new JSONArray(json);
            // position is 1-based, so 1 reads index 0; an index past the end or a non-object entry
            // gives null, and all fields stay null.
            JSONObject item = array.optJSONObject(position - 1);
            if (item != null) {
                // optString gives an empty string for a missing key, so a found entry leaves none
                // of these four fields null.
                model.appName = item.optString("appname");
                model.appVersion = item.optString("appversion");
                model.appurl = item.optString("appurl");
                model.imgUrl = item.optString("imgurl");
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, and the caller still gets the empty model.
            e.printStackTrace();
        }
        return model;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppurl() {
        return appurl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Drawable getDrawableLogo() {
        return drawableLogo;
    }

    public void setDrawableLogo(Drawable drawableLogo) {
        this.drawableLogo = drawableLogo;
    }
}
