/*
 * Carries the constellation fortune payload: the outer object wraps a DataBean that holds one
 * QuataTorBean per period. Each QuataTorBean carries the text readings, star ratings and lucky
 * details for that period. Fields are public and also have getters, and every class implements
 * Serializable, so the whole result can be written with Java serialization.
 */
package com.velviria.almanac.base.bean;

import java.io.Serializable;

/**
 * 星座运势（解密后的 data）：今日、明日、本周、本月、本年各一份
 */
public class XingZuoBean implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each period is its own QuataTorBean and may be null when the response lacks it, so
         * callers need a null check for each period.
         */
        public QuataTorBean todayQuataTor;
        public QuataTorBean tomorrowQuataTor;
        public QuataTorBean weeklyQuataTor;
        public QuataTorBean monthlyQuataTor;
        public QuataTorBean yearlyQuataTor;

        public QuataTorBean getTodayQuataTor() {
            return todayQuataTor;
        }

        public QuataTorBean getTomorrowQuataTor() {
            return tomorrowQuataTor;
        }

        public QuataTorBean getWeeklyQuataTor() {
            return weeklyQuataTor;
        }

        public QuataTorBean getMonthlyQuataTor() {
            return monthlyQuataTor;
        }

        public QuataTorBean getYearlyQuataTor() {
            return yearlyQuataTor;
        }
    }

    /**
     * 一段时间的运势：各项文字与星级（星级只在日、周、月运势中有）
     */
    public static class QuataTorBean implements Serializable {

        /**
         * xingzuo and xingzuoTime have getters only. The five reading texts below are the only
         * fields with setters, so they can be replaced after parsing; every other field keeps its
         * parsed value unless it is assigned directly through its public field.
         */
        public String xingzuo;
        public String xingzuoTime;
        public String general;
        public String emotion;
        public String career;
        public String wealth;
        public String health;
        /**
         * Star ratings are primitive floats, and one that is never assigned stays 0. A missing
         * rating therefore cannot be told from a zero, which matters for the year period, whose
         * stars the class comment says are absent.
         */
        public float generalStar;
        public float emotionStar;
        public float careerStar;
        public float wealthStar;
        public float healthStar;
        public float bargainingStar;
        /**
         * The lucky colour and number are text as given, and guiRenXingZuo and xiaoRenXingZuo are
         * likewise plain strings.
         */
        public String luckyColor;
        public String luckyNum;
        public String guiRenXingZuo;
        public String xiaoRenXingZuo;

        public String getXingzuo() {
            return xingzuo;
        }

        public String getXingzuoTime() {
            return xingzuoTime;
        }

        public String getGeneral() {
            return general;
        }

        public void setGeneral(String general) {
            this.general = general;
        }

        public String getEmotion() {
            return emotion;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public String getCareer() {
            return career;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public String getWealth() {
            return wealth;
        }

        public void setWealth(String wealth) {
            this.wealth = wealth;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public float getGeneralStar() {
            return generalStar;
        }

        public float getEmotionStar() {
            return emotionStar;
        }

        public float getCareerStar() {
            return careerStar;
        }

        public float getWealthStar() {
            return wealthStar;
        }

        public float getHealthStar() {
            return healthStar;
        }

        public float getBargainingStar() {
            return bargainingStar;
        }

        public String getLuckyColor() {
            return luckyColor;
        }

        public String getLuckyNum() {
            return luckyNum;
        }

        public String getGuiRenXingZuo() {
            return guiRenXingZuo;
        }

        public String getXiaoRenXingZuo() {
            return xiaoRenXingZuo;
        }
    }
}
