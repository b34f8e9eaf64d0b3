/*
 * Serializable Gson model of a channel list response, holding the channel entries, a last-update
 * number and a code and message pair, exposed through plain getters and setters.
 */
package com.velviria.almanac.news.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelList implements Serializable {
    /**
     * A fixed serial version keeps stored instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 918391562103811823L;

    @Expose
    @SerializedName(value = "list")
    private List<ChannelInfo> mInfoList;

    @Expose
    @SerializedName(value = "last_update")
    private long lastUpdate;

    @Expose
    @SerializedName(value = "code")
    private int errCode;

    @Expose
    @SerializedName(value = "msg")
    private String errMsg;
    public List<ChannelInfo> getInfoList() {
        return mInfoList;
    }

    public void setInfoList(List<ChannelInfo> infoList) {
        this.mInfoList = infoList;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
