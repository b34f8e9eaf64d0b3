/*
 * Wraps one preformatted 日禄 string for its card, stored as given.
 */
package com.velviria.almanac.perpetualcalendar.bean;

/**
 * 日禄卡片的数据：户禄、进禄的说明，以全角空格相连。
 */
public class SettingRiLuData {

    private final String riLu;

    public SettingRiLuData(String riLu) {
        this.riLu = riLu;
    }

    public String getRiLu() {
        return riLu;
    }
}
