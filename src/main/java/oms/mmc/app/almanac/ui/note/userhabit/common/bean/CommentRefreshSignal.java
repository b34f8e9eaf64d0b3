/*
 * Carries one refresh event for a comment or reply list. It holds an action code from the
 * constants below, the affected comment or reply bean, and its comment and reply positions. The
 * fields are set only by the constructors and are read back through getters.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import java.io.Serializable;

/**
 * 评论/回复的刷新消息
 */
public class CommentRefreshSignal implements Serializable {

    /**
     * 删除评论/评论
     */
    public static final int DELETE = 0;
    /**
     * 点赞成功
     */
    public static final int LIKE = 1;
    /**
     * 回复成功
     */
    public static final int REPLY_SUCCESS = 2;

    /**
     * 回复失败
     */
    public static final int REPLY_FAIL = 3;
    /**
     * 回复对象不存在
     */
    public static final int REPLY_NO_EXIST = 4;

    // 刷新的类型
    private int action;
    // 刷新的评论/回复实体类
    private CommentBaseBean baseBean;
    // 评论的位置
    private int commentPosition;
    // 回复的位置
    private int replyPosition;

    public CommentRefreshSignal(int action, CommentBaseBean baseBean, int commentPosition, int replyPosition) {
        this.action = action;
        this.baseBean = baseBean;
        this.commentPosition = commentPosition;
        this.replyPosition = replyPosition;
    }

    /**
     * Leaves replyPosition at the int default of 0, which looks the same as a signal aimed at the
     * first reply. Use the four-argument form whenever the reply position matters.
     */
    public CommentRefreshSignal(int action, CommentBaseBean baseBean, int commentPosition) {
        this.action = action;
        this.baseBean = baseBean;
        this.commentPosition = commentPosition;
    }

    public int getAction() {
        return action;
    }

    public int getCommentPosition() {
        return commentPosition;
    }

    public CommentBaseBean getBaseBean() {
        return baseBean;
    }

    public int getReplyPosition() {
        return replyPosition;
    }
}
