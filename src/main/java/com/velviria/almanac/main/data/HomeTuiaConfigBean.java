/*
 * Holds a configuration record: an on/off flag, an integer offset time, two string keys named
 * after the almanac and calendar fragments, and an untyped channel filter list, each with a plain
 * getter and setter that perform no checks. Because the class is Serializable, it can be written
 * with Java serialization only when the list in channelFilter and its elements are serializable
 * too.
 */
package com.velviria.almanac.main.data;

import java.io.Serializable;
import java.util.List;

public class HomeTuiaConfigBean implements Serializable {

    private boolean isOpen;
    private int offsetTime;
    private String key_almanac_fragment;
    private String key_calendar_fragment;
    private List<Object> channelFilter;

    public List<Object> getChannelFilter() {
        return channelFilter;
    }

    public String getKey_almanac_fragment() {
        return key_almanac_fragment;
    }

    public String getKey_calendar_fragment() {
        return key_calendar_fragment;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public boolean isIsOpen() {
        return isOpen;
    }

    public void setChannelFilter(List<Object> channelFilter) {
        this.channelFilter = channelFilter;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setKey_almanac_fragment(String key_almanac_fragment) {
        this.key_almanac_fragment = key_almanac_fragment;
    }

    public void setKey_calendar_fragment(String key_calendar_fragment) {
        this.key_calendar_fragment = key_calendar_fragment;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }
}
