/*
 * Holds the test questions of one constitution type, with each question recording its scoring mode
 * in scoreType.
 */
package com.velviria.almanac.health.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一种体质的测试题
 */
public class HealthBean {

    /** 体质类型，TestingContact.TestingResult 的序号 */
    public int type;
    public String typeName;
    public List<Item> ques = new ArrayList<Item>();

    /**
     * Empties the question list only; type and typeName keep their values.
     */
    public void recycle() {
        ques.clear();
    }

    /**
     * 一道测试题
     */
    public static class Item {
        public int id;
        public String name;
        /** 计分方式：2 为反向计分 */
        public int scoreType;
        public int typeId;
    }
}
