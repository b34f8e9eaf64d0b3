/*
 * A person taking the constitution test; TestingResult turns the stored type ordinal back into a
 * constitution value.
 */
package com.velviria.almanac.health.bean;

import java.io.Serializable;

/**
 * 测试者（亲友团的一员）
 */
public class TestingContact implements Serializable {

    public String nickname;
    public long birth;
    public int sex;
    /** 体质类型，TestingResult 的序号 */
    public int type;
    public long createTime;
    /** 是否为当前选中的测试者 */
    public boolean isSelect;

    /**
     * 体质：阳虚、阴虚、气虚、痰湿、湿热、血瘀、特禀、气郁、平和
     */
    public enum TestingResult {
        YANGXU, YINGXU, QIXU, TANSI, SIRE, XUEYU, TEBING, QIYU, PINGHE;

        /**
         * 由序号得到体质
         */
        public static TestingResult valueOf(int ordinal) {
            // values() follows declaration order, so 0 gives YANGXU and 8 gives PINGHE; any
            // ordinal outside 0..8 throws ArrayIndexOutOfBoundsException.
            return values()[ordinal];
        }
    }
}
