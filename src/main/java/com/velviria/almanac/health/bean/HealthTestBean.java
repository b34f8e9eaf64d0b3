package com.velviria.almanac.health.bean;

/**
 * 测试页的一行：一道题或最后选定结果的一题
 */
public class HealthTestBean {

    public int id;
    public String title;
    /** 体质类型，TestingContact.TestingResult 的序号 */
    public int type;
    /** 计分方式：2 为反向计分 */
    public int scoreType;
    /** 是否显示选项 */
    public boolean showRadio;
    /** 选中的选项id，-1 为未答 */
    public int checkedId = -1;
    /** 结果选项按钮的id */
    public int rid;
}
