/*
 * Formats picked dates into a label and shows a date picker dialog. showDatePicker opens
 * DatePickerDialog; when a date is set, the listener builds a Calendar (converting lunar picks to
 * solar dates through LunarCalendarUtil), writes the display text through setDateText, which
 * forwards to formatDateText, and then hands the Calendar to the caller's OnDatePickedListener.
 * pickerSelection passes unchanged from the dialog to formatDateText, where it chooses which
 * fields appear.
 */
package almanac.util;

import android.content.Context;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import oms.mmc.widget.DatePickerView;

import app.lunar.LunarCalendarUtil;

import app.callback.DatePickerDialog;

import java.util.Calendar;

/**
 * 日期选择帮助类
 *
 */
public class AlmanacDateUtils {

    /**
     * formatTwoDigits
     * @param value value
     */
    public static String padTwoDigits(int value) {
        // Same result as formatTwoDigits; the picker listener calls this name.
        return formatTwoDigits(value);
    }


    /**
     * setDateText
     * @param context Context
     * @param tv label
     * @param calendarMode 历法
     * @param pickerSelection 日期类型
     * @param y y
     * @param m m
     * @param d d
     * @param hd hd
     * @param h h
     */
	public static void setDateText(Context context, TextView tv, int calendarMode, long pickerSelection, String y, String m, String d, String hd, String h) {
		 formatDateText(context, tv, calendarMode, pickerSelection, y, m, d, hd, h);
	}
	
    /**
     * Pads values below 10 with one leading zero, e.g. 7 gives "07" while 12 stays "12".
     */
    public static String formatTwoDigits(int numb) {
        if (numb < 10) {
            return "0" + numb;
        } else {
            return String.valueOf(numb);
        }
    }
    
    /**
     * formatDateText
     * @param context Context
     * @param tv label
     * @param calendarType type
     * @param pickerSelection pickerSelection
     * @param year year
     * @param month month
     * @param day day
     * @param hournum hournum
     * @param minute minute
     */
    public static void formatDateText(Context context, TextView tv, int calendarType, long pickerSelection, String year, String month, String day, String hournum, String minute) {
        StringBuffer sb = new StringBuffer();
        // Each pickerSelection value selects one format resource; calendarType 1 picks the solar
        // format and any other value the lunar one, with year, month, day, hour and minute passed
        // as format arguments in that order.
        if (pickerSelection == 1048575L) {//年月日时分
        	int rid = calendarType == 1 ? R.string.alc_date_format_ymdhm_text : R.string.alc_date_format_ymdhm_lunar_text;
        	sb.append(context.getResources().getString(rid, year, month, day, hournum, minute));
        } else if (pickerSelection == 1048560L) {//年月日时
        	int rid = calendarType == 1 ? R.string.alc_date_format_ymdh_text : R.string.alc_date_format_ymdh_lunar_text;
        	sb.append(context.getResources().getString(rid, year, month, day, hournum));
        } else if (pickerSelection == 1048320L) {//年月日
            int rid = calendarType == 1 ? R.string.alc_date_format_ymd_text : R.string.alc_date_format_ymd_lunar_text;
        	sb.append(context.getResources().getString(rid, year, month, day));
        } else if (pickerSelection == 1044480L) {//年月
            int rid = calendarType == 1 ? R.string.alc_date_format_ym_text : R.string.alc_date_format_ym_lunar_text;
        	sb.append(context.getResources().getString(rid, year, month));
        } else if (pickerSelection == 983040L) {//年
            int rid = calendarType == 1 ? R.string.alc_date_format_y_text : R.string.alc_date_format_y_lunar_text;
        	sb.append(context.getResources().getString(rid, year, month));
        } else if (pickerSelection == 255L) {
            // This time-only format ignores calendarType and uses only hour and minute.
            int rid = R.string.alc_date_format_hm_text;
            sb.append(context.getResources().getString(rid, hournum, minute));
        }
        // A pickerSelection that matches no branch leaves the buffer empty, so the label is
        // cleared.
        tv.setText(sb.toString());
    }
	
    
	/**
	 * Receives the calendar mode reported by the dialog, the label that was updated, and the
	 * picked moment as a solar Calendar.
	 */
	public interface OnDatePickedListener {
	    void datePickerListener(int calendarType, TextView label, Calendar calendar);
	}
	
	
	/**
	 * 显示日期选择框
	 * @param context Context
	 * @param label view
	 * @param callback callback
	 * @param c Calendar
	 * @param pickerSelection selection
	 */
	public static void showDatePicker(final Context context, final TextView label, final OnDatePickedListener callback, Calendar c, final long pickerSelection) {
		// Forwards with a calendar type of 3L, which goes straight to the dialog.
		showDatePicker(context, label, callback, c, pickerSelection, 3L);

	}
	
	
	/**
	 * 显示日期选择框
     *
	 * @param context Context
	 * @param label view
	 * @param callback callback
	 * @param c Calendar
	 * @param pickerSelection selection
     * @param calendarType calendarType
	 */
	public static void showDatePicker(final Context context, final TextView label, final OnDatePickedListener callback, Calendar c, final long pickerSelection, final long calendarType) {
		DatePickerDialog d = new DatePickerDialog(context, pickerSelection, calendarType, new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePickerView view, int calendarType, int year, int month, int day, int hour, int min, String recycle) {
				Calendar c = Calendar.getInstance();
				// Clearing first zeroes seconds and milliseconds, so the callback gets exactly the
				// picked minute.
				c.clear();

				if (1 == calendarType) { // 公历的
					// Calendar months are zero-based, so picker month 3 becomes 2.
					c.set(year, month - 1, day, hour, min);
					// 显示文字
					AlmanacDateUtils.setDateText(context, label, calendarType, pickerSelection, String.valueOf(year), AlmanacDateUtils.padTwoDigits(month), AlmanacDateUtils.padTwoDigits(day), AlmanacDateUtils.padTwoDigits(hour), AlmanacDateUtils.padTwoDigits(min));

				} else {
					// The picker's month index counts the leap month as its own entry right after
					// the month it repeats; with leap month 4, index 5 becomes month 4 flagged
					// leap and index 6 becomes month 5.
					int lundarMonths = LunarCalendarUtil.getLunarLeapMonth(year);
					boolean isLeap = false;
					if (lundarMonths > 0 && month == (lundarMonths + 1)) {
						isLeap = true;
					}
					if (lundarMonths != 0) {
						if (month > lundarMonths) {
							month--;
						}
					}
					// Leap months are passed to the conversion as month plus 12, so a leap fourth
					// month becomes 16.
					int lunarMonth = isLeap ? (month + 12) : month;
					c = LunarCalendarUtil.lundarToSolar(year, lunarMonth, day);
					// The picked hour and minute are set again on the converted date.
					c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hour, min);

					String[] tmonth = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
					String[] tday = context.getResources().getStringArray(R.array.oms_mmc_lunar_day);
					// Name arrays are zero-based, so the adjusted month and day are shifted down
					// by one; a leap month gets the leap label in front of its name.
					String lmonth = tmonth[month - 1];
					if (isLeap) {
						lmonth = context.getResources().getString(R.string.alc_lunar_text) + lmonth;
					}
					String lday = tday[day - 1];
					// 显示文字
					AlmanacDateUtils.setDateText(context, label, calendarType, pickerSelection, String.valueOf(year), String.valueOf(lmonth), lday, AlmanacDateUtils.padTwoDigits(hour), AlmanacDateUtils.padTwoDigits(min));
				}

				// 回调
				if (callback != null) {
					// Runs after the label text is set and always passes the solar Calendar, even
					// for a lunar pick.
					callback.datePickerListener(calendarType, label, c);
				}
			}
			
		});
		// The dialog opens on the date held in c.
		d.show(c);
	}

}
