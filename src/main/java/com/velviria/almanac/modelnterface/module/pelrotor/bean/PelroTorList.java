/*
 * Holds one page of a JSON response parsed by Gson: a status code and message, the current and
 * total page numbers, and the list of items.
 */
package com.velviria.almanac.modelnterface.module.pelrotor.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PelroTorList implements Serializable {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Reads the JSON key "current". Renaming the Java field keeps parsing intact, but changing the
     * annotation value breaks it.
     */
    @SerializedName("current")
    @Expose
    private int currentPage;
    @SerializedName("total")
    @Expose
    private int totalPage;
    /**
     * Stays null when the response has no "list" key. getDatas returns this same reference, and
     * setDatas stores the list it is given.
     */
    @SerializedName("list")
    @Expose
    private List<PelroTorBean> mDatas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<PelroTorBean> getDatas() {
        return mDatas;
    }

    public void setDatas(List<PelroTorBean> datas) {
        this.mDatas = datas;
    }
}
