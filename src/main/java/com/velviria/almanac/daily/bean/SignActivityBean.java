package com.velviria.almanac.daily.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 签到活动的实例
 */
public class SignActivityBean implements Serializable {

    /**
     * This value is fixed so that previously serialized instances still deserialize after
     * compatible field changes.
     */
    private static final long serialVersionUID = -7772215583789113555L;

    // 活动名称
    @Expose
    @SerializedName("a_name")
    private String activityName;

    // 活动id
    @Expose
    @SerializedName("a_id")
    private String id;

    // 活动页面url
    @Expose
    @SerializedName("a_url")
    private String activityUrl;

    // 活动开始时间
    @Expose
    @SerializedName("start_at")
    private long startTime;

    // 活动结束时间
    @Expose
    @SerializedName("end_at")
    private long endTime;

    // 展示结束时间
    @Expose
    @SerializedName("show_end_at")
    private long showEndTime;

    // 签到的总次数
    @Expose
    @SerializedName("a_signin_days")
    private int signTotal;

    // 奖品名称
    @Expose
    @SerializedName("p_title")
    private String prizeName;

    // 奖品状态
    @Expose
    @SerializedName("p_status")
    private int prizeStatus;

    // 奖品值
    @Expose
    @SerializedName("p_value")
    private String prizeValue;

    private SignStepBean[] stepList;
    /**
     * Starts at -1 rather than Java's default 0. -1 is never a valid index into stepList.
     */
    private int signIndex = -1;

    private boolean isFinish;

    // 是否领取过奖励
    private boolean isReceived;


    /**
     * @return the activityName
     */
    public String getActivityName() {
        return activityName;
    }

    /**
     * @return the activityUrl
     */
    public String getActivityUrl() {
        return activityUrl;
    }

    /**
     * @return the endTime
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeStatus() {
        return prizeStatus;
    }

    public String getPrizeValue() {
        return prizeValue;
    }

    /**
     * @return the showEndTime
     */
    public long getShowEndTime() {
        return showEndTime;
    }

    /**
     * @return the signIndex
     */
    public int getSignIndex() {
        return signIndex;
    }

    /**
     * @return the signTotal
     */
    public int getSignTotal() {
        return signTotal;
    }

    /**
     * @return the startTime
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns the array itself, not a copy, so edits to it change this bean. It may be null if
     * setStepList was never called.
     */
    public SignStepBean[] getStepList() {
        return stepList;
    }

    /**
     * @return the isFinish
     */
    public boolean isFinish() {
        return isFinish;
    }

    /**
     * @return the isReceived
     */
    public boolean isReceived() {
        return isReceived;
    }

    /**
     * @param activityName the activityName to set
     */
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * @param activityUrl the activityUrl to set
     */
    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * @param isFinish the isFinish to set
     */
    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeStatus(int prizeStatus) {
        this.prizeStatus = prizeStatus;
    }

    public void setPrizeValue(String prizeValue) {
        this.prizeValue = prizeValue;
    }

    /**
     * @param isReceived the isReceived to set
     */
    public void setReceived(boolean isReceived) {
        this.isReceived = isReceived;
    }

    /**
     * @param showEndTime the showEndTime to set
     */
    public void setShowEndTime(long showEndTime) {
        this.showEndTime = showEndTime;
    }

    /**
     * @param signIndex the signIndex to set
     */
    public void setSignIndex(int signIndex) {
        // No range check is made against stepList, and any int is stored as given.
        this.signIndex = signIndex;
    }

    /**
     * @param signTotal the signTotal to set
     */
    public void setSignTotal(int signTotal) {
        this.signTotal = signTotal;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStepList(SignStepBean[] stepList) {
        this.stepList = stepList;
    }


}
