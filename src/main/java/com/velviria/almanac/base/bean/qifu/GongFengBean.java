/*
 * Holds a status code and a list of worship records. Every field is private with only a getter,
 * and no constructor sets them, so values come only from code that writes fields directly, such as
 * a reflection-based JSON parser. Primitive fields that are left unset stay 0.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;
import java.util.List;

/**
 * 用户供奉的神（供奉列表与供奉圣品的回复）：状态与各条供奉
 */
public class GongFengBean implements Serializable {

    private int status;
    private List<ContentBean> content;

    public int getStatus() {
        return status;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * 一条供奉：记录 id、神的 id 与名称、心意、供奉天数、神像地址、已供的圣品（JSON 文字）
     */
    public static class ContentBean implements Serializable {

        private long id;
        private int godid;
        private String god_name;
        private int hearts;
        private int total_days;
        private String url;
        /**
         * treasure stays raw JSON text; this class never parses it.
         */
        private String treasure;

        public long getId() {
            return id;
        }

        public int getGodid() {
            return godid;
        }

        public String getGod_name() {
            return god_name;
        }

        public int getHearts() {
            return hearts;
        }

        public int getTotal_days() {
            return total_days;
        }

        public String getUrl() {
            return url;
        }

        public String getTreasure() {
            return treasure;
        }
    }
}
