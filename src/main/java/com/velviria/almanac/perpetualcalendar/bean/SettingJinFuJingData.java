/*
 * Pairs the 金斧经 name with its description; both strings are stored as given and read back
 * unchanged.
 */
package com.velviria.almanac.perpetualcalendar.bean;

/**
 * 金斧经卡片的数据：当日金斧经名称及其释义。
 */
public class SettingJinFuJingData {

    private final String jinFuJing;
    private final String desc;

    public SettingJinFuJingData(String jinFuJing, String desc) {
        this.jinFuJing = jinFuJing;
        this.desc = desc;
    }

    public String getJinFuJing() {
        return jinFuJing;
    }

    public String getDesc() {
        return desc;
    }
}
