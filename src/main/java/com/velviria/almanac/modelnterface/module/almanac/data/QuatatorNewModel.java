/*
 * Serializable model of the daily fortune: one Today object holding a score string and four string
 * lists, for the day overall, emotion, wealth and career. Every getter returns the stored field
 * itself, so a part that was never set comes back null.
 */
package com.velviria.almanac.modelnterface.module.almanac.data;

import java.io.Serializable;
import java.util.List;

/**
 * 个人每日运势（接口 quatator.json 的返回）
 */
public class QuatatorNewModel implements Serializable {

    private Today today;

    public Today getToday() {
        return today;
    }

    /**
     * 今日运势：总分与各方面的提示
     */
    public static class Today implements Serializable {
        /**
         * A String, not a number, so callers must convert it before any arithmetic.
         */
        private String scoreToday;
        private List<String> today;
        private List<String> emotion;
        private List<String> wealth;
        private List<String> career;

        public String getScoreToday() {
            return scoreToday;
        }

        public List<String> getToday() {
            return today;
        }

        public List<String> getEmotion() {
            return emotion;
        }

        public List<String> getWealth() {
            return wealth;
        }

        public List<String> getCareer() {
            return career;
        }
    }
}
