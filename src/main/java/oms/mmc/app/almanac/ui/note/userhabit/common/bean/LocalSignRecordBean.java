/*
 * Per-column check-in record, keyed by column id: the time of the last check-in in seconds and the
 * current run of consecutive days.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import java.io.Serializable;

/**
 * 专栏的本地打卡记录：最后打卡时间（秒）和连续打卡天数，以专栏 id 为键。
 */
public class LocalSignRecordBean implements Serializable {

    private String columnId;
    private Long lastTime;
    private Integer day;

    public LocalSignRecordBean() {
    }

    /**
     * All three values are boxed and may be null; the no-argument constructor leaves every one of
     * them null.
     */
    public LocalSignRecordBean(String columnId, Long lastTime, Integer day) {
        this.columnId = columnId;
        this.lastTime = lastTime;
        this.day = day;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

}
