/*
 * Converts between epoch milliseconds and date strings in the yyyy-MM-dd pattern, builds
 * zero-padded date strings from numbers, and prefixes a solar or lunar date string with a
 * localized label.
 */
package app.analytics;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class DateUtils {
	
	/**
	 * A default-locale, default-style date instance shared by getFormat, so its output omits the
	 * time of day and its wording changes with the device locale.
	 */
	public static DateFormat dateFormat = DateFormat.getDateInstance();
	public static final String DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_FORMAT = "yyyy-MM-dd";

	public static String getFormat(long l){
		return dateFormat.format(new Date(l));
	}
	
	/**
	 * 获取格式化的时间string
	 * @param l
	 * @return
	 */
	public static String getFormatDateString(long l){
		// A new formatter per call uses the device's default locale and time zone, so the same
		// millisecond value can print as different days in different zones.
		DateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		String dateStr = null;
		Date date = new Date(l);
		try{
			dateStr = sdf.format(date);
		}catch (Exception e) {
			// 格式化失败时返回null
		}
		
		// Null is returned only when format throws.
		return dateStr;
	}
	
	/**
	 * 将String类型的时间转化为毫秒数
	 * @param date
	 * @return
	 */
	public static long getFormatMillisTime(String date){
		DateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		Calendar calendar;
		long result = 0;
		try {
			calendar = Calendar.getInstance();
			// Parsing reads only year, month and day, so the result is local midnight of that
			// date; for example "2014-03-05" gives the millis of 2014-03-05 00:00 in the default
			// zone.
			Date dateTemp = sdf.parse(date);
			calendar.setTime(dateTemp);
			result =  calendar.getTimeInMillis();
		} catch (ParseException e) {
			// An unparseable string gives 0, which is the same value as the epoch itself.
			result = 0;
		}
		
		return result;
		
	}
	
	/**
	 * 获取展示结果的时间格式
	 * @param context
	 * @param dateType
	 * @param dateString
	 * @param LunarDateString
	 * @return
	 */
	public static String getShowDateString(Context context,int dateType, String dateString,String LunarDateString){
		String result  = "";
		// Only type 0 selects the solar string with the calendar label; every other value selects
		// LunarDateString with the lunar label, joined by a hyphen.
		if(dateType == 0)
			result =  String.format("%s-%s", context.getString(R.string.elrevan_plug_date_calendar),dateString);
		else 
			result =  String.format("%s-%s", context.getString(R.string.elrevan_plug_date_lunar),LunarDateString);
		
		return result;
	}
	
	public static String getFormatDateString(int year, int month, int day) {
		// Each field is printed as given, so (2014, 3, 5) gives 2014-03-05 and callers must pass a
		// 1-based month.
		return String.format("%04d-%02d-%02d", year, month, day);
	}
	
	
}
