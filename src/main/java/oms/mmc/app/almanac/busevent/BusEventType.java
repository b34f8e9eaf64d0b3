/*
 * Carries one of three EventType values in a public, mutable field that the constructor sets as
 * given.
 */
package oms.mmc.app.almanac.busevent;

public class BusEventType {
    public enum EventType {
        SHOW_HOME_DIALOG_INFO,
        UPDATE_BAIDU_AD,
        UPDATE_HUANGLIITEM,
    }

    public EventType eventType;

    public BusEventType(EventType eventType) {
        this.eventType = eventType;
    }
}
