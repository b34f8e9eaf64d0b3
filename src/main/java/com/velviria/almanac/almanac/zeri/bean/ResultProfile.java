/*
 * Serializable profile of the couple, male and female. Each side holds a zodiac, a life palace and
 * a four-pillar Bazi, and a ZeriResult carries it.
 */
package com.velviria.almanac.almanac.zeri.bean;

import java.io.Serializable;

/**
 * 二人择吉时男女双方的资料
 */
public class ResultProfile implements Serializable {

    public Item male;
    public Item female;

    public static class Item implements Serializable {
        // 生肖
        public String zodiac;
        // 命宫
        public String life;
        public Bazi bazi;
    }

    /**
     * 八字: 年柱, 月柱, 日柱, 时柱
     */
    public static class Bazi implements Serializable {
        public String y;
        public String m;
        public String d;
        public String h;

        public String getString() {
            // Joins the pillars with single spaces, e.g. "甲子 丙寅 戊辰 庚申". A null pillar appears as
            // the text "null".
            return y + " " + m + " " + d + " " + h;
        }
    }
}
