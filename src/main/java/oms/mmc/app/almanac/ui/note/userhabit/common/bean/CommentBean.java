/*
 * A comment as the server sends it and as the comment tables store it. The counts and the like
 * flag are primitives, matching the NOT NULL columns in CommentDao. The reply list and the page
 * count are never written to a table.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 专栏下的一条评论，带它的回复列表（list 不入库）。
 */
public class CommentBean extends CommentBaseBean {

    private int praiseNum;
    private int replyNum;
    // 1 已点赞，0 未点赞
    private int isLiked;
    /**
     * Null unless it was filled from JSON or set by a caller.
     */
    private List<ReplyBean> list;
    // 评论详情里回复的总页数（不入库）
    @SerializedName("total")
    private int totalPage;

    public CommentBean() {
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public List<ReplyBean> getList() {
        return list;
    }

    public void setList(List<ReplyBean> list) {
        this.list = list;
    }

    public int getTotalPage() {
        // There is no setter, so only JSON parsing fills this; entries read from the database keep
        // 0.
        return totalPage;
    }

    @Override
    public String getReplyId() {
        return null;
    }

    @Override
    public boolean enable() {
        // A comment written locally has no server id yet, so a null or empty commentId disables
        // it.
        return !TextUtils.isEmpty(getCommentId());
    }

}
