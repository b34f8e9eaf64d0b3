/*
 * Builds an AlertDialog holding a platform DatePicker and a 24-hour TimePicker. The pickers are
 * preset from the values given to setSelectedItem and limited to the years given to setRange. OK
 * passes the picked values to the listener as strings. Cancel closes the dialog without a
 * callback.
 */
package oms.mmc.liba_login.util.address.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择：年月日与时分，确定后以两位数的文字回调（年为四位）
 */
public class DateTimePicker {

    public Activity activity;
    public int mode;
    /**
     * Default year range is 1900 to 2100, both years included.
     */
    public int startYear = 1900;
    public int endYear = 2100;
    public int offset;
    public int year, month, day, hour, minute;
    public OnDateTimePickListener listener;

    public DateTimePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /**
     * month 为 1-12
     */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final DatePicker datePicker = new DatePicker(activity);
        Calendar min = Calendar.getInstance();
        // The lower bound is 00:00:00 on 1 January of startYear and the upper bound is 23:59:59 on
        // 31 December of endYear, in the default time zone.
        min.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar max = Calendar.getInstance();
        max.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        datePicker.setMinDate(min.getTimeInMillis());
        datePicker.setMaxDate(max.getTimeInMillis());
        // DatePicker months are zero-based, so month 12 becomes 11 (December).
        datePicker.updateDate(year, month - 1, day);
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(timePicker);
        new AlertDialog.Builder(activity).setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The year is passed unpadded, while the others are padded to two
                            // digits; the month is shifted back to 1-12, e.g. index 2 becomes
                            // "03".
                            listener.onDateTimePicked(String.valueOf(datePicker.getYear()), twoDigits(datePicker.getMonth() + 1),
                                    twoDigits(datePicker.getDayOfMonth()), twoDigits(timePicker.getHour()), twoDigits(timePicker.getMinute()));
                        }
                    }
                }).show();
    }

    public static String twoDigits(int value) {
        // Locale.US keeps ASCII digits on any device locale; 7 gives "07", 12 gives "12", and 100
        // stays "100".
        return String.format(Locale.US, "%02d", value);
    }

    public interface OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
