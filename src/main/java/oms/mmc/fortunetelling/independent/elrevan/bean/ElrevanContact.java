/*
 * Contact bean that keeps the birthday as a "yyyyMMddHHmmss" string, together with a calendar-type
 * string and a default-hour flag, and derives a Calendar, a Lunar and display text from them. The
 * string-based factory copies its values straight onto the setters. The Calendar-based factory
 * formats the date and maps its flags to these strings before calling the string-based factory.
 * The calendar and lunar fields are overwritten each time their getters run, because the birthday
 * string is parsed again on every call.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import oms.mmc.fortunetelling.fate.ziweicore.R;
import com.velviria.alg.lunar.Lunar;

import calendarutil.LunarCalendarUtil;

public class ElrevanContact extends Contacts.ContactsBean {
    public static final String CALENDAR_TYPE_LUNAR = "lunar";
    public static final String CALENDAR_TYPE_SOLAR = "solar";
    public static final String DEFAULT_HOUR_NO = "no";
    public static final String DEFAULT_HOUR_YES = "yes";
    public static final String ELREVAN_EXAMPLE_CONATCT_ID = "ELREVAN_EXAMPLE_CONATCT_ID";
    private Calendar calendar;
    private Lunar lunar;

    /**
     * Copies the values without checking them; getCalendar can read the birthday only if it
     * follows the "yyyyMMddHHmmss" pattern.
     */
    public static ElrevanContact newElrevanContact(String name, int sex, String birthday, String calendar_type, String default_hour, int time_zone_diff, ArrayList<Contacts.ContactsBean.ServicesBean> services, String remarks) {
        ElrevanContact contacts = new ElrevanContact();
        contacts.setName(name);
        contacts.setGender(sex);
        contacts.setBirthday(birthday);
        contacts.setCalendar_type(calendar_type);
        contacts.setDefault_hour(default_hour);
        contacts.setTime_zone_diff(time_zone_diff);
        contacts.setRemarks(remarks);
        contacts.setServices(services);
        return contacts;
    }

    public String getBirthdayLunarString(Context context) {
        // The util is asked for the non-exact form when the hour is not exact, and any 未知时辰 text
        // in its result is removed before the resource prefix is joined on.
        return context.getString(R.string.elrevan_plug_date_lunar) + LunarCalendarUtil.getNongliStr(context, getCalendar(), !ElrevanContact.this.isIsExactHour()).replace("未知时辰", "");
    }

    public String getBirthdaySolarString(Context context) {
        return context.getString(R.string.elrevan_plug_date_calendar) + LunarCalendarUtil.getGongliStr(context, getCalendar(), !ElrevanContact.this.isIsExactHour()).replace("未知时辰", "");
    }

    public String getBirthdayString(Context context) {
        // Only the exact value "solar" picks the solar text; "lunar", null or any other value
        // falls through to the lunar text.
        if (CALENDAR_TYPE_SOLAR.equals(getCalendar_type())) {
            return getBirthdaySolarString(context);
        } else {
            return getBirthdayLunarString(context);
        }
    }

    /**
     * 生日对应的 java.util.Calendar 对象
     * 
     * @return 生日时间，解析失败时为当前时间
     */
    public Calendar getCalendar() {
        try {
            // Parses in the device's default time zone; for example "19900101083000" becomes 1
            // January 1990, 08:30:00 local time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = sdf.parse(getBirthday());
            long mss = date.getTime();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(mss);
            this.calendar = c;
            return this.calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the method returns the current time and leaves the stored calendar
        // field unchanged.
        return Calendar.getInstance();
    }

    public Lunar getLunar() {
        // Converts the calendar again on every call, so an unparseable birthday yields the Lunar
        // for the current moment.
        this.lunar = LunarCalendarUtil.solarToLundar(getCalendar());
        return lunar;
    }

    public int getLunarTime() {
        return getLunar().getLunarTime();
    }

    public boolean isExample() {
        // A null or empty id never counts as the example contact.
        if(TextUtils.isEmpty(getId())){
            return false;
        }
    	return getId().equals(ELREVAN_EXAMPLE_CONATCT_ID);
    }

    /**
     * 获取时辰是否是精准时辰
     * 
     * @return true为精准时辰
     */
    public boolean isIsExactHour() {
        // default_hour "yes" marks a default (unknown) hour. Only the exact string "no" counts as
        // exact; null or any other value means the hour is not exact.
        return DEFAULT_HOUR_NO.equals(getDefault_hour());
    }

    public static ElrevanContact newElrevanContact(String name, int sex, Calendar birthday, boolean is_sure_birthday, int date_type, int time_zone_diff, ArrayList<Contacts.ContactsBean.ServicesBean> services, String remarks) {
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // For example, a Calendar at 1990-01-01 08:30:00 is stored as "19900101083000".
        String yyyyMMddHHmmssString = sdf.format(Long.valueOf(birthday.getTimeInMillis()));
        // A date_type of 0 means solar; every other value means lunar.
        String calendar_type = (date_type == 0) ? CALENDAR_TYPE_SOLAR : CALENDAR_TYPE_LUNAR;
        // is_sure_birthday true stores DEFAULT_HOUR_NO, so isIsExactHour then returns true.
        String is_sure_birthday_string = is_sure_birthday ? DEFAULT_HOUR_NO : DEFAULT_HOUR_YES;

        return ElrevanContact.newElrevanContact(name, sex, yyyyMMddHHmmssString, calendar_type, is_sure_birthday_string, time_zone_diff, services, remarks);
    }
}
