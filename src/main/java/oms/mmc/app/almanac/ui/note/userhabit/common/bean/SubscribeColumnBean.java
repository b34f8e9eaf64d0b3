/*
 * A subscribed habit column as one table row, plus a list position that is kept only in memory.
 * The fourteen-argument constructor and copy() both cover the same fourteen stored fields, in
 * declaration order. position is left out of both, so copy() can refresh a bean that sits in a
 * list without moving it. Every stored field is boxed and may be null, enableNotify included.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.bean;

import java.io.Serializable;

/**
 * 习惯订阅栏目，对应 SubscribeColumnDao 的 SUBSCRIBE_COLUMN_BEAN 表一行（主键 columnId）。
 * 时间字段以秒为单位。
 */
public class SubscribeColumnBean implements Serializable {

    /**
     * Primary key of the table. copy() overwrites it as well, so pass a bean for the same column.
     */
    private String columnId;
    private String columnOwnerId;
    private String title;
    private String introduce;
    private String imgUrl;
    private Integer subscribeNum;
    /**
     * In seconds, like endTime and defaultTime.
     */
    private Long startTime;
    private Long endTime;
    private Long defaultTime;
    private Integer subStatus;
    private Integer score;
    /**
     * Boxed, so a row without a value reads null here.
     */
    private Boolean enableNotify;
    private String notifyTimeStr;
    private Integer type;
    /**
     * 在订阅列表中的位置，不入库；-1 为不在列表中
     */
    private int position = -1;

    /**
     * Leaves every stored field null and position at -1.
     */
    public SubscribeColumnBean() {
    }

    /**
     * The arguments follow the field order. Swapping two Long or two Integer arguments still
     * compiles, so match the names when calling.
     */
    public SubscribeColumnBean(String columnId, String columnOwnerId, String title, String introduce, String imgUrl, Integer subscribeNum, Long startTime, Long endTime, Long defaultTime, Integer subStatus, Integer score, Boolean enableNotify, String notifyTimeStr, Integer type) {
        this.columnId = columnId;
        this.columnOwnerId = columnOwnerId;
        this.title = title;
        this.introduce = introduce;
        this.imgUrl = imgUrl;
        this.subscribeNum = subscribeNum;
        this.startTime = startTime;
        this.endTime = endTime;
        this.defaultTime = defaultTime;
        this.subStatus = subStatus;
        this.score = score;
        this.enableNotify = enableNotify;
        this.notifyTimeStr = notifyTimeStr;
        this.type = type;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnOwnerId() {
        return columnOwnerId;
    }

    public void setColumnOwnerId(String columnOwnerId) {
        this.columnOwnerId = columnOwnerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(Integer subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getDefaultTime() {
        return defaultTime;
    }

    public void setDefaultTime(Long defaultTime) {
        this.defaultTime = defaultTime;
    }

    public Integer getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(Integer subStatus) {
        this.subStatus = subStatus;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Boolean isEnableNotify() {
        // Returns the Boolean object itself, so `if (bean.isEnableNotify())` throws
        // NullPointerException when the value is null.
        return enableNotify;
    }

    public void setEnableNotify(Boolean enableNotify) {
        this.enableNotify = enableNotify;
    }

    public String getNotifyTimeStr() {
        return notifyTimeStr;
    }

    public void setNotifyTimeStr(String notifyTimeStr) {
        this.notifyTimeStr = notifyTimeStr;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // Set -1 to mark the bean as no longer being in the list.
        this.position = position;
    }

    /**
     * 取另一份同一栏目的数据（列表位置不变）
     */
    public void copy(SubscribeColumnBean other) {
        // Copies each stored field by reference. All of them are strings or boxed numbers, which
        // are immutable, so the two beans share nothing that can change. A null other throws
        // NullPointerException. Example: a bean at position 3 that copies a fresh server bean
        // keeps position 3 and takes every other value, nulls included.
        columnId = other.columnId;
        columnOwnerId = other.columnOwnerId;
        title = other.title;
        introduce = other.introduce;
        imgUrl = other.imgUrl;
        subscribeNum = other.subscribeNum;
        startTime = other.startTime;
        endTime = other.endTime;
        defaultTime = other.defaultTime;
        subStatus = other.subStatus;
        score = other.score;
        enableNotify = other.enableNotify;
        notifyTimeStr = other.notifyTimeStr;
        type = other.type;
    }
}
