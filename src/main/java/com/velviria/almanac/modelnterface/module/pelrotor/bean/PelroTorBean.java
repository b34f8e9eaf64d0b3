/*
 * Message entity that Gson fills from server JSON through the annotated fields, plus fields
 * without those annotations that are set through setters or the full constructor. Getters fall
 * back along chains: share image to image to the first imageUrls entry, and share title to title.
 * A missing read flag reads as false. equals and hashCode cover every field except showFlag.
 */
package com.velviria.almanac.modelnterface.module.pelrotor.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description 黄历消息实体类 </p>
 */
public class PelroTorBean implements Serializable {
    private Long _id;
    /**
     * Image chosen locally; when it is empty, getImageUrl falls back to the first entry of
     * imageUrls.
     */
    private String imageUrl;
    /**
     * 消息是否已读
     */
    private Boolean isRead;


    // fields from server
    @SerializedName("news_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("url")
    @Expose
    private String targetUrl;
    @SerializedName("images")
    @Expose
    private List<String> imageUrls;
    @SerializedName("share_url")
    @Expose
    private String shareImageUrl;
    @SerializedName("share_title")
    @Expose
    private String shareTitle;
    @SerializedName("show_time")
    @Expose
    private long showTime;
    /**
     * Both are local values without server annotations, and showFlag takes no part in equals or
     * hashCode.
     */
    private Integer type, showFlag;

    public PelroTorBean() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PelroTorBean)) return false;

        PelroTorBean message = (PelroTorBean) o;

        // showTime is a primitive and is compared by value; each reference field after it matches
        // when both are null or equals holds.
        if (showTime != message.showTime) return false;
        if (_id != null ? !_id.equals(message._id) : message._id != null) return false;
        if (imageUrl != null ? !imageUrl.equals(message.imageUrl) : message.imageUrl != null)
            return false;
        if (isRead != null ? !isRead.equals(message.isRead) : message.isRead != null) return false;
        if (id != null ? !id.equals(message.id) : message.id != null) return false;
        if (title != null ? !title.equals(message.title) : message.title != null) return false;
        if (content != null ? !content.equals(message.content) : message.content != null)
            return false;
        if (targetUrl != null ? !targetUrl.equals(message.targetUrl) : message.targetUrl != null)
            return false;
        if (imageUrls != null ? !imageUrls.equals(message.imageUrls) : message.imageUrls != null)
            return false;
        if (shareImageUrl != null ? !shareImageUrl.equals(message.shareImageUrl) : message.shareImageUrl != null)
            return false;
        if (shareTitle != null ? !shareTitle.equals(message.shareTitle) : message.shareTitle != null)
            return false;
        // type is the last field compared; beans that differ only in showFlag are equal.
        return type != null ? type.equals(message.type) : message.type == null;

    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        // Example: an imageUrl of "" with imageUrls [a, b] returns a; with imageUrls null or empty
        // the result is null.
        return TextUtils.isEmpty(imageUrl) ? getImageUrls() : imageUrl;
    }

    public String getImageUrls() {
        // Returns only the first element, or null for a null or empty list.
        if (imageUrls != null && imageUrls.size() > 0)
            return imageUrls.get(0);
        else
            return null;
    }

    public Boolean getIsRead() {
        // A null flag reads as false, so unboxing the result never throws.
        return isRead == null ? false : isRead;
    }

    public String getShareImageUrl() {
        // Falls through two levels: an empty shareImageUrl uses getImageUrl, which may itself fall
        // back to imageUrls or return null.
        return TextUtils.isEmpty(shareImageUrl) ? getImageUrl() : shareImageUrl;
    }

    public String getShareTitle() {
        return TextUtils.isEmpty(shareTitle) ? getTitle() : shareTitle;
    }

    public Integer getShowFlag() {
        return showFlag;
    }

    public Long getShowTime() {
        // Boxes the primitive, so this never returns null; an unset time reads as 0.
        return showTime;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public Long get_id() {
        return _id;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the multiplier 31, so equal beans get equal hashes.
        int result = _id != null ? _id.hashCode() : 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (isRead != null ? isRead.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (targetUrl != null ? targetUrl.hashCode() : 0);
        result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
        result = 31 * result + (shareImageUrl != null ? shareImageUrl.hashCode() : 0);
        result = 31 * result + (shareTitle != null ? shareTitle.hashCode() : 0);
        // Folds the high 32 bits of the long into the low ones, the same way Long.hashCode does.
        result = 31 * result + (int) (showTime ^ (showTime >>> 32));
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShowFlag(Integer showFlag) {
        this.showFlag = showFlag;
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException.
     */
    public void setShowTime(Long showTime) {
        this.showTime = showTime;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public PelroTorBean(Long _id) {
        this._id = _id;
    }

    /**
     * The argument order differs from the field order, and imageUrls is not among the arguments
     * and stays null; a null showTime throws on unboxing.
     */
    public PelroTorBean(Long _id, String id, String title, String content, String targetUrl, String imageUrl, String shareImageUrl, String shareTitle, Long showTime, Boolean isRead, Integer type, Integer showFlag) {
        this._id = _id;
        this.id = id;
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
        this.imageUrl = imageUrl;
        this.shareImageUrl = shareImageUrl;
        this.shareTitle = shareTitle;
        this.showTime = showTime;
        this.isRead = isRead;
        this.type = type;
        this.showFlag = showFlag;
    }

    /**
     * 初始化 网络路径图图片路径
     */
    public void setImageUrl() {
        // Copies the first server image into imageUrl and leaves it untouched when the list is
        // null or empty. Call this after imageUrls is set so that getImageUrl and equals see the
        // local value.
        if (imageUrls != null && imageUrls.size() > 0) {
            this.imageUrl = this.imageUrls.get(0);
        }
    }
}
