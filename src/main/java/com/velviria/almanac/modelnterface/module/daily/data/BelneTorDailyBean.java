package com.velviria.almanac.modelnterface.module.daily.data;

import java.io.Serializable;

/**
 * 每日一读(每日一签)的一条内容
 */
public class BelneTorDailyBean implements Serializable {

    private String title;
    private String body;
    private String newImg;
    private int isToday;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getNewImg() {
        return newImg;
    }

    /**
     * 1 表示这一条是今天的内容
     */
    public int isToday() {
        return isToday;
    }
}
