/*
 * Holds reminder detail text, a remind time and a notify flag, with getters, setters and two
 * constructors.
 */
package app.subscribe.bean;

public class SubDetailInfo {
    public boolean notify;
    public String info;
    public long remindTime;

    public SubDetailInfo() {
    }

    public String getInfo() {
        return info;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public boolean isNotify() {
        return notify;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * notify is left out of the text, so two objects that differ only in it print the same.
     */
    @Override
    public String toString() {
        return "SubDetailInfoBean{" +
                "info='" + info + '\'' +
                ", remindTime=" + remindTime +
                '}';
    }

    public SubDetailInfo(String info, long remindTime, boolean notify) {
        this.info = info;
        this.remindTime = remindTime;
        this.notify = notify;
    }
}
