/*
 * Carries one feed card: its kind (ctype, dtype, template), text and images, counts such as
 * comments, likes and plays, an optional WemediaInfoBean, and five lists of monitor URLs (cd,
 * click, fid, std and view). Every member is a plain getter or setter except clone, which makes a
 * shallow copy. Serializing a card walks every field, so any List set on it must be a serializable
 * implementation, and wemedia_info must be null or a WemediaInfoBean.
 */
package com.velviria.newsmodule.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape and changes
 * whenever fields change.
 */
public class NewsCardBean implements Serializable, Cloneable {
    private String actionUrl;
    private String adsfrom;
    private int aid;
    private List<String> cdMonitorUrls;
    private List<String> clickMonitorUrls;
    private int comment_count;
    private String comment_url;
    /**
     * ctype and dtype are plain strings; compare them against the YiDianNewsCardType constants
     * with equals, not ==, since values read from input are separate String objects.
     */
    private String ctype;
    private String date;
    /**
     * Held by reference, so the list is shared with whoever set it and with any clone of this
     * card.
     */
    private List<String> dislike_reasons;
    private String docid;
    private String download_url;
    private String dtype;
    private int duration;
    private String ex;
    /**
     * The only long field; like the int fields it reads 0 when never set.
     */
    private long expireTime;
    private List<String> fidMonitorUrls;
    private int gallery_item_count;
    private String image;
    private List<String> image_urls;
    private String impid;
    private String itemid;
    private int like;
    private String pageid;
    private int play_count;
    private String pn;
    private String source;
    private List<String> stdMonitorUrls;
    private String summary;
    private String template;
    private String title;
    private int up;
    private String url;
    private WemediaInfoBean wemedia_info;

    /**
     * Defaults to 0 until setPosition is called; clone copies it, so a copy keeps the original's
     * position until it is set again.
     */
    private int position;

    /**
     * Returns the stored list itself, so changes made through it are seen by this card and by any
     * clone.
     */
    public List<String> getViewMonitorUrls() {
        return viewMonitorUrls;
    }

    public void setViewMonitorUrls(List<String> viewMonitorUrls) {
        this.viewMonitorUrls = viewMonitorUrls;
    }

    public List<String> getFidMonitorUrls() {
        return fidMonitorUrls;
    }

    public void setFidMonitorUrls(List<String> fidMonitorUrls) {
        this.fidMonitorUrls = fidMonitorUrls;
    }

    public List<String> getStdMonitorUrls() {
        return stdMonitorUrls;
    }

    public void setStdMonitorUrls(List<String> stdMonitorUrls) {
        this.stdMonitorUrls = stdMonitorUrls;
    }

    public List<String> getCdMonitorUrls() {
        return cdMonitorUrls;
    }

    public void setCdMonitorUrls(List<String> cdMonitorUrls) {
        this.cdMonitorUrls = cdMonitorUrls;
    }

    /**
     * Declared after its accessors; Java resolves field names across the whole class body, so this
     * order has no effect.
     */
    private List<String> viewMonitorUrls;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getAdsfrom() {
        return adsfrom;
    }

    public int getAid() {
        return aid;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    @Override
    @NonNull
    public Object clone() {
        NewsCardBean cardBean = null;
        try {
            // Cannot throw here because the class implements Cloneable, so the catch and its null
            // result are not reached.
            cardBean = (NewsCardBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Declared as Object, so callers cast the result to NewsCardBean.
        return cardBean;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getComment_url() {
        return comment_url;
    }

    public String getCtype() {
        return ctype;
    }

    public String getDate() {
        return date;
    }

    public List<String> getDislike_reasons() {
        return dislike_reasons;
    }

    public String getDocid() {
        return docid;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getDtype() {
        return dtype;
    }

    public int getDuration() {
        return duration;
    }

    public String getEx() {
        return ex;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getGallery_item_count() {
        return gallery_item_count;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public String getImpid() {
        return impid;
    }

    public String getItemid() {
        return itemid;
    }

    public int getLike() {
        return like;
    }

    public String getPageid() {
        return pageid;
    }

    public int getPlay_count() {
        return play_count;
    }

    public String getPn() {
        return pn;
    }

    public int getPosition() {
        return position;
    }

    public String getSource() {
        return source;
    }

    public String getSummary() {
        return summary;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public int getUp() {
        return up;
    }

    public String getUrl() {
        return url;
    }

    public WemediaInfoBean getWemedia_info() {
        return wemedia_info;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setAdsfrom(String adsfrom) {
        this.adsfrom = adsfrom;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDislike_reasons(List<String> dislike_reasons) {
        this.dislike_reasons = dislike_reasons;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGallery_item_count(int gallery_item_count) {
        this.gallery_item_count = gallery_item_count;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setPageid(String pageid) {
        this.pageid = pageid;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUp(int up) {
        this.up = up;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWemedia_info(WemediaInfoBean wemedia_info) {
        this.wemedia_info = wemedia_info;
    }

    /**
     * Static, so it holds no reference to a card; Serializable, so a card with wemedia_info set
     * can still be serialized; not Cloneable, so a card and its clone share one instance.
     */
    public static class WemediaInfoBean implements Serializable {
        private String fromId;
        private String image;
        private String name;
        /**
         * An int, so reading 0 cannot tell an unset value from one set to 0.
         */
        private int plus_v;
        private String summary;
        private String type;

        public String getFromId() {
            return fromId;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getPlus_v() {
            return plus_v;
        }

        public String getSummary() {
            return summary;
        }

        public String getType() {
            return type;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlus_v(int plus_v) {
            this.plus_v = plus_v;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
