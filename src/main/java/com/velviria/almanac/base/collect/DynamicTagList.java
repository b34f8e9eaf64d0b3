/*
 * Holds the dynamic tag rules the server sends, read through getters only. Gson fills the fields
 * by reflection, using @SerializedName for the two snake_case keys and the field names for the
 * rest.
 */
package com.velviria.almanac.base.collect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 服务端下发的动态标签规则
 */
public class DynamicTagList {

    /**
     * Null when the payload carries no list key.
     */
    private List<DynamicTag> list;

    public List<DynamicTag> getList() {
        return list;
    }

    /**
     * 一条规则：最近 days 天里，module 模块的操作或 tag 标签出现的次数与 count 按 operator（&gt; 或 &lt;）比较，
     * 符合时给用户打上 targetTag
     */
    public static class DynamicTag {
        private String module;
        private String tag;
        @SerializedName("target_tag")
        private String targetTag;
        private String operator;
        /**
         * count and days are ints, so a rule whose JSON omits them gets 0 for both.
         */
        private int count;
        private int days;
        // 距上次使用本版本的间隔天数，为空时不限
        @SerializedName("user_interval")
        private String userInterval;

        public String getModule() {
            return module;
        }

        public String getTag() {
            return tag;
        }

        public String getTargetTag() {
            return targetTag;
        }

        public String getOperator() {
            return operator;
        }

        public int getCount() {
            return count;
        }

        public int getDays() {
            return days;
        }

        public String getUserInterval() {
            return userInterval;
        }
    }
}
