/*
 * Turns a civil date and time, plus the angle jw in degrees, into a BaZiResult: the local clock
 * time becomes a Julian day, is shifted to UTC days counted from J2000.0 and is handed to
 * BaZiEngine; getRTS hands a date-only day count to RiseTransitSetCalculator.
 */
package app.bazi;

import java.util.Calendar;
import java.util.Locale;

import oms.mmc.tool.astronomical.calendar.LunarInfoList;

public class BaZiCalculator {

    public static BaZiResult getBaZi(
            int year,
            int month,
            int day,
            int hour,
            int minute,
            int second,
            double jw
    ) {
        BaZiResult result = new BaZiResult();
        result.year = year;
        result.monthOfYear = month;
        result.dayOfMonth = day;
        result.hourOfDay = hour;
        result.minute = minute;
        result.second = second;
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.set(year, month-1, day, hour, minute, second);
        int timezone = c.get(Calendar.ZONE_OFFSET)+ c.get(Calendar.DST_OFFSET);
        // The offset comes from the default time zone, not the locale; for UTC+8, 28800000 ms
        // becomes -28800, then -480, then -8.0 hours.
        double timeZone = -timezone/1000/60/60.0;
        double jd = JulianDays.JDDay(year, month, day+(hour+minute/60.0+second/3600.0)/24.0);
        result.jd = jd;
        result.jw = jw;
        // Adding -8/24 of a day turns UTC+8 clock time into UTC.
        double MJD = jd+timeZone/24 - 2451545.0;
        // degrees to radians
        double w   = jw / 57.29577951308232;
        BaZiEngine.mingLiBaZi(MJD, w, result);
        return result;
    }


    public static LunarInfoList<String> getRTS(
            int year,
            int month,
            int day,
            double ju,
            double jw,
            double sh
    ){
        return RiseTransitSetCalculator.getRTS(JulianDays.JDDay(year, month, day)-2451545.0+0.5, ju, jw, sh);
    }




}
