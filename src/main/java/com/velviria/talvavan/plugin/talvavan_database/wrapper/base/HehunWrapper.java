/*
 * Mutable holder for a couple record. The male and female sides each have their own name,
 * birthday, unix time, calendar type, time zone and default-hour flag. The contact id, example
 * flag, app id, extra and order list are shared. Every field has a plain getter and setter with no
 * checks, so nothing keeps the two sides consistent with each other.
 */
package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

import java.util.List;

/**
 * A hehun (couple) record as the app hands it around, one set of birth fields for each of the two
 * people; orders are the paid services of the record.
 */
public class HehunWrapper {

    private String contactId;
    private String maleName;
    private String maleBirthday;
    /**
     * The unix times default to 0 and the time zones to 0, so an unset side reads as epoch time in
     * zone 0 rather than as missing. The String fields start as null.
     */
    private long maleUnixTime;
    private String maleCalendarType;
    /**
     * Spelled Timezone here. HehunEntity adds TimeZone-spelled accessors that forward to the ones
     * below.
     */
    private int maleTimezone;
    private boolean maleDefaultHour;
    private String femaleName;
    private String femaleBirthday;
    private long femaleUnixTime;
    private String femaleCalendarType;
    private int femaleTimezone;
    private boolean femaleDefaultHour;
    /**
     * The example flag and both default-hour flags are false until set.
     */
    private boolean isExample;
    private String appId;
    private String extra;
    private List<HehunOrderWrapper> orders;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getMaleName() {
        return maleName;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public String getMaleBirthday() {
        return maleBirthday;
    }

    public void setMaleBirthday(String maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    public long getMaleUnixTime() {
        return maleUnixTime;
    }

    public void setMaleUnixTime(long maleUnixTime) {
        this.maleUnixTime = maleUnixTime;
    }

    public String getMaleCalendarType() {
        return maleCalendarType;
    }

    public void setMaleCalendarType(String maleCalendarType) {
        this.maleCalendarType = maleCalendarType;
    }

    /**
     * HehunEntity.getMaleTimeZone calls this, so renaming it breaks that alias.
     */
    public int getMaleTimezone() {
        return maleTimezone;
    }

    public void setMaleTimezone(int maleTimezone) {
        this.maleTimezone = maleTimezone;
    }

    public boolean getMaleDefaultHour() {
        return maleDefaultHour;
    }

    public void setMaleDefaultHour(boolean maleDefaultHour) {
        this.maleDefaultHour = maleDefaultHour;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public String getFemaleBirthday() {
        return femaleBirthday;
    }

    public void setFemaleBirthday(String femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    public long getFemaleUnixTime() {
        return femaleUnixTime;
    }

    public void setFemaleUnixTime(long femaleUnixTime) {
        this.femaleUnixTime = femaleUnixTime;
    }

    public String getFemaleCalendarType() {
        return femaleCalendarType;
    }

    public void setFemaleCalendarType(String femaleCalendarType) {
        this.femaleCalendarType = femaleCalendarType;
    }

    /**
     * HehunEntity.getFemaleTimeZone calls this, so renaming it breaks that alias.
     */
    public int getFemaleTimezone() {
        return femaleTimezone;
    }

    public void setFemaleTimezone(int femaleTimezone) {
        this.femaleTimezone = femaleTimezone;
    }

    public boolean getFemaleDefaultHour() {
        return femaleDefaultHour;
    }

    public void setFemaleDefaultHour(boolean femaleDefaultHour) {
        this.femaleDefaultHour = femaleDefaultHour;
    }

    /**
     * Uses get rather than is for a boolean, so bean-style tools see the property name isExample,
     * not example.
     */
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
     * Returns the stored list as it is, null until setOrders is called. Its HehunOrderWrapper
     * elements carry exactly the fields of OrderWrapper.
     */
    public List<HehunOrderWrapper> getOrders() {
        return orders;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setOrders(List<HehunOrderWrapper> orders) {
        this.orders = orders;
    }
}
