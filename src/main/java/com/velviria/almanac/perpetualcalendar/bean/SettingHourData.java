/*
 * Wraps the day's ShiChen list so the hour card binding can read it through getList; the list is
 * kept by reference.
 */
package com.velviria.almanac.perpetualcalendar.bean;

import java.util.List;
import com.velviria.almanac.base.bean.ShiChen;

/**
 * 时辰卡片的数据：当天十二时辰的简要吉凶。
 */
public class SettingHourData {

    private final List<ShiChen> list;

    public SettingHourData(List<ShiChen> list) {
        this.list = list;
    }

    public List<ShiChen> getList() {
        return list;
    }
}
