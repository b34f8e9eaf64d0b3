package com.velviria.almanac.base.activity;

import java.util.Calendar;

/**
 * 日期页面的基础Activity，持有当前选择的日期
 */
public abstract class AlcBaseDateActivity extends AlcBaseAdActivity {

    /**
     * 当前选择的日期，默认今天
     */
    private final Calendar currentTime = Calendar.getInstance();

    /**
     * Returns the held calendar itself, so a caller may move the selected day without a refresh.
     */
    public Calendar getCurrentTime() {
        return currentTime;
    }
}
