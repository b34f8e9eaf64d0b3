/*
 * The fields have no setters or constructor, so they are filled only by reflection-based parsing
 * and read through the getters.
 */
package com.velviria.almanac.bean.jiaju;

/**
 * 推荐物品：名称、说明和点按钮打开的链接
 */
public class AdInfoBean {
    private String name;
    private String desc;
    private String url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
