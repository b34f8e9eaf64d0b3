/*
 * A horizontal row of five equal-width wheels for picking a birth date: calendar type, year,
 * month, day and hour. Each wheel shows an index-based list from Labels, where the text is the
 * first value plus the index plus a suffix. The getters turn the current index back into a value
 * by adding the same first value. updateDate sets all five wheels in one call and rebuilds the day
 * wheel so its length matches the chosen type and month. A listener passed to addScrollingListener
 * is added to every wheel.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Calendar;

import oms.mmc.fu.R;
import oms.mmc.widget.WheelView;
import oms.mmc.widget.wheel.WheelTextAdapter;

/**
 * 生辰选择：历法（公历 0、农历 1）、年、月、日、时五个滚轮。月从 1 起；农历的日为 1-30，公历按当月天数
 */
public class LunarDatePicker extends LinearLayout {

    /**
     * Year index 0 stands for MIN_YEAR, so the year wheel holds MAX_YEAR - MIN_YEAR + 1 = 199
     * entries.
     */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final WheelView typeWheel;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;

    public LunarDatePicker(Context context) {
        this(context, null);
    }

    public LunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // An anonymous Labels with two entries whose text is replaced: index 0 shows solar and
        // index 1 shows lunar, with no suffix.
        typeWheel = addWheel(new Labels(context, 2, 0, "") {
            @Override
            public CharSequence getItemText(int index) {
                return index == 0 ? "公历" : "农历";
            }
        });
        yearWheel = addWheel(new Labels(context, MAX_YEAR - MIN_YEAR + 1, MIN_YEAR, context.getString(R.string.fy_year)));
        monthWheel = addWheel(new Labels(context, 12, 1, context.getString(R.string.fy_month)));
        // Starts with 31 entries; updateDate swaps in an adapter sized to the chosen month.
        dayWheel = addWheel(new Labels(context, 31, 1, context.getString(R.string.fy_day)));
        hourWheel = addWheel(new Labels(context, 24, 0, context.getString(R.string.fy_hour)));
    }

    private WheelView addWheel(WheelTextAdapter adapter) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(adapter);
        // A width of 0 with weight 1 gives each wheel an equal share of the row's width.
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public WheelView getTypeWheelView() {
        return typeWheel;
    }

    public void addScrollingListener(WheelView.OnScrollingListener listener) {
        for (WheelView wheel : new WheelView[]{typeWheel, yearWheel, monthWheel, dayWheel, hourWheel}) {
            wheel.addScrollingListener(listener);
        }
    }

    /**
     * type 0 公历、1 农历；month 从 1 起
     */
    public void updateDate(int type, int year, int month, int day, int hour) {
        typeWheel.setCurrentItem(type);
        // Index from year, e.g. 1990 - 1901 = 89.
        yearWheel.setCurrentItem(year - MIN_YEAR);
        monthWheel.setCurrentItem(month - 1);
        // Lunar dates keep 30 days; only the solar branch asks Calendar for the real length.
        int days = 30;
        if (type == 0) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, hence month - 1, and day 1 keeps the date inside the
            // target month before its length is read, e.g. (2001, 2) gives 28 and (2000, 2) gives
            // 29.
            calendar.set(year, month - 1, 1);
            days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        dayWheel.setViewAdapter(new Labels(getContext(), days, 1, getContext().getString(R.string.fy_day)));
        // Clamps the day to the new length, e.g. day 31 in a 30-day month selects index 29, which
        // is day 30.
        dayWheel.setCurrentItem(Math.min(day, days) - 1);
        // The hour wheel starts at 0, so the hour is also its index.
        hourWheel.setCurrentItem(hour);
    }

    public int getType() {
        return typeWheel.getCurrentItem();
    }

    public int getYear() {
        return yearWheel.getCurrentItem() + MIN_YEAR;
    }

    public int getMonthOfYear() {
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDayOfMonth() {
        return dayWheel.getCurrentItem() + 1;
    }

    public int getHourOfDay() {
        return hourWheel.getCurrentItem();
    }

    /**
     * Adapter text is (first + index) + suffix, e.g. first 1901, index 89 and the year suffix give
     * "1990" followed by that suffix.
     */
    private static class Labels extends WheelTextAdapter {
        private final int count;
        private final int first;
        private final String suffix;

        Labels(Context context, int count, int first, String suffix) {
            super(context);
            this.count = count;
            this.first = first;
            this.suffix = suffix;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public CharSequence getItemText(int index) {
            return (first + index) + suffix;
        }
    }
}
