package com.velviria.almanac.health.bean;

import java.io.Serializable;

/**
 * 一种体质的测试得分
 */
public class TestResultBean implements Serializable {

    /** 体质类型，TestingContact.TestingResult 的序号 */
    public int type;
    /** 计入的题数 */
    public int number;
    /** 原始分 */
    public int originalScore;
    /** 转化分 */
    public int converScore;
}
