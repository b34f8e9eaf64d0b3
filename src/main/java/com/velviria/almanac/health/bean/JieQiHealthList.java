/*
 * One care category within a solar term's data, with its entries in items and an icon for display.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 节气养生的一个分类（民俗、饮食、起居、防病）及其条目
 */
public class JieQiHealthList implements Serializable {

    public int id;
    public String name;
    /** 分类图标的资源id，由 id 得出 */
    public int icon;
    public List<HealthBaseItem> items = new ArrayList<HealthBaseItem>();

    /**
     * Empties items only; id, name and icon stay set.
     */
    public void recycle() {
        items.clear();
    }
}
