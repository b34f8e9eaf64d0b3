/*
 * Serializable record of one purchased item, saved through ShengPinDatabase and passed between
 * pages in intent extras. It ties a user goods id to a goods id and holds the expiry and status.
 * It also carries the wish fields. AlbumUtils fills every field from the server's user goods list.
 * CbgWishActivity overwrites the wish name, birthday string and content after a successful submit.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

/**
 * 用户已恭请的一件圣品（shengPinPayTable 的一行）：哪件商品、到期时间、状态和愿望
 */
public class ShengPin implements Serializable {

    /**
     * Identifies this one purchase. CbgWishActivity sends it when updating the wish, and
     * AddressNavigator passes it as myUserGoodsId.
     */
    private int user_goods_id;
    /**
     * The goods id of the purchased goods.
     */
    private int goods_id;
    /** 到期时间，秒 */
    private long expire_time;
    /** normal / expired */
    private String user_goods_status;
    private int user_wish_id;
    private String goods_wish_type;
    private String wish_name;
    private String wish_birthday_str;
    /**
     * Holds the wish text; the wish form allows an empty value here.
     */
    private String wish_content;
    private String wish_ext_name;
    private String wish_ext_birthday_str;
    /**
     * The wish_ext_* fields and wish_family_name are filled by AlbumUtils; the wish form does not
     * write them.
     */
    private String wish_ext_birthday;
    private String wish_family_name;
    private String wish_status;
    private String god_name;
    private String is_offering;

    public int getUser_goods_id() {
        return user_goods_id;
    }

    public void setUser_goods_id(int user_goods_id) {
        this.user_goods_id = user_goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public long getExpire_time() {
        return expire_time;
    }

    /**
     * AlbumUtils reads expire_time with optLong, so a missing key stores 0.
     */
    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public String getUser_goods_status() {
        return user_goods_status;
    }

    public void setUser_goods_status(String user_goods_status) {
        // AlbumUtils asks for normal and expired purchases in one call, so both values reach this
        // field.
        this.user_goods_status = user_goods_status;
    }

    public int getUser_wish_id() {
        return user_wish_id;
    }

    public void setUser_wish_id(int user_wish_id) {
        this.user_wish_id = user_wish_id;
    }

    public String getGoods_wish_type() {
        return goods_wish_type;
    }

    public void setGoods_wish_type(String goods_wish_type) {
        this.goods_wish_type = goods_wish_type;
    }

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }

    public String getWish_birthday_str() {
        return wish_birthday_str;
    }

    public void setWish_birthday_str(String wish_birthday_str) {
        // Stores the birthday exactly as typed in the wish form after trimming; no date parsing
        // happens on that path.
        this.wish_birthday_str = wish_birthday_str;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public String getWish_ext_name() {
        return wish_ext_name;
    }

    public void setWish_ext_name(String wish_ext_name) {
        this.wish_ext_name = wish_ext_name;
    }

    public String getWish_ext_birthday_str() {
        return wish_ext_birthday_str;
    }

    public void setWish_ext_birthday_str(String wish_ext_birthday_str) {
        this.wish_ext_birthday_str = wish_ext_birthday_str;
    }

    public String getWish_ext_birthday() {
        return wish_ext_birthday;
    }

    public void setWish_ext_birthday(String wish_ext_birthday) {
        this.wish_ext_birthday = wish_ext_birthday;
    }

    public String getWish_family_name() {
        return wish_family_name;
    }

    public void setWish_family_name(String wish_family_name) {
        this.wish_family_name = wish_family_name;
    }

    public String getWish_status() {
        return wish_status;
    }

    public void setWish_status(String wish_status) {
        this.wish_status = wish_status;
    }

    public String getGod_name() {
        return god_name;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public String getIs_offering() {
        return is_offering;
    }

    public void setIs_offering(String is_offering) {
        // When filled by AlbumUtils, String fields come from optString, so a missing key gives an
        // empty string rather than null.
        this.is_offering = is_offering;
    }
}
