/*
 * One year's detailed reading in four parts: a title string, two TextItem lists, and a Left chart
 * built from TwelveGong palaces. Each getter returns its field as stored, null when unset.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 流年详批的一年：标题，右侧的要点，左侧这一年的命盘，底部的分项批语
 */
public class ElreVanLiuNianXiangPiBean implements Serializable {
    private String top;
    private List<TextItem> right;
    private Left left;
    private List<TextItem> bottom;

    public String getTop() {
        return top;
    }

    public List<TextItem> getRight() {
        return right;
    }

    public Left getLeft() {
        return left;
    }

    public List<TextItem> getBottom() {
        return bottom;
    }

    /**
     * 一条批语：标题和内容
     */
    public static class TextItem implements Serializable {
        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * 这一年的命盘：十二宫（按地支，子为 0）和中宫的文字
     */
    public static class Left implements Serializable {
        private List<TwelveGong> twelveGong;
        /**
         * Reuses the CenterText type nested in DataBean, the class ElreVanDataBean carries as
         * data, rather than defining its own.
         */
        private DataBean.CenterText centerText;

        public List<TwelveGong> getTwelveGong() {
            return twelveGong;
        }

        public DataBean.CenterText getCenterText() {
            return centerText;
        }
    }
}
