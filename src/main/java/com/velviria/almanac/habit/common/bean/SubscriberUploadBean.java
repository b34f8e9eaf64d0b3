/*
 * Gson writes the two fields under the JSON names cid and status. With no getters, the values are
 * read only through serialization.
 */
package com.velviria.almanac.habit.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 上传一个专栏的订阅状态：专栏 id 与 subStatus（1 订阅，0 取消）。多个一起转成 JSON 放在 list 参数里。
 */
public class SubscriberUploadBean implements Serializable {

    @Expose
    @SerializedName("cid")
    private String cid;

    @Expose
    @SerializedName("status")
    private int status;

    public SubscriberUploadBean(String cid, int status) {
        this.cid = cid;
        this.status = status;
    }
}
