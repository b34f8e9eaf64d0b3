/*
 * Keeps the 胎神 text and its analysis as two separate strings so the card can show them apart; both
 * are stored unchanged.
 */
package com.velviria.almanac.perpetualcalendar.bean;

/**
 * 胎神卡片的数据：胎神方位原文及其解读。
 */
public class SettingTaiShenData {

    private final String taiShen;
    private final String analysis;

    public SettingTaiShenData(String taiShen, String analysis) {
        this.taiShen = taiShen;
        this.analysis = analysis;
    }

    public String getTaiShen() {
        return taiShen;
    }

    public String getAnalysis() {
        return analysis;
    }
}
