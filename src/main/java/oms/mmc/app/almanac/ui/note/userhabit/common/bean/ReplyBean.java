/*
 * A reply under a comment. It adds its own server id and the target of the reply to the shared
 * comment fields, and takes its enabled state from its own id.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import android.text.TextUtils;

/**
 * 对评论或评论下某条回复的回复。replyUserId、replyNickname 是被回复的人，replyReplyId 是被回复的那条回复。
 */
public class ReplyBean extends CommentBaseBean {

    private String replyId;
    private String replyUserId;
    private String replyNickname;
    private String replyReplyId;

    public ReplyBean() {
    }

    public String getReplyId() {
        // Implements CommentBaseBean.getReplyId; CommentBean returns null here.
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public String getReplyReplyId() {
        return replyReplyId;
    }

    public void setReplyReplyId(String replyReplyId) {
        this.replyReplyId = replyReplyId;
    }

    @Override
    public boolean enable() {
        // Only the reply's own id counts. A reply saved before the server gave it an id stays
        // disabled even when its commentId is set.
        return !TextUtils.isEmpty(replyId);
    }

}
