/*
 * Holds the two offered items of a user god, lamp and treasure. Each is a TreasureBean that may be
 * null.
 */
package mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;

/**
 * 用户神明所供的法宝（UserGod.treasure 的 JSON）：一盏灯和一件宝物
 */
public class Treasure implements Serializable {

    private TreasureBean lamp;
    private TreasureBean treasure;

    public TreasureBean getLamp() {
        return lamp;
    }

    public void setLamp(TreasureBean lamp) {
        this.lamp = lamp;
    }

    public TreasureBean getTreasure() {
        return treasure;
    }

    public void setTreasure(TreasureBean treasure) {
        this.treasure = treasure;
    }

    /**
     * r_id and list_id have getters but no setters, so they keep whatever the object was built
     * with. Name, image and time can be set.
     */
    public static class TreasureBean implements Serializable {
        /**
         * A primitive int, so a missing value reads as 0 instead of null.
         */
        private int r_id;
        private String list_id;
        private String r_name;
        private String r_image;
        /**
         * Kept as the string it was given; nothing here parses it.
         */
        private String created_at;

        public int getR_id() {
            return r_id;
        }

        public String getList_id() {
            return list_id;
        }

        public String getR_name() {
            return r_name;
        }

        public void setR_name(String r_name) {
            this.r_name = r_name;
        }

        public String getR_image() {
            return r_image;
        }

        public void setR_image(String r_image) {
            this.r_image = r_image;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
