/*
 * Immutable holder of six direction strings for the direction card, each read back through its own
 * getter.
 */
package com.velviria.almanac.perpetualcalendar.bean;

/**
 * 方向卡片的数据：喜神、财神、阳贵、阴贵、生门、福神各自所在的方位。
 */
public class SettingDirectionData {

    private final String xiShen;
    private final String caiShen;
    private final String yangGui;
    private final String yinGui;
    private final String shengMen;
    private final String fuShen;

    /**
     * Takes its arguments in field order, all six of type String, so swapping two still compiles;
     * every value, including null, is stored without checks.
     */
    public SettingDirectionData(String xiShen, String caiShen, String yangGui, String yinGui, String shengMen, String fuShen) {
        this.xiShen = xiShen;
        this.caiShen = caiShen;
        this.yangGui = yangGui;
        this.yinGui = yinGui;
        this.shengMen = shengMen;
        this.fuShen = fuShen;
    }

    public String getXiShen() {
        return xiShen;
    }

    public String getCaiShen() {
        return caiShen;
    }

    public String getYangGui() {
        return yangGui;
    }

    public String getYinGui() {
        return yinGui;
    }

    public String getShengMen() {
        return shengMen;
    }

    public String getFuShen() {
        return fuShen;
    }
}
