/*
 * Presents a date-and-hour picker that works in solar (type 0) or lunar (type 1) mode and reports
 * the choice through OnDateSetListener. The constructor widens the window, wires the lunar, solar
 * and confirm buttons to one listener, hides the type wheel and preloads the current time through
 * update. On confirm, a solar pick is passed on as it is. A lunar pick is formatted as a lunar
 * string and converted to a solar date first. In both modes, the year, month and day the listener
 * receives are solar.
 */
package fu.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.Calendar;

import app.lunar.LunarCalendarUtil;
import oms.mmc.fu.R;
import oms.mmc.fu.view.LunarDatePicker;
import com.velviria.alg.lunar.Lunar;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateUtils;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.ContentDialog;
import oms.mmc.widget.WheelView;

public class LunarDatePickerDialog extends ContentDialog implements WheelView.OnScrollingListener {

    public OnDateSetListener dateSetListener;
    public LunarDatePicker datePicker;

    public LunarDatePickerDialog(
            Context context,
            int dateType,
            OnDateSetListener onDateSetListener) {
        super(context, oms.mmc.R.style.OMSMMCDialog);
        setContent(R.layout.fy_layout_fu_dialog_datepicker);

        if (context instanceof Activity) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // This only happens when the context is an Activity. The width becomes the display
            // width minus 10 dp converted to pixels.
            lp.width = display.getWidth() - AlbumUtils.dipTopx(context, 10.0F);
            getWindow().setAttributes(lp);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching mode calls updateDate again with the picker's current fields and only
                // a different type.
                if (v.getId() == R.id.fy_fu_dialog_picker_lunar) {
                    // 1：农历
                    datePicker.updateDate(1, datePicker.getYear(),
                            datePicker.getMonthOfYear(),
                            datePicker.getDayOfMonth(), datePicker.getHourOfDay());
                } else if (v.getId() == R.id.fy_fu_dialog_picker_solar) {
                    // 0：公历
                    datePicker.updateDate(0, datePicker.getYear(),
                            datePicker.getMonthOfYear(),
                            datePicker.getDayOfMonth(), datePicker.getHourOfDay());
                } else if (v.getId() == R.id.fy_fu_dialog_picker_confirm) {
                    // The dialog closes before the result is built and delivered.
                    dismiss();

                    int type = datePicker.getType();
                    int year = datePicker.getYear();
                    int month = datePicker.getMonthOfYear();
                    int day = datePicker.getDayOfMonth();
                    int hour = datePicker.getHourOfDay();
                    String lunarDateStringArray = null;
                    if (type == 0) {
                        lunarDateStringArray = DateUtils.getFormatCalendarDateString(getContext(), year, month, day);
                    } else if (type == 1) {
                        int lunarLeapMonth = LunarCalendarUtil.getLunarLeapMonth(year); //闰月。
                        // Example with leap month 4: picker month 4 becomes 5 and picker month 6
                        // becomes 7. In a year without a leap month (0), the month is left as it
                        // is.
                        if (lunarLeapMonth != 0 && month >= lunarLeapMonth) {
                            month++;
                        }

                        // After the shift, a month equal to the leap month + 1 is flagged. For
                        // example, with leap month 4, picker month 4 becomes 5 and is flagged.
                        // Only a positive leap month counts here.
                        boolean isRunDay = lunarLeapMonth > 0 && month == (lunarLeapMonth + 1);
                        // This receives the shifted month. getFormatLunarDateStr computes the leap
                        // flag again and undoes the shift on its own copy.
                        lunarDateStringArray = getFormatLunarDateStr(year, month, day, lunarLeapMonth);

                        // Undoes the shift; for example, with leap month 4, month 5 goes back to 4
                        // before the solar conversion.
                        if (lunarLeapMonth != 0 && month > lunarLeapMonth) {
                            month--;
                        }

                        // A leap month is passed as month + 12; for example, month 4 flagged as
                        // leap becomes 16. The returned Calendar month is 0-based, hence the +1.
                        Calendar cal = LunarCalendarUtil.lundarToSolar(year, isRunDay ? month + 12 : month, day);
                        year = cal.get(Calendar.YEAR);
                        month = cal.get(Calendar.MONTH) + 1;
                        day = cal.get(Calendar.DAY_OF_MONTH);

                        // Odd hours are raised by one, so 3 becomes 4 and 23 becomes 24. Even
                        // hours pass through unchanged.
                        if (hour % 2 != 0) {
                            hour++;
                        }
                    }
                    // The listener from the constructor is called without a null check, so it must
                    // not be null.
                    getDateSetListener(LunarDatePickerDialog.this)
                            .onDateSet(getDatePicker(LunarDatePickerDialog.this), type, year, month, day, hour, lunarDateStringArray);
                }
            }
        };

        View view = getContent();
        ViewFinder.findViewAndClick(view, R.id.fy_fu_dialog_picker_lunar, listener);
        ViewFinder.findViewAndClick(view, R.id.fy_fu_dialog_picker_solar, listener);
        ViewFinder.findViewAndClick(view, R.id.fy_fu_dialog_picker_confirm, listener);

        datePicker = (LunarDatePicker) ViewFinder.findView(
                view,
                R.id.fy_fu_dialog_lunarpicker);

        // With the type wheel hidden, only the lunar and solar buttons change the type.
        datePicker.getTypeWheelView().setVisibility(View.GONE);//隐藏阴历阳历

        dateSetListener = onDateSetListener;
        // Starts at the current time. Any type other than 0 shows the current date converted to
        // lunar.
        update(
                dateType,
                Calendar.getInstance());
        datePicker.addScrollingListener(this);
    }

    public static LunarDatePicker getDatePicker(LunarDatePickerDialog obj) {
        return obj.datePicker;
    }

    public static OnDateSetListener getDateSetListener(LunarDatePickerDialog obj) {
        return obj.dateSetListener;
    }


    public String getFormatLunarDateStr(int year, int month, int day, int lunarLeapMonth) {
        // Same leap rule as the confirm handler: a month equal to the leap month + 1 is flagged as
        // leap, and months above the leap month drop by one. For example, with leap month 4, month
        // 6 gives month 5, not leap.
        boolean isRunDay = lunarLeapMonth != 0 && month == (lunarLeapMonth + 1);
        if (lunarLeapMonth != 0 && month > lunarLeapMonth) {
            month--;
        }

        return DateUtils.getFormatLunarDateString(getContext(), year, month, day, isRunDay);
    }

    public void update(
            int type,
            int year,
            int month,
            int day,
            int hour,
            int minute,
            int second) {
        // Minute and second are accepted but not passed on. Any type other than 0 converts the
        // solar date to a lunar one before display.
        if (type == 0) {
            datePicker.updateDate(
                    type,
                    year,
                    month,
                    day,
                    hour);
        } else {
            Lunar date = LunarCalendarUtil.solarToLundar(
                    year,
                    month,
                    day);
            datePicker.updateDate(
                    type,
                    date.getLunarYear(),
                    date.getLunarMonth(),
                    date.getLunarDay(), hour);
        }
    }

    public void update(int type, Calendar calendar) {
        // Calendar.MONTH is 0-based, so +1 gives the 1 to 12 month used by the other overload.
        update(
                type,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {

    }

    public interface OnDateSetListener {

        /**
         * showDateStr is a solar string for type 0 and a lunar string for type 1, while the
         * numbers are always solar.
         */
        void onDateSet(
                LunarDatePicker view,
                int type,
                int year,
                int monthOfYear,
                int dayOfMonth,
                int hour,
                String showDateStr);
    }
}
