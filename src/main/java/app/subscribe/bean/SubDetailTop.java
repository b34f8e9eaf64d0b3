/*
 * Pairs a day number and a time with a SubscribeColumnBean, exposing all three through getters and
 * setters.
 */
package app.subscribe.bean;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

public class SubDetailTop {
    public int day;
    public long time;
    public SubscribeColumnBean bean;

    public SubDetailTop() {
    }

    public SubscribeColumnBean getBean() {
        return bean;
    }

    public int getDay() {
        return day;
    }

    public long getTime() {
        return time;
    }

    public void setBean(SubscribeColumnBean bean) {
        this.bean = bean;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SubDetailTopBean{" +
                "day=" + day +
                ", time=" + time +
                ", bean=" + bean +
                '}';
    }

    /**
     * time is taken as an int and widened to the long field, so this constructor only accepts
     * times in int range, while setTime takes a full long.
     */
    public SubDetailTop(int day, int time, SubscribeColumnBean bean) {
        this.day = day;
        this.time = time;
        this.bean = bean;
    }
}
