/*
 * Plain serializable record for one note, with a getter and setter per field. The detail and
 * search screens pass it as an Intent extra, and it is handed to both JishiDBUtils and JishiDao.
 */
package com.velviria.almanac.module.db.jishi;

import java.io.Serializable;

/**
 * 记事（便签、日程、生日、重复）一条记录，对应 note_sync_upload 表的一行。
 * 时间字段都以秒为单位。
 */
public class JishiMap implements Serializable {

    /**
     * id is a numeric key, while cId is the string key used by deleteByCId and queryByCId.
     */
    private int id;
    private String cId;
    private String title;
    private String content;
    private long createTime;
    /**
     * type holds a NoteType ordinal; the search screen compares it with the JISHI and BIRTH
     * ordinals to pick which detail screen opens.
     */
    private int type;
    /**
     * Callers multiply by 1000 before giving it to a Calendar, e.g. 1700000000 becomes
     * 1700000000000 ms.
     */
    private long startTime;
    private long endTime;
    /**
     * Set on save by ReminderUtils.getAlertTime from startTime and the chosen alert option's pos.
     */
    private long alertTime;
    private long lastAlertTime;
    /**
     * alertType and repeatType store the pos of the chosen SelectionItem; the detail screen
     * matches on pos to find the list entry.
     */
    private int alertType;
    private int repeatType;
    /**
     * timeType holds a DateType ordinal, SOLAR or LUNAR.
     */
    private int timeType;
    /**
     * status holds a NoteStatus ordinal; saving a schedule resets it to NO_COMPLETE.
     */
    private int status;
    private long updatAt;
    private String cTag;
    private boolean isADay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(long alertTime) {
        this.alertTime = alertTime;
    }

    public long getLastAlertTime() {
        return lastAlertTime;
    }

    public void setLastAlertTime(long lastAlertTime) {
        this.lastAlertTime = lastAlertTime;
    }

    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdatAt() {
        return updatAt;
    }

    public String getCTag() {
        return cTag;
    }

    public void setCTag(String cTag) {
        this.cTag = cTag;
    }

    public boolean getIsADay() {
        return isADay;
    }

    public void setIsADay(boolean isADay) {
        this.isADay = isADay;
    }
}
