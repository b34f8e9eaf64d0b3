/*
 * A mutable record of one day's app use, with plain getters and setters and no checks, so any
 * value, including null strings, is stored as given.
 */
package com.velviria.almanac.base.collect;

/**
 * 一天的使用习惯记录：使用次数、起止时间、当天的标签和操作
 */
public class AlcHabitCollectBean {

    /**
     * Stays 0 until setId is called; the class never assigns ids itself.
     */
    private long id;
    // yyyy-MM-dd
    private String date;
    /**
     * Starts at 0 on a new instance; nothing here increments it, so callers set the whole count.
     */
    private int useCount;
    private long createTime;
    private long endTime;
    /**
     * An int, unlike the long createTime and endTime, so it cannot hold values above
     * 2,147,483,647.
     */
    private int serverTime;
    // 逗号分隔的标签
    private String tagSet;
    // 逗号分隔的操作
    private String operateSet;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public String getTagSet() {
        return tagSet;
    }

    public void setTagSet(String tagSet) {
        this.tagSet = tagSet;
    }

    public String getOperateSet() {
        return operateSet;
    }

    public void setOperateSet(String operateSet) {
        this.operateSet = operateSet;
    }
}
