/*
 * Carries the identifiers for a comment or reply target (column, comment, replied-to user and
 * nickname, list position, reply id) between Android components as a Parcelable. Values are set
 * through public fields or setters, written by writeToParcel and rebuilt through CREATOR; both
 * sides must handle the same six values in the same order.
 */
package com.velviria.almanac.modelnterface.module.habit.comment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CommentTransData implements Parcelable {
    public String columnId;
    public String commentId;
    public String replyUserId;
    public String replyNickname;
    public int    commentPosition;
    public String replyReplyId;

    /**
     * Reads values in the same order writeToParcel writes them: four strings, the int, then the
     * last string. Reordering either side shifts every later value.
     */
    public CommentTransData(Parcel in) {
        this.columnId = in.readString();
        this.commentId = in.readString();
        this.replyUserId = in.readString();
        this.replyNickname = in.readString();
        this.commentPosition = in.readInt();
        this.replyReplyId = in.readString();
    }

    /**
     * Every string stays null and commentPosition stays 0 until set.
     */
    public CommentTransData() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(columnId);
        parcel.writeString(commentId);
        parcel.writeString(replyUserId);
        parcel.writeString(replyNickname);
        parcel.writeInt(commentPosition);
        parcel.writeString(replyReplyId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Returns true when commentId is null or empty. For example, a fresh instance with no
     * setCommentId call gives true.
     */
    public boolean isComment() {
        return TextUtils.isEmpty(commentId);
    }

    /**
     * Rebuilding from a Parcel goes through this creator, which hands the Parcel to the Parcel
     * constructor.
     */
    public static final Creator<CommentTransData> CREATOR = new Creator<CommentTransData>() {
        @Override
        public CommentTransData createFromParcel(Parcel parcel) {
            return new CommentTransData(parcel);
        }

        @Override
        public CommentTransData[] newArray(int i) {
            return new CommentTransData[i];
        }
    };


    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public int getCommentPosition() {
        return commentPosition;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    public String getReplyReplyId() {
        return replyReplyId;
    }

    public void setReplyReplyId(String replyReplyId) {
        this.replyReplyId = replyReplyId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

}
