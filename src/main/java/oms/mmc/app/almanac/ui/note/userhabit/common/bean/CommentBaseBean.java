/*
 * Shared base of CommentBean and ReplyBean, holding the author, the text and the bookkeeping
 * fields. The comment DAOs read and write these fields column by column. Boxed fields stay null
 * until set, and the DAOs leave nulls unbound so they are stored as NULL. Being Serializable, an
 * entry can be put into a Bundle or Intent extra. Subclasses decide through enable() whether an
 * entry has a server id yet.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import java.io.Serializable;

/**
 * 评论与回复共有的字段。_id 是本地缓存表的自增主键，commentId 是服务器给评论的 id；时间以秒为单位。
 */
public abstract class CommentBaseBean implements Serializable {

    /**
     * Null until the entry is inserted into the cache table; that table's DAO then writes the new
     * row id back here.
     */
    private Long _id;
    private String commentId;
    // 所属专栏 id
    private String columnId;
    private String userId;
    private String nickname;
    private String avatar;
    private String content;
    /**
     * In seconds, so multiply by 1000 before building a java.util.Date.
     */
    private Long createdAt;
    // 是否已上传到服务器
    private Boolean isPosted;
    // 在评论列表中的位置，只在界面间传递，不入库
    private int commentPosition;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getIsPosted() {
        // May be null; unboxing it directly in a condition would throw NullPointerException.
        return isPosted;
    }

    public void setIsPosted(Boolean isPosted) {
        this.isPosted = isPosted;
    }

    public int getCommentPosition() {
        // This is a primitive, so an entry that was never given a position reads 0, the same as
        // the first row.
        return commentPosition;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    /**
     * 回复的 id；评论没有，返回 null。
     */
    public abstract String getReplyId();

    /**
     * 服务器已给出 id 的条目才能点赞、回复和删除。
     */
    public abstract boolean enable();

}
