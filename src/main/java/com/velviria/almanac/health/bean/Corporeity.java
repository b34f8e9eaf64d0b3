/*
 * Holds one constitution's care data in four parts: analysis entries, a single health entry, and
 * fruit and diet Groups that each carry their own entry list.
 */
package com.velviria.almanac.health.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一种体质的调养数据：分析、养生、果蔬、药膳
 */
public class Corporeity {

    public int id;
    public String title;
    /** 数据的语言：0 简体，1 繁体 */
    public int localCode;
    public List<HealthBaseItem> analysis = new ArrayList<HealthBaseItem>();
    public HealthBaseItem health = new HealthBaseItem();
    public Group fruit = new Group();
    public Group diet = new Group();

    /**
     * Clears only analysis; the fruit and diet Groups keep their lists until their own recycle is
     * called.
     */
    public void recycle() {
        analysis.clear();
    }

    /**
     * 带条目列表的一项
     */
    public static class Group extends HealthBaseItem {
        public List<HealthBaseItem> list = new ArrayList<HealthBaseItem>();

        public void recycle() {
            list.clear();
        }
    }
}
