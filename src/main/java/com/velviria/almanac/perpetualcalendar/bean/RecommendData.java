/*
 * Holds one Gson-mapped page of DingYueBean entries together with the paging numbers current_page,
 * max and pageNum, each read from the JSON key of the same name; the setters only store values and
 * check nothing.
 */
package com.velviria.almanac.perpetualcalendar.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import oms.mmc.app.almanac.dingyue.model.DingYueBean;

import java.util.List;

public class RecommendData {
    /**
     * A key absent from the JSON leaves its field at Java's default, 0 for these ints and null for
     * data.
     */
    @Expose
    @SerializedName("current_page")
    private int current_page;
    @Expose
    @SerializedName("data")
    private List<DingYueBean> data;
    @Expose
    @SerializedName("max")
    private int max;
    @Expose
    @SerializedName("pageNum")
    private int pageNum;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DingYueBean> getData() {
        return data;
    }

    public int getMax() {
        return max;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DingYueBean> data) {
        this.data = data;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
