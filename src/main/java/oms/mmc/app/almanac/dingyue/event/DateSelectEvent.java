/*
 * Posted by YueLiViewpager through EventBus when a day is clicked or a page is selected.
 */
package oms.mmc.app.almanac.dingyue.event;

import java.util.Calendar;

/**
 * 月历上选中了一天；position 为所在的月份页
 */
public class DateSelectEvent {
    public final Calendar calendar;
    public final int position;

    public DateSelectEvent(Calendar calendar, int position) {
        this.calendar = calendar;
        this.position = position;
    }
}
