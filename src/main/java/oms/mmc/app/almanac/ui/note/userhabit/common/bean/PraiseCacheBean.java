/*
 * A like or an unlike kept in the local cache and keyed by comment id; isPosted tells whether the
 * server has received it.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import java.io.Serializable;

/**
 * 本地点赞记录，以评论 id 为键，isPosted 为 false 时还待上传。
 */
public class PraiseCacheBean implements Serializable {

    private String commentId;
    private String columnId;
    private String userId;
    // 1 已点赞，0 取消点赞
    private int isLiked;
    private Boolean isPosted;

    public PraiseCacheBean() {
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        // Any int is accepted, but only 1 and 0 carry meaning.
        this.isLiked = isLiked;
    }

    public Boolean getIsPosted() {
        return isPosted;
    }

    public void setIsPosted(Boolean isPosted) {
        this.isPosted = isPosted;
    }

}
