/*
 * Gson response envelope for one comment's detail. There are getters only, so status, msg and data
 * are set solely by deserialization of the JSON names given in @SerializedName.
 */
package com.velviria.almanac.habit.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;

/**
 * 单条评论详情：评论本身与它的一页回复。status 为 0 或 2 时 msg 说明评论为何不可看。
 */
public class SingleCommentDetailBean implements Serializable {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("data")
    private CommentBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public CommentBean getData() {
        return data;
    }
}
