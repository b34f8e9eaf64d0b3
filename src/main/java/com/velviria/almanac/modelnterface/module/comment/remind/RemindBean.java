/*
 * Plain mutable record with public fields and no logic; callers fill each field directly.
 */
package com.velviria.almanac.modelnterface.module.comment.remind;

import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;

/**
 * 一条提醒：所属记录的 id、提醒时间、上次提醒时间和重复方式
 */
public class RemindBean {

    public String id;
    public long time;
    public long lastRemindTime;
    /**
     * Starts as ONES, ordinal 0, until a caller sets another RepeatType.
     */
    public RepeatType repeatType = RepeatType.ONES;
}
