/*
 * Parses a server reply string into BaseData. A JSON object carrying code is read as a status
 * reply with its msg. Any other object counts as success, with the whole string as content. Parse
 * failures become STATUS_ERROR. The Context variant also asks UserInfoManager to refresh the
 * access token on two codes.
 */
package treasure.data;

import android.content.Context;

import userinfo.UserInfoManager;

import org.json.JSONObject;

public class BaseDataConverter {
    public static final String DATA_MSG = "msg";
    public static final String DATA_STATUS = "code";

    public static BaseData convert(String jsonData) {
        BaseData data = new BaseData();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            // For example, {"code":1,"msg":"ok"} yields status 1 with no content, while
            // {"list":[]} yields status 1 with that whole string as content. A code that cannot be
            // read as a number becomes 0 through optInt.
            if (jsonObject.has(DATA_STATUS)) {
                data.setStatus(jsonObject.optInt(DATA_STATUS));
                data.setMsg(jsonObject.optString(DATA_MSG));
            } else {
                data.setStatus(BaseData.STATUS_SUCCESS);
                data.setContent(jsonData);
            }

        } catch (Exception e) {
            data.setStatus(BaseData.STATUS_ERROR);
            data.setMsg("解析异常");
            e.printStackTrace();
        }
        return data;
    }

    public static BaseData convert(Context context, String jsonData) {
        BaseData data = new BaseData();
        try {
            JSONObject jsonObject = new JSONObject(jsonData);

            if (jsonObject.has(DATA_STATUS)) {
                data.setStatus(jsonObject.optInt(DATA_STATUS));
                data.setMsg(jsonObject.optString(DATA_MSG));

                if(data.getStatus()==3041110 || data.getStatus()==3041111){ //token过期
                    UserInfoManager.getInstance(context).getIxroDorGeClick().updateAccessToken(context);
                }
            } else {
                data.setStatus(BaseData.STATUS_SUCCESS);
                data.setContent(jsonData);
            }

        } catch (Exception e) {
            data.setStatus(BaseData.STATUS_ERROR);
            data.setMsg("解析异常");
            e.printStackTrace();
        }
        return data;
    }

}
