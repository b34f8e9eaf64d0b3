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
        try {
            JSONObject object = new JSONObject(json);
            ModuleInfo info = new ModuleInfo();
            info.moudleName = object.optString("modulename", null);
            info.sendData = object.optString("data", null);
            if (info.moudleName == null || info.moudleName.length() == 0) {
                return null;
            }
            return info;
        } catch (JSONException e) {
            return null;
        }
    }
}
