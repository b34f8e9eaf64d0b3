/*
 * Wraps the list of daily entries; getData returns the field itself, null when it was never set.
 */
package com.velviria.almanac.modelnterface.module.daily.data;

import java.io.Serializable;
import java.util.List;

/**
 * 每日一读接口返回的列表
 */
public class BelneTorDailyList implements Serializable {

    public List<BelneTorDailyBean> data;

    public List<BelneTorDailyBean> getData() {
        return data;
    }
}
