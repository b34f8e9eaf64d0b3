/*
 * Only the nested DataBean holds data. Its two strings have no setters or constructor, so they are
 * set by reflection-based parsing and read through the getters.
 */
package com.velviria.almanac.bean.jiaju;

/**
 * 八宅页的推荐位
 */
public class BaZaiAdBean {

    /**
     * 一条推荐：extend_info 为 json 文本（解析成 AdInfoBean），group 为分组图片
     */
    public static class DataBean {
        private String extend_info;
        private String group;

        public String getExtend_info() {
            return extend_info;
        }

        public String getGroup() {
            return group;
        }
    }
}
