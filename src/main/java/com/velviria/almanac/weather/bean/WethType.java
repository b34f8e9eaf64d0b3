package com.velviria.almanac.weather.bean;

/**
 * 天气类型，取自 res/xml/alc_weth_type.xml 的一个 weth 节点
 */
public class WethType {
    public String id;
    public String nameEn;
    public String nameCh;
    public String icon;
    public String icon_small;
    public int tag;
}
