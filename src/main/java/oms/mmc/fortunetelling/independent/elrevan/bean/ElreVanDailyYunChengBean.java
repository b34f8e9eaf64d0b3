/*
 * Lists one day's fortune items, each SeftInfoBean pairing a title with a luck word and a score.
 * The list is null and the score 0 until filled from outside, so a score of 0 may also mean unset.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一天的运程：各项运势（标题和吉凶）
 */
public class ElreVanDailyYunChengBean implements Serializable {
    private List<SeftInfoBean> seft_info;

    public List<SeftInfoBean> getSeft_info() {
        return seft_info;
    }

    public static class SeftInfoBean implements Serializable {
        private String titleText;
        private String luckyText;
        private int luckyValue;

        public String getTitleText() {
            return titleText;
        }

        /**
         * 吉凶的字（吉、平、凶……）
         */
        public String getLuckyText() {
            return luckyText;
        }

        /**
         * 0~100 的分
         */
        public int getLuckyValue() {
            return luckyValue;
        }
    }
}
