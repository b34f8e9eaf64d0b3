/*
 * Reads a jump target from JSON. parseModuleData builds an instance and keeps it only if read
 * succeeds. read calls readExtra so that subclasses add their fields in the same pass.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用内模块跳转信息：modulename 为要打开的界面类名，data 为交给该界面的数据。
 */
public class ModuleInfo {

    public String moudleName;
    public String sendData;

    /**
     * @return 解析出的模块信息；json 无效或没有模块名时为 null
     */
    public static ModuleInfo parseModuleData(String json) {
        ModuleInfo info = new ModuleInfo();
        return info.read(json) ? info : null;
    }

    /**
     * @return json 有效且有模块名
     */
    protected boolean read(String json) {
        try {
            JSONObject object = new JSONObject(json);
            moudleName = object.optString("modulename", null);
            sendData = object.optString("data", null);
            readExtra(object);
            // An empty name counts as missing, so {"modulename":""} makes parseModuleData return
            // null.
            return moudleName != null && moudleName.length() > 0;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 子类在此读取自己的字段
     */
    protected void readExtra(JSONObject object) {
    }
}
