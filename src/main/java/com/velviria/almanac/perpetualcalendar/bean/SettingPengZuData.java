/*
 * Wraps one preformatted 彭祖百忌 string for its card, stored unchanged.
 */
package com.velviria.almanac.perpetualcalendar.bean;

/**
 * 彭祖百忌卡片的数据：天干、地支两句，以全角空格相连。
 */
public class SettingPengZuData {

    private final String pengZu;

    public SettingPengZuData(String pengZu) {
        this.pengZu = pengZu;
    }

    public String getPengZu() {
        return pengZu;
    }
}
