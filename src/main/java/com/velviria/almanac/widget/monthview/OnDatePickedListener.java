package com.velviria.almanac.widget.monthview;

import com.velviria.almanac.base.algorithmic.modul.DayInfo;
import com.velviria.almanac.base.bean.DateJumpAction;

/**
 * 日期选择回调
 */
public interface OnDatePickedListener {

    /**
     * @param isDefault 初始选中的日期，而非用户选择
     * @param isClick   用户点击选中
     * @param action    该日图片的跳转，无则为 null
     */
    void onDatePicked(DayInfo dayInfo, boolean isDefault, boolean isClick, DateJumpAction action);
}
