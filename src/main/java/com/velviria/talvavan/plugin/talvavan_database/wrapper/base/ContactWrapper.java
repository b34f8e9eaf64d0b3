/*
 * Mutable holder for one person record, with a plain getter and setter for each field and no
 * validation. Unset fields keep Java defaults: strings and orders are null, numbers are 0 and
 * flags are false.
 */
package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

import java.util.List;

/**
 * A person record (contact) as the app hands it around: gender 1 is male, 0 female; orders are
 * the paid services of the record.
 */
public class ContactWrapper {

    private String contactId;
    private String contact_digest;
    private String name;
    /**
     * Defaults to 0, so a record whose gender was never set reads as female.
     */
    private int gender;
    private String calendarType;
    private String birthday;
    private long umixTime;
    private boolean defaultHour;
    private int timeZone;
    private boolean isExample;
    private String appId;
    private String extra;
    private List<OrderWrapper> orders;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContact_digest() {
        return contact_digest;
    }

    public void setContact_digest(String contact_digest) {
        this.contact_digest = contact_digest;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public long getUmixTime() {
        return umixTime;
    }

    public void setUmixTime(long umixTime) {
        this.umixTime = umixTime;
    }

    /**
     * Boolean getters use the get prefix, so bean-style tools see the properties defaultHour and
     * isExample.
     */
    public boolean getDefaultHour() {
        return defaultHour;
    }

    public void setDefaultHour(boolean defaultHour) {
        this.defaultHour = defaultHour;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public boolean getIsExample() {
        return isExample;
    }

    public void setIsExample(boolean isExample) {
        this.isExample = isExample;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this record. It is null
     * until setOrders is called.
     */
    public List<OrderWrapper> getOrders() {
        return orders;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes show up here.
     */
    public void setOrders(List<OrderWrapper> orders) {
        this.orders = orders;
    }
}
