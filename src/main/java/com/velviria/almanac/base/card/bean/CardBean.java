/*
 * Holds one menu card entry as parsed from JSON by Gson, with each field bound to a snake_case key
 * by @SerializedName. It mirrors CardTransform field for field. Its menus_sub points to
 * CardTransform.Menus_sub, whose lists hold further CardBean items, so cards can nest to any
 * depth. Getters and setters only read and write the public fields directly.
 */
package com.velviria.almanac.base.card.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardBean implements Serializable {
    /**
     * Java serialization compares this value when reading a stored instance back; changing it
     * makes earlier serialized CardBean data fail to load.
     */
    public static final long serialVersionUID = -43473300216387538L;

    @SerializedName("menus_code")
    @Expose
    public String menus_code;
    /**
     * Timestamps are kept as raw strings, so no format is checked or parsed here.
     */
    @SerializedName("menus_created_at")
    @Expose
    public String menus_created_at;
    @SerializedName("menus_deleted_at")
    @Expose
    public String menus_deleted_at;
    @SerializedName("menus_effected_at")
    @Expose
    public String menus_effected_at;
    @SerializedName("menus_extras")
    @Expose
    public List<CardTransform.Menus_extras> menus_extras;
    /**
     * A primitive int, so a card whose JSON lacks this key keeps the default 0 rather than null.
     */
    @SerializedName("menus_id")
    @Expose
    public int menus_id;
    @SerializedName("menus_title")
    @Expose
    public String menus_title;
    @SerializedName("menus_sub")
    @Expose
    public CardTransform.Menus_sub menus_sub;
    @SerializedName("updated_at")
    @Expose
    public String updated_at;
    @SerializedName("user_id")
    @Expose
    public String user_id;

    public String getMenus_code() {
        return menus_code;
    }

    public String getMenus_created_at() {
        return menus_created_at;
    }

    public String getMenus_deleted_at() {
        return menus_deleted_at;
    }

    public String getMenus_effected_at() {
        return menus_effected_at;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this bean.
     */
    public List<CardTransform.Menus_extras> getMenus_extras() {
        return menus_extras;
    }

    public int getMenus_id() {
        return menus_id;
    }

    public CardTransform.Menus_sub getMenus_sub() {
        return menus_sub;
    }

    public String getMenus_title() {
        return menus_title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setMenus_code(String menus_code) {
        this.menus_code = menus_code;
    }

    public void setMenus_created_at(String menus_created_at) {
        this.menus_created_at = menus_created_at;
    }

    public void setMenus_deleted_at(String menus_deleted_at) {
        this.menus_deleted_at = menus_deleted_at;
    }

    public void setMenus_effected_at(String menus_effected_at) {
        this.menus_effected_at = menus_effected_at;
    }

    public void setMenus_extras(List<CardTransform.Menus_extras> menus_extras) {
        this.menus_extras = menus_extras;
    }

    public void setMenus_id(int menus_id) {
        this.menus_id = menus_id;
    }

    public void setMenus_sub(CardTransform.Menus_sub menus_sub) {
        this.menus_sub = menus_sub;
    }

    public void setMenus_title(String menus_title) {
        this.menus_title = menus_title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
