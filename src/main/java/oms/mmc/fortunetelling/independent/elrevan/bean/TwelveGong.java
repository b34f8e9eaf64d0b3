/*
 * Describes one palace of a drawn chart: topText holds one TopTextBean per star with its name,
 * strength and three transformation strings, and bottomText holds the palace's lower labels in one
 * BottomTextBean. Both yearly beans hold lists of this type, and every getter returns its field as
 * stored.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 命盘上的一个宫：宫内上部的星曜（每颗星一列），和宫底部的宫名、大运流年、干支长生等文字
 */
public class TwelveGong implements Serializable {
    /**
     * topText is a list and bottomText a single object, so a palace can hold any number of stars
     * but only one bottom block.
     */
    private List<TopTextBean> topText;
    private BottomTextBean bottomText;

    public List<TopTextBean> getTopText() {
        return topText;
    }

    public BottomTextBean getBottomText() {
        return bottomText;
    }

    /**
     * 一颗星：星名、旺度，先天、大运、流年的四化
     */
    public static class TopTextBean implements Serializable {
        /**
         * All five values are plain strings; the three transformation fields are independent, so a
         * star may carry any mix of them.
         */
        private String topXingDiText_starname;
        private String topXingDiText_wangdu;
        private String topXingDiText_huaxing;
        private String topXingDiText_dahuaxing;
        private String topXingDiText_liuhuaxing;

        public String getTopXingDiText_starname() {
            return topXingDiText_starname;
        }

        public String getTopXingDiText_wangdu() {
            return topXingDiText_wangdu;
        }

        public String getTopXingDiText_huaxing() {
            return topXingDiText_huaxing;
        }

        public String getTopXingDiText_dahuaxing() {
            return topXingDiText_dahuaxing;
        }

        public String getTopXingDiText_liuhuaxing() {
            return topXingDiText_liuhuaxing;
        }
    }

    /**
     * 宫底部的文字
     */
    public static class BottomTextBean implements Serializable {
        private String bottomText_taisui;
        private String bottomText_liu;
        private String bottomText_boshi;
        /**
         * Unlike the other bottom labels these two are lists, so one palace can carry several
         * entries in each; both are null when unset.
         */
        private List<String> bottomText_dayungongstar;
        private List<String> bottomText_liuniangongstar;
        /**
         * Three separate palace names; a palace can carry a different one in each, and any of them
         * may be null.
         */
        private String bottomText_tiangongname;
        private String bottomText_dayungongname;
        private String bottomText_liuniangongname;
        /**
         * The year is an int, so an unset value reads as 0 rather than null, unlike the string
         * fields around it.
         */
        private int bottomText_liunian_year;
        private String bottomText_lm;
        private String bottomText_daXian;
        private String bottomText_tgdz;
        private String bottomText_changsheng;

        public String getBottomText_taisui() {
            return bottomText_taisui;
        }

        public String getBottomText_liu() {
            return bottomText_liu;
        }

        public String getBottomText_boshi() {
            return bottomText_boshi;
        }

        public List<String> getBottomText_dayungongstar() {
            return bottomText_dayungongstar;
        }

        public List<String> getBottomText_liuniangongstar() {
            return bottomText_liuniangongstar;
        }

        public String getBottomText_tiangongname() {
            return bottomText_tiangongname;
        }

        public String getBottomText_dayungongname() {
            return bottomText_dayungongname;
        }

        public String getBottomText_liuniangongname() {
            return bottomText_liuniangongname;
        }

        public int getBottomText_liunian_year() {
            return bottomText_liunian_year;
        }

        public String getBottomText_lm() {
            return bottomText_lm;
        }

        public String getBottomText_daXian() {
            return bottomText_daXian;
        }

        public String getBottomText_tgdz() {
            return bottomText_tgdz;
        }

        public String getBottomText_changsheng() {
            return bottomText_changsheng;
        }
    }
}
