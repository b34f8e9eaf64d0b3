/*
 * Base fragment that shows a date picker dialog and turns the picked solar or lunar date into a
 * Calendar, a Lunar value and a display string. showDatePicker opens the dialog and stores the
 * caller's mode. The dialog then calls onDateSet, which validates the year, converts the date and
 * passes everything, with that stored mode, to onDateChosen for subclasses to override.
 */
package com.velviria.almanac.base.fragment;

import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.R;
import oms.mmc.widget.DatePickerView;

import app.lunar.LunarCalendarUtil;

import app.callback.DatePickerDialog;

import app.almanac.util.DateUtils;

import java.util.Calendar;

/**
 * 时间选择的BaseFragment。此BaseFragment提供了一个时间选择的dialog
 */
public abstract class AlcBaseDateFragment extends AlcBaseFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Kept between calls so that a repeat request with the same mask shows the existing dialog
     * instead of building a new one.
     */
    public DatePickerDialog mDialog;
    public long mDialogMask;
    /**
     * Mode from the latest showDatePicker call; onDateSet hands it back unchanged as pickerType.
     */
    public int mPickerMode;

    /**
     * 时间选择回调
     *
     * @param calendarType 返回阳历or阴历标记，1为阳历，否则为阴历
     * @param pickerType   返回日期选择时传入的标记
     * @param birthStr     返回选择的时间字符串
     * @param solar        选择的Calendar时间
     * @param lunar        选择时间的阴历
     */
    public void onDateChosen(int calendarType, int pickerType, String birthStr, Calendar solar, Lunar lunar) {

    }

    /**
     * 时间选择
     *
     * @param calendar 初始显示的时间
     * @param mode     回调时返回的选择标记
     */
    public void showDatePicker(Calendar calendar, int mode) {
        showDatePickerInternal(calendar, 0xfff00, mode);
    }

    /**
     * Rebuilds the dialog on first use or when the mask differs from the one the current dialog
     * was built with; otherwise it reuses that dialog.
     */
    public void showDatePickerInternal(Calendar calendar, long mask, int mode) {
        if (mDialog == null || mask != mDialogMask) {
            mDialog = new DatePickerDialog(getActivity(), mask, this);
        }

        mPickerMode = mode;
        mDialogMask = mask;
        mDialog.show(calendar);
    }

    @Override
    public void onDateSet(DatePickerView view, int type, int year, int month, int day, int hour, int minute, String birthStr) {
        // Years outside 1901 to 2048 inclusive are rejected with a toast, and onDateChosen is not
        // called.
        if (year > 2048 || year < 1901) {
            Toast.makeText(getActivity(), R.string.almanac_zeri_start_error_tips2, Toast.LENGTH_LONG).show();
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Clearing removes the current time's seconds and milliseconds, so only the picked fields
        // remain set.
        calendar.clear();
        Lunar lunar;
        // Type 1 is the solar branch; month is 1-based from the picker and is shifted to
        // Calendar's 0-based month.
        if (1 == type) {
            calendar.set(year, month - 1, day, hour, minute);
            lunar = LunarCalendarUtil.solarToLundar(calendar);
            birthStr = getResources().getString(R.string.alc_base_date_format_ymd, year + "", DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(day));
        } else {
            int leap = LunarCalendarUtil.getLunarLeapMonth(year);
            // The picker lists the leap month just after its base month. With leap 4, picker month
            // 5 is the leap month and becomes month 4 with lunarMonth 16; picker month 6 becomes
            // 5; picker month 3 is unchanged.
            boolean isLeap = leap > 0 && month == (leap + 1);// 当前选中的阴历月是闰月
            if (leap != 0 && month > leap) {
                month = month - 1;
            }

            int lunarMonth = month;
            if (isLeap) {
                lunarMonth = leap + 12;
            }
            calendar = LunarCalendarUtil.lundarToSolar(year, lunarMonth, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            lunar = LunarCalendarUtil.solarToLundar(calendar);

            String[] items = getResources().getStringArray(R.array.oms_mmc_lunar_month);
            String[] items2 = getResources().getStringArray(R.array.oms_mmc_lunar_day);
            // month is now the 1-based ordinary month, so month - 1 indexes the lunar month names;
            // for a leap month the leap prefix text is added in front.
            String m = items[month - 1];
            if (isLeap) {
                m = getResources().getString(R.string.alc_lunar_text) + m;
            }
            birthStr = getResources().getString(R.string.almanac_calendar_year_month_day_lunar, year, m, items2[day - 1]);
        }

        // In the lunar branch the incoming birthStr has been replaced by the lunar format string
        // built above.
        onDateChosen(type, mPickerMode, birthStr, calendar, lunar);
    }
}
