/*
 * Serializable data bean for a record of a chosen god: progress counters, wish and merit values,
 * and pairs of item id plus time for each offering slot (flower, fruit, incense, cup, wallpaper,
 * candle, package and two gift tiers), along with a free-form treasure string and a list of Offer
 * entries. Setters store values exactly as given, including null. Some getters pass counters and
 * timestamps through checkIn or checkLong, so callers read 0 instead of null. The slot ids and
 * times come back raw and may be null.
 */
package com.velviria.almanac.base.bean.qifu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserGod implements Serializable {

    /**
     * Record key. Unlike the counters, getId returns it unchanged, so it stays null until the id
     * constructor, the full constructor or setId sets it.
     */
    private Long id;
    // 选择的神灵
    private Integer godid;
    // 是否完成
    private Integer is_complete;
    // 更新时间
    private Long update_time;
    // 是否是首次
    private Integer is_init;
    // 创建时间
    private Long create_time;
    // 许愿
    private Integer wishid;
    // 总共xxx天
    private Integer total_days;
    // 已连续xx天
    private Integer continue_days;
    // 虔诚
    private Integer hearts;
    // 福德
    private Long god_fude;
    // 鲜花
    private Integer flowerId;
    /**
     * Each of these Time fields pairs with the Id field just above it. For the flower, fruit,
     * incense, cup, wallpaper and candle slots, neither getter of the pair checks for null.
     */
    private Long flowerTime;
    // 果盘
    private Integer friutId;
    private Long friutTime;
    // 香炉
    private Integer xiangId;
    private Long xiangTime;
    // 杯子
    private Integer cupId;
    private Long cupTime;
    // 壁纸
    private Integer wallId;
    private Long wallTime;
    // 蜡烛
    private Integer lazhuId;
    private Long lazhuTime;
    // 中断xxx天
    private Integer stop_days;
    //套餐id
    private Integer taocanId;
    //套餐时间
    private Long taocanTime;
    //所有法宝
    private String treasure;
    // 生礼
    private Integer shengliId;
    private Long shengliTime;
    // 高礼
    private Integer gaoliId;
    private Long gaoliTime;

    /**
     * Every constructor leaves this as its initial empty list, since none takes it as a parameter.
     * Only setOffering can replace it, and that setter also accepts null.
     */
    private List<Offer> offering=new ArrayList<Offer>();

    public UserGod() {
    }

    public UserGod(Long id) {
        this.id = id;
    }

    /**
     * Copies every field except offering, which keeps its empty initial list. The treasure
     * parameter sits between taocanTime and shengliId, so positional callers must keep that order.
     */
    public UserGod(Long id, Integer godid, Integer is_complete, Long update_time, Integer is_init, Long create_time, Integer wishid, Integer total_days, Integer continue_days, Integer hearts, Long god_fude, Integer flowerId, Long flowerTime, Integer friutId, Long friutTime, Integer xiangId, Long xiangTime, Integer cupId, Long cupTime, Integer wallId, Long wallTime, Integer lazhuId, Long lazhuTime, Integer stop_days, Integer taocanId, Long taocanTime,String treasure, Integer shengliId, Long shengliTime, Integer gaoliId, Long gaoliTime) {
        this.id = id;
        this.godid = godid;
        this.is_complete = is_complete;
        this.update_time = update_time;
        this.is_init = is_init;
        this.create_time = create_time;
        this.wishid = wishid;
        this.total_days = total_days;
        this.continue_days = continue_days;
        this.hearts = hearts;
        this.god_fude = god_fude;
        this.flowerId = flowerId;
        this.flowerTime = flowerTime;
        this.friutId = friutId;
        this.friutTime = friutTime;
        this.xiangId = xiangId;
        this.xiangTime = xiangTime;
        this.cupId = cupId;
        this.cupTime = cupTime;
        this.wallId = wallId;
        this.wallTime = wallTime;
        this.lazhuId = lazhuId;
        this.lazhuTime = lazhuTime;
        this.stop_days = stop_days;
        this.taocanId = taocanId;
        this.taocanTime = taocanTime;
        this.treasure=treasure;
        this.shengliId = shengliId;
        this.shengliTime = shengliTime;
        this.gaoliId = gaoliId;
        this.gaoliTime = gaoliTime;
    }

    /**
     * Maps null to 0 and returns other values unchanged: null gives 0 and 5 gives 5. The counter
     * getters use it so unset fields read as zero without changing the stored field.
     */
    public Integer checkIn(Integer in){
        return in==null ? 0:in;
    }

    /**
     * Long counterpart of checkIn. The int 0 widens to long, so null comes back as 0L. Used for
     * create_time, update_time and god_fude.
     */
    public Long checkLong(Long in){
        return in==null ? 0:in;
    }

    public Integer getContinue_days() {
        return checkIn(continue_days);
    }

    public Long getCreate_time() {
        return checkLong(create_time);
    }

    /**
     * Returned raw, so a cup slot that was never set reads as null, not 0. Callers that unbox it
     * must check first.
     */
    public Integer getCupId() {
        return cupId;
    }

    public Long getCupTime() {
        return cupTime;
    }

    public Integer getFlowerId() {
        return flowerId;
    }

    public Long getFlowerTime() {
        return flowerTime;
    }

    public Integer getFriutId() {
        return friutId;
    }

    public Long getFriutTime() {
        return friutTime;
    }

    public Integer getGaoliId() {
        return gaoliId;
    }

    public Long getGaoliTime() {
        return gaoliTime;
    }

    public Long getGod_fude() {
        return checkLong(god_fude);
    }

    public Integer getGodid() {
        return godid;
    }

    public Integer getHearts() {
        return checkIn(hearts);
    }

    public Long getId() {
        return id;
    }

    public Integer getIs_complete() {
        return checkIn(is_complete);
    }

    public Integer getIs_init() {
        return checkIn(is_init);
    }

    public Integer getLazhuId() {
        return lazhuId;
    }

    public Long getLazhuTime() {
        return lazhuTime;
    }

    /**
     * Returns the stored list itself, so items the caller adds change this object's offerings.
     */
    public List<Offer> getOffering() {
        return offering;
    }

    public Integer getShengliId() {
        return shengliId;
    }

    public Long getShengliTime() {
        return shengliTime;
    }

    public Integer getStop_days() {
        return checkIn(stop_days);
    }

    /**
     * Normalized to 0 when null, while getTaocanTime below returns its value raw. A 0 id can
     * therefore sit beside a null time.
     */
    public Integer getTaocanId() {
        return checkIn(taocanId);
    }

    public Long getTaocanTime() {
        return taocanTime;
    }

    public Integer getTotal_days() {
        return checkIn(total_days);
    }

    /**
     * Returned exactly as stored; the treasure string is not parsed here.
     */
    public String getTreasure() {
        return treasure;
    }

    public Long getUpdate_time() {
        return checkLong(update_time);
    }

    public Integer getWallId() {
        return wallId;
    }

    public Long getWallTime() {
        return wallTime;
    }

    public Integer getWishid() {
        return checkIn(wishid);
    }

    public Integer getXiangId() {
        return xiangId;
    }

    public Long getXiangTime() {
        return xiangTime;
    }

    /**
     * Setters keep null as given. The normalizing getters only hide it on read, so a field reset
     * to null still reads 0 through getContinue_days.
     */
    public void setContinue_days(Integer continue_days) {
        this.continue_days = continue_days;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public void setCupId(Integer cupId) {
        this.cupId = cupId;
    }

    public void setCupTime(Long cupTime) {
        this.cupTime = cupTime;
    }

    public void setFlowerId(Integer flowerId) {
        this.flowerId = flowerId;
    }

    public void setFlowerTime(Long flowerTime) {
        this.flowerTime = flowerTime;
    }

    public void setFriutId(Integer friutId) {
        this.friutId = friutId;
    }

    public void setFriutTime(Long friutTime) {
        this.friutTime = friutTime;
    }

    public void setGaoliId(Integer gaoliId) {
        this.gaoliId = gaoliId;
    }

    public void setGaoliTime(Long gaoliTime) {
        this.gaoliTime = gaoliTime;
    }

    public void setGod_fude(Long god_fude) {
        this.god_fude = god_fude;
    }

    public void setGodid(Integer godid) {
        this.godid = godid;
    }

    public void setHearts(Integer hearts) {
        this.hearts = hearts;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_complete(Integer is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_init(Integer is_init) {
        this.is_init = is_init;
    }

    public void setLazhuId(Integer lazhuId) {
        this.lazhuId = lazhuId;
    }

    public void setLazhuTime(Long lazhuTime) {
        this.lazhuTime = lazhuTime;
    }

    /**
     * Replaces the list reference. Passing null makes getOffering return null instead of the
     * initial empty list.
     */
    public void setOffering(List<Offer> offering) {
        this.offering = offering;
    }

    public void setShengliId(Integer shengliId) {
        this.shengliId = shengliId;
    }

    public void setShengliTime(Long shengliTime) {
        this.shengliTime = shengliTime;
    }

    public void setStop_days(Integer stop_days) {
        this.stop_days = stop_days;
    }

    public void setTaocanId(Integer taocanId) {
        this.taocanId = taocanId;
    }

    public void setTaocanTime(Long taocanTime) {
        this.taocanTime = taocanTime;
    }

    public void setTotal_days(Integer total_days) {
        this.total_days = total_days;
    }

    public void setTreasure(String treasure) {
        this.treasure = treasure;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }

    public void setWallId(Integer wallId) {
        this.wallId = wallId;
    }

    public void setWallTime(Long wallTime) {
        this.wallTime = wallTime;
    }

    public void setWishid(Integer wishid) {
        this.wishid = wishid;
    }

    public void setXiangId(Integer xiangId) {
        this.xiangId = xiangId;
    }

    public void setXiangTime(Long xiangTime) {
        this.xiangTime = xiangTime;
    }
}
