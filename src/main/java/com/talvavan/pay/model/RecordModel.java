/*
 * Holds one profile as parsed by Gson. It has a single person's name, gender, birthday, calendar
 * type, timezone and unknown-hour flag, plus a parallel male_ and female_ set of the same data for
 * a couple. It also keeps free-form attributes and the services bought for the profile, wrapped in
 * a ResultModel. Gender, calendar type and the hour flags are stored as the server's strings: the
 * boolean helpers read them with fixed rules, the boolean setters write canonical values, and the
 * String setters store anything unchanged.
 */
package com.talvavan.pay.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 档案：一个人（或合婚的一对）的出生资料，以及为其购买的服务
 * gender 为 "male"/"female"，calendar_type 为 "solar"/"lunar"，default_hour 为 "1"（时辰未知）/"0"
 */
public class RecordModel implements Serializable {

    /**
     * These exact lowercase strings are what the boolean setters write and what isMale and isSolar
     * compare against with case-sensitive equals.
     */
    private static final String MALE = "male";
    private static final String FEMALE = "female";
    private static final String SOLAR = "solar";
    private static final String LUNAR = "lunar";

    private String id;
    private String name;
    private String relation;
    private String gender;
    /**
     * yyyyMMddHHmmss
     */
    private String birthday;
    @SerializedName("calendar_type")
    private String calendarType;
    /**
     * Plain ints, so a missing key leaves 0, the same as an explicit 0.
     */
    private int timezone;
    @SerializedName("default_hour")
    private String defaultHour;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("given_name")
    private String givenName;

    /**
     * The male_ and female_ groups describe the two people of a pair and are independent of the
     * single-person fields above; nothing here copies between them.
     */
    @SerializedName("male_name")
    private String maleName;
    @SerializedName("male_birthday")
    private String maleBirthday;
    @SerializedName("male_calendar_type")
    private String maleCalendarType;
    @SerializedName("male_timezone")
    private int maleTimezone;
    @SerializedName("male_default_hour")
    private String maleDefaultHour;

    @SerializedName("female_name")
    private String femaleName;
    @SerializedName("female_birthday")
    private String femaleBirthday;
    @SerializedName("female_calendar_type")
    private String femaleCalendarType;
    @SerializedName("female_timezone")
    private int femaleTimezone;
    @SerializedName("female_default_hour")
    private String femaleDefaultHour;

    /**
     * Stored as the parsed JsonObject without interpretation.
     */
    private JsonObject attributes;

    /**
     * The JSON value is an object whose list key holds the service entries, so either the wrapper
     * or its list can be null.
     */
    private ResultModel<ServiceModel> services;

    /**
     * 档案所属应用
     */
    @SerializedName("app_id")
    private String appId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * 只有 gender 为 "male" 时是男
     */
    public boolean isMale() {
        // Case-sensitive: null, "Male" and "female" all give false.
        return MALE.equals(gender);
    }

    public void setMale(boolean male) {
        // Always writes one of the two constants, so it cannot reset gender to null.
        gender = male ? MALE : FEMALE;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    /**
     * 是否阳历；只有 calendar_type 为 "lunar" 时是阴历
     */
    public boolean isSolar() {
        // Defaults to solar: null, "solar" and even "LUNAR" give true, because only the exact
        // string lunar counts as lunar.
        return !LUNAR.equals(calendarType);
    }

    public void setSolar(boolean solar) {
        calendarType = solar ? SOLAR : LUNAR;
    }

    public int getTimezone() {
        return timezone;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public String getDefaultHour() {
        return defaultHour;
    }

    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    /**
     * 时辰未知（用默认时辰）
     */
    public boolean isDefaultHour() {
        // For example "1", "true" and "TRUE" give true, while "0", null and "yes" give false.
        return isTrue(defaultHour);
    }

    public void setDefaultHour(boolean defaultHour) {
        // Writes "1" or "0", never "true", even though isTrue also accepts "true" when reading.
        this.defaultHour = defaultHour ? "1" : "0";
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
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

    public String getMaleCalendarType() {
        return maleCalendarType;
    }

    public void setMaleCalendarType(String maleCalendarType) {
        this.maleCalendarType = maleCalendarType;
    }

    public void setMaleSolar(boolean solar) {
        // Writes the same two constants as setSolar, but into the male calendar field.
        maleCalendarType = solar ? SOLAR : LUNAR;
    }

    public int getMaleTimezone() {
        return maleTimezone;
    }

    public void setMaleTimezone(int maleTimezone) {
        this.maleTimezone = maleTimezone;
    }

    public String getMaleDefaultHour() {
        return maleDefaultHour;
    }

    public void setMaleDefaultHour(String maleDefaultHour) {
        this.maleDefaultHour = maleDefaultHour;
    }

    public void setMaleDefaultHour(boolean defaultHour) {
        maleDefaultHour = defaultHour ? "1" : "0";
    }

    /**
     * Same reading rule as isDefaultHour, applied to maleDefaultHour.
     */
    public boolean maleDefaultHour() {
        return isTrue(maleDefaultHour);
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

    public String getFemaleCalendarType() {
        return femaleCalendarType;
    }

    public void setFemaleCalendarType(String femaleCalendarType) {
        this.femaleCalendarType = femaleCalendarType;
    }

    public void setFemaleSolar(boolean solar) {
        femaleCalendarType = solar ? SOLAR : LUNAR;
    }

    public int getFemaleTimezone() {
        return femaleTimezone;
    }

    public void setFemaleTimezone(int femaleTimezone) {
        this.femaleTimezone = femaleTimezone;
    }

    public String getFemaleDefaultHour() {
        return femaleDefaultHour;
    }

    public void setFemaleDefaultHour(String femaleDefaultHour) {
        this.femaleDefaultHour = femaleDefaultHour;
    }

    public void setFemaleDefaultHour(boolean defaultHour) {
        femaleDefaultHour = defaultHour ? "1" : "0";
    }

    public boolean femaleDefaultHour() {
        return isTrue(femaleDefaultHour);
    }

    public JsonObject getAttributes() {
        return attributes;
    }

    public void setAttributes(JsonObject attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the stored wrapper itself, which is null when the key was absent.
     */
    public ResultModel<ServiceModel> getServices() {
        return services;
    }

    public String getAppId() {
        return appId;
    }

    public void setServices(ResultModel<ServiceModel> services) {
        this.services = services;
    }

    /**
     * The literals are on the left, so a null value returns false instead of throwing.
     */
    private static boolean isTrue(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
