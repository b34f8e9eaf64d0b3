/*
 * Wraps a list of RemindBean reminders and serializes it as an object whose "list" array holds one
 * entry per bean, with time, id, last reminder time and repeat type. toBean appends parsed entries
 * to the existing list and returns this same instance.
 */
package com.velviria.almanac.modelnterface.module.comment.remind;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.IJsonable;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.ConfigurableLocale;
import oms.mmc.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemindWrapper implements IJsonable<RemindWrapper>, ConfigurableLocale {

    public List<RemindBean> list = new ArrayList<RemindBean>();

    public RemindWrapper() {
    }

    public boolean isValid() {
        return list != null && list.size() != 0;
    }

    @Override
    public String toJson() {
        // An empty list serializes to an empty string, not to an object with an empty array.
        if (list.size() != 0) {
            JSONArray array = new JSONArray();
            for (RemindBean bean : list) {
                JSONObject obj = new JSONObject();
                JsonUtils.optPut(obj, "time", bean.time);
                JsonUtils.optPut(obj, "id", bean.id);
                JsonUtils.optPut(obj, "l_time", bean.lastRemindTime);
                // Repeat type is stored as its enum ordinal, so reordering the RepeatType
                // constants changes what saved data means; toBean reads it back through
                // RepeatType.valueOf.
                JsonUtils.optPut(obj, "r_type", bean.repeatType.ordinal());
                array.put(obj);
            }

            JSONObject jsonObject = new JSONObject();
            JsonUtils.optPut(jsonObject, "list", array);
            return jsonObject.toString();
        }
        return "";
    }

    @Override
    public String toString() {
        return "RemindWrapper{" +
                "list=" + list +
                '}';
    }

    @Override
    public RemindWrapper toBean(String json) {
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = JsonUtils.toJson(json);
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            // Entries are appended to list rather than replacing it, so reusing a wrapper keeps
            // earlier reminders.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject tmp = jsonArray.optJSONObject(i);
                RemindBean bean = new RemindBean();
                bean.time = tmp.optLong("time", 0);
                bean.id = tmp.optString("id");
                // A missing l_time reads as 0, the same as a missing time.
                bean.lastRemindTime = tmp.optLong("l_time");
                bean.repeatType = RepeatType.valueOf(tmp.optInt("r_type", 0));
                list.add(bean);
            }
        }
        return this;
    }
}
