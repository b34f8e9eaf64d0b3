/*
 * Serializable so a row can be passed in an Intent or Bundle; either field may be null.
 */
package oms.mmc.app.almanac.ui.date.calendar.bean;

import java.io.Serializable;

/**
 * 卡片详情列表的一行：名称和说明。
 */
public class CardDetailItem implements Serializable {

    public String name;

    public String summary;
}
