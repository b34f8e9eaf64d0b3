package oms.mmc.app.almanac.dingyue.model;

import com.velviria.almanac.module.db.jishi.JishiMap;

import java.io.Serializable;

/**
 * 共享日历列表的一项：日程（viewType 0）、作者（1）、月历与创建时间（2）或加载状态（3）
 */
public class RiChengBean implements Serializable {
    /**
     * 日程编号，与本地纪事的 CId 对应
     */
    public String aid;
    /**
     * 所属日历编号
     */
    public String sid;
    public String title;
    public String content;
    /**
     * 日程时间，秒
     */
    public long r_time;
    public int viewType;
    /**
     * 日程：-1 已过，0 未提醒，1 已加入本地提醒；状态项：3 初始，0 加载中，-1 无日程
     */
    public int state;
    public AuthorBean authorBean;
    /**
     * 日历的创建时间，秒
     */
    public long selectTime;
    public JishiMap jishiMap;
}
