/*
 * Renders a home-screen widget showing a month grid of solar and lunar dates, a header line for
 * the selected day, and a click target on every cell. getRemoteViews builds everything from the
 * static currentCalendar: it fetches the month's day list, binds the weekday headers and the date
 * and lunar lines, then walks the list row by row through bindDayCell. onReceive keeps
 * currentCalendar and lastUpdateDate in step with the clock. For the timed-refresh broadcasts it
 * calls update at most once per calendar day, which re-runs onUpdate for every placed instance of
 * this provider.
 */
package com.velviria.almanac.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.WidgetUtils;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.ResourceUtils;
import app.almanac.util.AlmanacTextUtils;
import app.almanac.util.DateUtils;
import app.launch.HomeNavigator;
import app.lunar.LunarCalendarUtil;

import java.util.Calendar;
import java.util.List;

import oms.mmc.util.AndroidVersionUtils;

/**
 * 4x4 月历农历日历widget
 */
public class AlcWidgetCalendar4x4 extends AlcBaseDayWidget {

    /**
     * The day the widget is built around, read by getRemoteViews, countWeekRows and bindDayCell.
     * It is static so it survives across receiver instances in the same process. It is set to now
     * when null, and reset to now on each day change.
     */
    public static Calendar currentCalendar = null;
    /**
     * Time of the most recent broadcast handled by onReceive; it feeds the day-change check there.
     */
    public static Calendar nowCalendar = null;

    /**
     * yyyyMMdd string of the last day-change refresh; it is null until the first one, so the first
     * timed broadcast in a process always refreshes.
     */
    public static String lastUpdateDate;

    @Override
    public String getDisableActionName() {
        return "widget_solar_4x4_disable";
    }

    @Override
    public String getEnableActionName() {
        return "widget_solar_4x4_enable";
    }

    @Override
    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, AlcWidgetCalendar4x4.class);
    }

    /**
     * 一周有多少列来显示，一个月可能有4,5，6列
     */
    private int countWeekRows(List<AlmanacData> mList) {
        // Counts only entries from the previous and the current month, then rounds the total up to
        // whole weeks. Example: 3 leading days plus 31 days gives 34, and 34 / 7 = 4 remainder 6,
        // so 5 rows; 0 leading days plus 28 days gives exactly 4.
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        // January (0) wraps to December (11), so leading days from the previous year are still
        // counted.
        int prevMonth = (currentMonth == 0) ? 11 : currentMonth - 1; // 上一个月
        int prevSum = 0;
        int currentSum = 0;
        for (AlmanacData day : mList) {
            if (prevMonth == day.solar.get(Calendar.MONTH)) {
                prevSum++;
            } else if (currentMonth == day.solar.get(Calendar.MONTH)) {
                currentSum++;
            }
        }
        int sum = prevSum + currentSum;

        if (sum % 7 == 0) {
            return sum / 7;
        } else {
            return sum / 7 + 1;
        }
    }

    @Override
    public RemoteViews getRemoteViews(Context context, int appWidgetId) {
        // Covers a rebuild that arrives before onReceive has set the field.
        if (currentCalendar == null) {
            currentCalendar = Calendar.getInstance();
        }

        int currentMonth = currentCalendar.get(Calendar.MONTH);
        // The grid loop below reads this list in order, so it must start at the first cell and
        // hold at least weeks × 7 entries.
        List<AlmanacData> mList = com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getMonthDatas(context, currentCalendar);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.alc_wdt_calendar_4x4);
        String[] weekDay = AlmanacTextUtils.getWeekDay(context, LocaleManager.getResConfigCode(context));
        // Labels are bound in array order, index 0 as Sunday through 6 as Saturday, matching
        // getWeekDayViewId.
        for (int i = 0; i < weekDay.length; i++) {
            bindWeekDayHeader(rv, weekDay[i], i);
        }

        // 点击整个vg进入日历界面
        PendingIntent clickIntent = WidgetUtils.getClickIntent(context, HomeNavigator.getSplashClass(), appWidgetId, "");
        rv.setOnClickPendingIntent(R.id.alc_widget_calendar_grid, clickIntent);

        // 绑定日期农历星期
        AlmanacData data = com.velviria.almanac.base.algorithmic.AlmanacDataProvider.getFullData(context, currentCalendar);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 gives a 0-based array index.
        String cnWeekDay = ResourceUtils.getStringArray(R.array.almanac_week_cn)[currentCalendar.get(Calendar.DAY_OF_WEEK) - 1];
        rv.setTextViewText(R.id.alc_widget_calendar_date,
                context.getString(R.string.alc_widget_calendar_date1, data.solarYear, currentMonth + 1, currentCalendar.get(Calendar.DATE), cnWeekDay));
        // A lunar month with more than 29 days is labelled 大 and any other 小; for example, 30 days
        // gives 大 and 29 gives 小.
        int lunarMonthDay = LunarCalendarUtil.getLunarMonthDays(data.lunarYear, data.lunarMonth);
        String lunarDay = Lunar.getLunarMonthString(data.lunarMonth);
        rv.setTextViewText(
                R.id.alc_widget_calendar_lunar,
                formatString(context, R.string.alc_widget_weth_lunar, lunarDay, (lunarMonthDay > 29 ? "大" : "小"), data.lunarDayStr));

        // Cells are filled row by row with 1-based row and column numbers, which form the layout
        // ids resolved in bindDayCell; for example, the eighth entry lands at row 2, column 1.
        int weeks = countWeekRows(mList);
        int index = 0;
        for (int i = 0; i < weeks; i++) {
            for (int j = 0; j < 7; j++) {
                AlmanacData day = mList.get(index++);
                bindDayCell(context, rv, day, i + 1, j + 1);
            }
        }

        return rv;
    }

    public final void setItemClickIntent(Context context, RemoteViews rv, int id, AlmanacData data) {
        long timeInMilis = data.solar.getTimeInMillis();
        // Epoch milliseconds become seconds narrowed to int. This value goes where the grid click
        // passes the widget id, so each day cell supplies its own number.
        int time = (int) (timeInMilis / 1000);
        PendingIntent clickIntent = WidgetUtils.getClickIntent(context, HomeNavigator.getSplashClass(), time, "");
        rv.setOnClickPendingIntent(id, clickIntent);
    }

    /**
     * 绑定每个日期格子的view
     */
    public final void bindDayCell(Context context, RemoteViews rv, AlmanacData day, int row, int col) {

        // View ids are resolved by name from the row and column, so the layout must define these
        // names for every cell the grid uses. date_back_preview_id and date_grid_item_id use the
        // same name, so the background view and the click target are one view.
        final int date_id = getIdentifier(context, String.format("alc_grid_date_%d_%d", row, col));
        final int date_lunar_id = getIdentifier(context, String.format("alc_grid_jieri_%d_%d", row, col));
        final int date_top_id = getIdentifier(context, String.format("alc_grid_top_%d_%d", row, col));
        final int date_back_preview_id = getIdentifier(context, String.format("alc_widget_calendar_grid_item_%d_%d", row, col));
        final int date_label_id = getIdentifier(context, String.format("alc_grid_fest_%d_%d", row, col));
        final int date_grid_item_id = getIdentifier(context, String.format("alc_widget_calendar_grid_item_%d_%d", row, col));
        final int date_background_id = getIdentifier(context, String.format("alc_grid_background_%d_%d", row, col));

        // Both checks compare against currentCalendar rather than the system clock, so the
        // highlighted day follows the last refresh.
        boolean isCurrentMonth = DateUtils.isSameMonth(day.solar, currentCalendar);
        boolean isSameDay = DateUtils.isSameDay(day.solar, currentCalendar);
        boolean isWeekend = day.isHoliday;
        boolean isCnFestival = day.isLunarDay;

        int weekendColor = context.getResources().getColor(R.color.alc_widget_calendar_weekend_text);
        int nl_color = context.getResources().getColor(R.color.alc_widget_calendar_lunar_text);
        int day_color = context.getResources().getColor(R.color.alc_widget_calendar_day_text);
        int other_date_color = Color.parseColor("#66232323"); // 非当前月份日期颜色
        int cn_festival_color = context.getResources().getColor(R.color.alc_widget_calendar_jieri_text); // 中国的节日

        int other_left_weekend_color = Color.parseColor("#66B0230F");// 左右两边,(非当前月份的日期)周末的颜色
        int other_nl_color = Color.parseColor("#665A5859"); // 左右两边，农历颜色
        int other_cn_festival_color = Color.parseColor("#66B0230F"); // 中国节日左右两边的颜色
        int labour_color = context.getResources().getColor(R.color.oms_mmc_gray);

        // 显示日期
        rv.setViewVisibility(date_back_preview_id, View.VISIBLE);
        rv.setTextViewText(date_id, String.valueOf(day.solarDay));
        rv.setTextViewText(date_lunar_id, day.firstDayStr);

        setItemClickIntent(context, rv, date_grid_item_id, day);

        // INVISIBLE rather than GONE keeps the label's space, so cells stay aligned whether or not
        // a holiday mark shows.
        if (day.isPublicHoliday) {
            rv.setViewVisibility(date_label_id, View.VISIBLE);
        } else {
            rv.setViewVisibility(date_label_id, View.INVISIBLE);
        }

        // Today gets a rounded red background with white text; every other cell gets a white
        // background.
        if (isSameDay) {
            // 设置日期和农历的颜色为白色
            rv.setInt(date_back_preview_id, "setBackgroundResource", R.drawable.widget_bg_red_r4);
            rv.setTextColor(date_id, Color.WHITE);
            rv.setTextColor(date_lunar_id, Color.WHITE);
        } else {

            rv.setInt(date_back_preview_id, "setBackgroundColor", Color.WHITE);
            // Current-month cells use resource colors, and leading and trailing cells use the
            // faded constants above under the same rules. On the lunar line, isLunarDay true picks
            // the weekend or lunar color by isHoliday, while false picks the festival color.
            if (isCurrentMonth) {
                rv.setTextColor(date_id, isWeekend ? weekendColor : day_color);
                rv.setTextColor(date_lunar_id, isCnFestival ? (isWeekend ? weekendColor : nl_color) : cn_festival_color);
            } else {
                rv.setTextColor(date_id, isWeekend ? other_left_weekend_color : other_date_color);
                rv.setTextColor(date_lunar_id, isCnFestival ? (isWeekend ? other_left_weekend_color : other_nl_color) : other_cn_festival_color);
            }
        }
    }

    /**
     * 绑定周view
     */
    public final void bindWeekDayHeader(RemoteViews rv, String weekDay, int index) {
        final int weekday_id = getWeekDayViewId(index);
        rv.setTextViewText(weekday_id, weekDay);

        // Sunday (0) is always red; Saturday (6) is red only when LocaleManager.REGION is not 1.
        if (index == 0 || (LocaleManager.REGION != 1 && index == 6)) {
            rv.setTextColor(weekday_id, ResourceUtils.getColor(R.color.alc_base_red_text));
        } else {
            rv.setTextColor(weekday_id, ResourceUtils.getColor(R.color.alc_base_black));
        }
    }

    /**
     * 根据位置获取周星期几的view id
     *
     * @param index 0-6 周日到周六
     */
    private int getWeekDayViewId(int index) {
        if (index == 0) {
            return R.id.alc_week_sun;
        } else if (index == 1) {
            return R.id.alc_week_mon;
        } else if (index == 2) {
            return R.id.alc_week_tue;
        } else if (index == 3) {
            return R.id.alc_week_wed;
        } else if (index == 4) {
            return R.id.alc_week_thu;
        } else if (index == 5) {
            return R.id.alc_week_fri;
        } else if (index == 6) {
            return R.id.alc_week_sat;
        }

        // Any index outside 0 to 6 falls through to 0.
        return 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();

        // An intent without an action stops here, after super has already handled it.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if (currentCalendar == null) {
            currentCalendar = Calendar.getInstance();
        }
        // 存储最新一次接收到广播的时间（当前时间）
        nowCalendar = Calendar.getInstance();
        if ("action_click_item".equals(action)) {
            // 0 is the default when ext_data is missing, so such clicks open nothing.
            long timeInMillis = intent.getLongExtra("ext_data", 0);
            if (0 != timeInMillis) {
                DateUtils.getSimpleDateInfo(timeInMillis);
                Intent intentToActivity = new Intent(context, HomeNavigator.getSplashClass());
                intentToActivity.putExtra("ext_data", timeInMillis);
                // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP
                // closes activities above an existing splash instance instead of stacking another
                // one.
                intentToActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentToActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentToActivity);
            }
        } else if ("com.velviria.action.ACTION_UPDATE_IN_TIMES".equals(action) || "oms.mmc.almanac.ACTION_WETH_UPDATE".equals(action)) {

            // 判断是否是到达了第二天，只有到了第二天，才刷新Widget
            String format = AndroidVersionUtils.getFormatDateString("yyyyMMdd", nowCalendar.getTimeInMillis());
            // Comparing yyyyMMdd strings makes repeated broadcasts on one day do nothing: two
            // ticks on the same date format identically, so the second is skipped. The first tick
            // after midnight differs, so it resets currentCalendar to now and redraws.
            if (lastUpdateDate == null || !lastUpdateDate.equals(format)) {
                lastUpdateDate = format;
                currentCalendar = Calendar.getInstance();
                update(context);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    private void update(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Finds every placed instance of this provider by its ComponentName and refreshes all of
        // them.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(getComponentName(context));
        onUpdate(context, appWidgetManager, appWidgetIds);
    }


}
