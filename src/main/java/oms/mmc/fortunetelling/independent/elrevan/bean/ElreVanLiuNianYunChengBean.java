/*
 * A flat holder for the yearly chart page: the twelve palaces plus many separate strings and three
 * lists for the center panel. Every field is read through a plain getter; strings and lists stay
 * null and age_value stays 0 until something outside the class sets them.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 流年运程盘：这一年的十二宫，和中宫的命主资料（不论节气与节气四柱的八字、命局命主身主、斗君、大运的年份干支十神）
 */
public class ElreVanLiuNianYunChengBean implements Serializable {
    /**
     * Same TwelveGong type that ElreVanLiuNianXiangPiBean.Left holds, so both yearly screens read
     * palaces the same way.
     */
    private List<TwelveGong> twelveGong;
    private String name_value;
    private int age_value;
    private String yingyan;
    private String calendar;
    private String lunarStr;
    /**
     * 四柱的天干、地支各一串，各四个字
     */
    private String bulunjieqi_value_1;
    private String bulunjieqi_value_2;
    private String jieqisizhu_value_1;
    private String jieqisizhu_value_2;
    private String mingju_value;
    private String mingzhu_value;
    private String shengzhu_value;
    /**
     * ziniandoujun_value and liuniandoujun_value are text here, while
     * MingPanComponent.getZiNianDouJun returns an int, so moving a value between them needs a
     * conversion.
     */
    private String ziniandoujun_value;
    private String liuniandoujun_value;
    /**
     * These three lists are independent fields; nothing here keeps their sizes equal, so code that
     * walks them in step must check each size.
     */
    private List<String> daYunYears;
    private List<String> shiShen;
    private List<String> cylicalYears;

    public List<TwelveGong> getTwelveGong() {
        return twelveGong;
    }

    public String getName_value() {
        return name_value;
    }

    public int getAge_value() {
        return age_value;
    }

    public String getYingyan() {
        return yingyan;
    }

    public String getCalendar() {
        return calendar;
    }

    public String getLunarStr() {
        return lunarStr;
    }

    public String getBulunjieqi_value_1() {
        return bulunjieqi_value_1;
    }

    public String getBulunjieqi_value_2() {
        return bulunjieqi_value_2;
    }

    public String getJieqisizhu_value_1() {
        return jieqisizhu_value_1;
    }

    public String getJieqisizhu_value_2() {
        return jieqisizhu_value_2;
    }

    public String getMingju_value() {
        return mingju_value;
    }

    public String getMingzhu_value() {
        return mingzhu_value;
    }

    public String getShengzhu_value() {
        return shengzhu_value;
    }

    public String getZiniandoujun_value() {
        return ziniandoujun_value;
    }

    public String getLiuniandoujun_value() {
        return liuniandoujun_value;
    }

    public List<String> getDaYunYears() {
        return daYunYears;
    }

    public List<String> getShiShen() {
        return shiShen;
    }

    public List<String> getCylicalYears() {
        return cylicalYears;
    }
}
