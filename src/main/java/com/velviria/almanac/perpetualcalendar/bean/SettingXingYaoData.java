/*
 * Immutable holder of three strings for the 星曜 card; the constructor takes them in the order 值神,
 * 六曜, 建除, and each getter returns its value unchanged.
 */
package com.velviria.almanac.perpetualcalendar.bean;

/**
 * 星曜卡片的数据：值神、六曜、建除十二神。
 */
public class SettingXingYaoData {

    private final String zhiShen;
    private final String liuYao;
    private final String jianChu;

    public SettingXingYaoData(String zhiShen, String liuYao, String jianChu) {
        this.zhiShen = zhiShen;
        this.liuYao = liuYao;
        this.jianChu = jianChu;
    }

    public String getZhiShen() {
        return zhiShen;
    }

    public String getLiuYao() {
        return liuYao;
    }

    public String getJianChu() {
        return jianChu;
    }
}
