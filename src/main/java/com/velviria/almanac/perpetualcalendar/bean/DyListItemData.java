/*
 * Holds a Gson-mapped JSON object whose "data" array becomes a list of DingYueBean entries, read
 * and replaced through a plain getter and setter.
 */
package com.velviria.almanac.perpetualcalendar.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import oms.mmc.app.almanac.dingyue.model.DingYueBean;

import java.util.List;

public class DyListItemData {


    @Expose
    @SerializedName("data")
    private List<DingYueBean> data;


    public List<DingYueBean> getData() {
        return data;
    }

    public void setData(List<DingYueBean> data) {
        this.data = data;
    }
}
