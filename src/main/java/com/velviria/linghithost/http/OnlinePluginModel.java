/*
 * Holds one plugin update record parsed from a JSON string. convertToModel reads eight keys from a
 * JSONObject and passes them to the full constructor, returning null when parsing fails. The
 * getters and setters expose the public fields unchanged, and toString lists all eight values for
 * logging.
 */
package com.velviria.linghithost.http;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePluginModel implements Serializable {

    /**
     * Kept fixed so instances serialized earlier can still be read back after compatible changes
     * to the class.
     */
    public static final long serialVersionUID = 5407414097283086289L;

    public int isUpdate;
    public int isMyself;
    public int guideType;
    public String appVerion;
    public String appTitle;
    public String appContent;
    public String appUrl;
    public String appBundle;

    /**
     * Leaves the ints at 0 and the strings null; convertToModel never uses it.
     */
    public OnlinePluginModel() {
    }

    /**
     * Returns null, not a partly filled model, when the text is not a JSON object or isUpdate is
     * missing or not a number. The exception is printed and swallowed, so callers must check for
     * null.
     */
    public static OnlinePluginModel convertToModel(String jsonStr){
        OnlinePluginModel onlinePluginModel =null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Only isUpdate is read with getInt, so it is the one required key; the other keys
            // fall back, missing ints to 0 and missing strings to the empty string. Example:
            // {"isUpdate":1,"appTitle":"A"} gives isUpdate 1, guideType 0, appTitle "A" and appUrl
            // "", while {"appTitle":"A"} gives null.
            int isUpdate = jsonObject.getInt("isUpdate");
            int isMyself = jsonObject.optInt("isMyself");
            int guideType = jsonObject.optInt("guideType");
            String appVerion = jsonObject.optString("appVerion");
            String appTitle = jsonObject.optString("appTitle");
            String appContent = jsonObject.optString("appContent");
            String appUrl = jsonObject.optString("appUrl");
            String appBundle = jsonObject.optString("appBundle");
            onlinePluginModel = new OnlinePluginModel(isUpdate, isMyself, guideType, appVerion, appTitle, appContent, appUrl, appBundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return onlinePluginModel;
    }


    public OnlinePluginModel(int isUpdate, int isMyself, int guideType, String appVerion, String appTitle, String appContent, String appUrl, String appBundle) {
        this.isUpdate = isUpdate;
        this.isMyself = isMyself;
        this.guideType = guideType;
        this.appVerion = appVerion;
        this.appTitle = appTitle;
        this.appContent = appContent;
        this.appUrl = appUrl;
        this.appBundle = appBundle;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getIsMyself() {
        return isMyself;
    }

    public void setIsMyself(int isMyself) {
        this.isMyself = isMyself;
    }

    public int getGuideType() {
        return guideType;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public String getAppVerion() {
        return appVerion;
    }

    public void setAppVerion(String appVerion) {
        this.appVerion = appVerion;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppContent() {
        return appContent;
    }

    public void setAppContent(String appContent) {
        this.appContent = appContent;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppBundle() {
        return appBundle;
    }

    public void setAppBundle(String appBundle) {
        this.appBundle = appBundle;
    }

    @Override
    public String toString() {
        return "OnlinePluginModel{" +
                "isUpdate=" + isUpdate +
                ", isMyself=" + isMyself +
                ", guideType=" + guideType +
                ", appVerion='" + appVerion + '\'' +
                ", appTitle='" + appTitle + '\'' +
                ", appContent='" + appContent + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", appBundle='" + appBundle + '\'' +
                '}';
    }
}
