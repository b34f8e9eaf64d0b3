/*
 * Calendar record passed by intent; num and created_at are kept as text.
 */
package oms.mmc.app.almanac.dingyue.model;

import java.io.Serializable;

/**
 * 订阅的日程：编号、标题、说明、图片、订阅人数与创建时间
 */
public class DingYueBean implements Serializable {
    public String sid;
    public String title;
    public String desc;
    public String img;
    public String num;
    public String created_at;
}
