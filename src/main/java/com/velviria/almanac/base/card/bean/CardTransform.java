/*
 * Models a top-level menu card read from JSON with Gson, using the same keys as CardBean, plus the
 * two nested types those cards share. Menus_extras carries a link and image URL pair. Menus_sub
 * splits child cards into selected and unselected lists of CardBean. Data flows from JSON into a
 * CardTransform, then down through menus_sub into CardBean children, whose own menus_sub reuses
 * Menus_sub again.
 */
package com.velviria.almanac.base.card.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardTransform implements Serializable {
    /**
     * Checked by Java serialization against stored data; keep it fixed unless older serialized
     * CardTransform objects should stop loading.
     */
    public static final long serialVersionUID = -41752533889242445L;

    @Expose
    @SerializedName("menus_code")
    public String menus_code;
    @Expose
    @SerializedName("menus_created_at")
    public String menus_created_at;
    @Expose
    @SerializedName("menus_deleted_at")
    public String menus_deleted_at;
    @Expose
    @SerializedName("menus_effected_at")
    public String menus_effected_at;
    /**
     * Null when the JSON has no menus_extras key, and an empty list when the key holds []; callers
     * need to handle both.
     */
    @Expose
    @SerializedName("menus_extras")
    public List<Menus_extras> menus_extras;
    @Expose
    @SerializedName("menus_id")
    public int menus_id;
    @Expose
    @SerializedName("menus_title")
    public String menus_title;
    /**
     * Holds the child cards; Gson leaves it null when the JSON omits menus_sub.
     */
    @Expose
    @SerializedName("menus_sub")
    public Menus_sub menus_sub;
    @Expose
    @SerializedName("updated_at")
    public String updated_at;
    @Expose
    @SerializedName("user_id")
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

    public List<Menus_extras> getMenus_extras() {
        return menus_extras;
    }

    public int getMenus_id() {
        return menus_id;
    }

    public Menus_sub getMenus_sub() {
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

    public void setMenus_extras(List<Menus_extras> menus_extras) {
        this.menus_extras = menus_extras;
    }

    public void setMenus_id(int menus_id) {
        this.menus_id = menus_id;
    }

    public void setMenus_sub(Menus_sub menus_sub) {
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

    /**
     * One extra item per entry of menus_extras, each a link paired with an image URL; either can
     * be null if its key is absent.
     */
    public static class Menus_extras implements Serializable {
        @Expose
        @SerializedName("link")
        public String link;
        @Expose
        @SerializedName("img_url")
        public String img_url;

        public String getLink() {
            return link;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * Splits child cards into two lists by key name; nothing here checks that a card appears in
     * only one of them.
     */
    public static class Menus_sub implements Serializable {
        @Expose
        @SerializedName("selected_list")
        public List<CardBean> selected_list;
        @Expose
        @SerializedName("unselected_list")
        public List<CardBean> unselected_list;

        /**
         * Returns the stored list without copying, so edits by the caller change this object.
         */
        public List<CardBean> getSelected_list() {
            return selected_list;
        }

        public List<CardBean> getUnselected_list() {
            return unselected_list;
        }

        /**
         * Stores the given reference as is, so a later change to the caller's list is seen here
         * too.
         */
        public void setSelected_list(List<CardBean> selected_list) {
            this.selected_list = selected_list;
        }

        public void setUnselected_list(List<CardBean> unselected_list) {
            this.unselected_list = unselected_list;
        }


    }
}
