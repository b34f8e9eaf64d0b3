/*
 * Wraps DatePickerDialog: it opens the dialog at the given calendar and, when a date is chosen,
 * builds a new Calendar from the picked fields and passes it to the listener with the dialog's
 * date type and the original TextView.
 */
package app.core.almanac.support.widget.picker.date;

import android.app.Activity;
import android.widget.TextView;

import com.velviria.almanac.base.view.dailog.DatePickerDialog;

import java.util.Calendar;

/**
 * 弹出日期时间选择框(公历/农历)，选定后把结果交给 DatePickerListener
 */
public class DateUtils {

    public interface DatePickerListener {
        /**
         * @param dateType 选择框的日期类型，2 为农历
         * @param textView 弹出选择框的那个文字
         * @param calendar 选定的时间
         */
        void datePickerListener(int dateType, TextView textView, Calendar calendar);
    }

    /**
     * @param dateOpts 选择框的选项(同 DatePickerDialog 的 dateOpts)
     */
    public static void showDatePicker(Activity activity, final TextView textView, final DatePickerListener listener,
                                      Calendar calendar, long dateOpts) {
        DatePickerDialog dialog = new DatePickerDialog(activity, dateOpts, (view, dateType, year, monthOfYear, dayOfMonth, hourOfDay, minute, solarDate) -> {
            Calendar picked = Calendar.getInstance();
            // Clearing first sets seconds and milliseconds to zero instead of taking them from the
            // current time.
            picked.clear();
            // The dialog's month is 1-based and Calendar's is 0-based, so a picked month of 3
            // becomes Calendar.MARCH (2).
            picked.set(year, monthOfYear - 1, dayOfMonth, hourOfDay, minute);
            listener.datePickerListener(dateType, textView, picked);
        });
        dialog.show(calendar);
    }
}
