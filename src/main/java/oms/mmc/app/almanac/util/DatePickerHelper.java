/*
 * Opens the platform date picker preset to the day of current. When the user confirms a date, the
 * listener gets a copy of current with the picked date, along with TYPE_SOLAR. The caller's
 * Calendar is left unchanged.
 */
package oms.mmc.app.almanac.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 选择生日：系统的日期选择框，选定后交给监听者（公历，type 为 1）
 */
public class DatePickerHelper {

    public static final int TYPE_SOLAR = 1;

    public interface OnDateSetListener {
        /**
         * type 为 2 时是农历
         */
        void onBirthDateSet(int type, TextView v, Calendar c);
    }

    /**
     * flags 为旧版选择框的显示项，系统的选择框只选年月日
     */
    public static void showDatePicker(Activity activity, final TextView v, final OnDateSetListener listener,
                                      final Calendar current, long flags) {
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The clone keeps current's time of day and time zone, and only year, month and
                // day change; month is zero-based, as the dialog gives it.
                Calendar c = (Calendar) current.clone();
                c.set(year, month, dayOfMonth);
                listener.onBirthDateSet(TYPE_SOLAR, v, c);
            }
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)).show();
    }
}
