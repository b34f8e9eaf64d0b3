/*
 * Serializable data holder for one ad card, with a getter and setter per field and no checks or
 * conversions of values.
 */
package oms.mmc.app.almanac.ui.date.calendar.ad.bean;

import java.io.Serializable;

/**
 * Because every field is a primitive or a String, Java serialization can write the whole object,
 * for example into an Intent extra.
 */
public class AdCradBean implements Serializable {
    private int position;
    private int show_type;
    private int action_type;
    /**
     * The three time values are stored as given; nothing here relates begin, expiry and update
     * time or sets their unit.
     */
    private long update_time;
    private long begin_time;
    private long expires_time;
    /**
     * The String fields stay null until their setters are called.
     */
    private String img;
    private String link;
    private String title;
    private String describe;


    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }
    public int getShow_type() {
        return show_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }
    public int getAction_type() {
        return action_type;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
    public long getUpdate_time() {
        return update_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }
    public long getBegin_time() {
        return begin_time;
    }

    public void setExpires_time(long expires_time) {
        this.expires_time = expires_time;
    }
    public long getExpires_time() {
        return expires_time;
    }

    public void setImg(String img) {
        this.img = img;
    }
    public String getImg() {
        return img;
    }

    public void setLink(String link) {
        this.link = link;
    }
    public String getLink() {
        return link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
    public String getDescribe() {
        return describe;
    }
}
