/*
 * A Gson-mapped daily fortune response holding a status code, a message and a list of
 * BelneTorDailyBean read from the JSON key "list". It is Serializable, so it can travel in a
 * Bundle or Intent.
 */
package com.velviria.quatator.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 当日运势
 */
public class DailyBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -5143347791814567831L;

    @Expose
    @SerializedName("code")
    private int code;
    /**
     * The field is named datas but maps to "list" and is reached through getData and setData.
     */
    @Expose
    @SerializedName("list")
    private List<BelneTorDailyBean> datas;
    @Expose
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public List<BelneTorDailyBean> getData() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<BelneTorDailyBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BelneTorDailyList{" +
                "code=" + code +
                ", datas=" + datas +
                ", msg='" + msg + '\'' +
                '}';
    }
}
