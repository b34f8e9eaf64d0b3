/*
 * Gson payload for a like action. Each field is marked @Expose and mapped by @SerializedName to
 * the JSON keys cid, is_liked and comment_id. A Gson instance that honours @Expose therefore
 * writes exactly these three keys.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 点赞的上传实体类
 */
public class PraiseUploadBean implements Serializable{
    private static final long serialVersionUID = -7044473987726812731L;

    // 点赞的帖子/评论/回复的ID
    @Expose
    @SerializedName("cid")
    private String cid;
    
    /**
     * Sent as a plain integer under is_liked; nothing in this class limits its range.
     */
    @Expose
    @SerializedName("is_liked")
    private int is_liked;
    
    @Expose
    @SerializedName("comment_id")
    private String comment_id;

    /**
     * Leaves both strings null and is_liked at 0 until reflection or the setters fill them.
     */
    public PraiseUploadBean() {
    }
    public PraiseUploadBean(String cid, int is_liked, String comment_id) {
        this.cid = cid;
        this.is_liked = is_liked;
        this.comment_id = comment_id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getIs_liked() {
        return is_liked;
    }

    public void setIs_liked(int is_liked) {
        this.is_liked = is_liked;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * cid is printed inside quotes and comment_id is not, so a null cid appears as 'null' and a
     * null comment_id as null.
     */
    @Override
    public String toString() {
        return "PraiseUploadBean{" +
                "cid='" + cid + '\'' +
                ", is_liked=" + is_liked +
                ", comment_id=" + comment_id +
                '}';
    }
}
