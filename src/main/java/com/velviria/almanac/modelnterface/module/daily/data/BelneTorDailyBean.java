/*
 * Serializable entry of the daily reading: title, body, picture, a today flag, type, like state
 * and like count, date and card style. Most fields have a getter and a setter, but type, time and
 * style have getters only, so they are filled without going through this class's methods.
 */
package com.velviria.almanac.modelnterface.module.daily.data;

import java.io.Serializable;

/**
 * 每日一读(每日一签)的一条内容
 */
public class BelneTorDailyBean implements Serializable {

    // 本地表 HuangLiDailyDao 的自增主键
    private Long _id;
    private String title;
    private String body;
    private String newImg;
    /**
     * Kept as an int flag rather than a boolean; it is read through isToday(), which returns the
     * int.
     */
    private int isToday;
    // 0 为忌，其他为宜
    private int type;
    // 1 为当前用户已点赞
    private int isPraise;
    private int praiseNum;
    // 这一条所属的日期，秒
    private long time;
    // 卡片版式：1、2 各有一种，其他用第三种
    private int style;

    /**
     * Boxed Long, so it is null until set.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getNewImg() {
        return newImg;
    }

    /**
     * 1 表示这一条是今天的内容
     */
    public int isToday() {
        return isToday;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public long getTime() {
        return time;
    }

    /**
     * Setting isPraise leaves praiseNum unchanged; a caller changing the like state updates both.
     */
    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getStyle() {
        return style;
    }
}
