/*
 * Builds the seven weekday labels for a week header, starting from the user's first-day-of-week
 * setting and wrapping around. All three methods run the same rotation loop. They differ only in
 * the string array (short or long names) and in the pair of color resource ids used for array
 * indices 0 and 6 versus the rest.
 */
package ui.week;

import android.content.Context;

import java.util.Calendar;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

/**
 * 周项目创建工厂
 */
public class WeekItemFactory {
    /**
     * 获取周数据
     * 
     * @param context
     *            上下文
     * @return 返回周数据
     */
    public static WeekLabelLayout.LabelInfo[] getWeekItems(Context context) {
        int weekHead = AlmanacPreferences.getWeekHead(context); // 获得周数据头部
        // 日历：如果数值为一月的某一天，则本函数返回的逻辑星期如下表所示：
        // 系统当前时区 星期几数值
        // UTC0 周日 周一 周二 周三 周四 周五 周六
        // 1 2 3 4 5 6 7
        // 去掉头部一个数据
        String[] weeks = context.getResources().getStringArray(R.array.alc_week_short);
        // weekHead is a Calendar day constant, so subtracting Calendar.SUNDAY (1) gives the
        // starting array index; for example, weekHead 2 (Monday) yields indices 1,2,3,4,5,6,0. The
        // array needs at least seven entries and weekHead must lie in 1..7, or the lookup goes out
        // of range.
        WeekLabelLayout.LabelInfo[] labels = new WeekLabelLayout.LabelInfo[7];
        // 赋值并使用颜色来显示周数据
        for (int i = 0, ii = weekHead - Calendar.SUNDAY; i < 7; i++) {
            labels[i] = new WeekLabelLayout.LabelInfo();
            labels[i].label = weeks[ii]; // 设置周数据
            // 设置颜色
            labels[i].textColor = (ii == 0 || ii == 6) ? R.color.alc_base_red : R.color.oms_mmc_black;
            ii += 1;
            // Wraps 7 back to 0, so the rotation covers all seven entries exactly once.
            ii = ii % 7; // 保证数据显示的正确性
        }
        return labels;
    }
    
    /**
     * 获取推送细化的星期数据
     * 
     * @param context
     *            上下文
     * @return 推送中的星期数据
     */
    public static WeekLabelLayout.LabelInfo[] getNotifyWeekItems(Context context) {
        int weekHead = AlmanacPreferences.getWeekHead(context);
        // 系统当前时区 星期几数值
        // UTC0 周日 周一 周二 周三 周四 周五 周六
        // 1 2 3 4 5 6 7
        // 去掉头部一个数据
        String[] weeks = context.getResources().getStringArray(R.array.alc_week_long);
        WeekLabelLayout.LabelInfo[] labels = new WeekLabelLayout.LabelInfo[7];
        // 赋值并使用颜色来显示周数据
        for (int i = 0, ii = weekHead - Calendar.SUNDAY; i < 7; i++) {
            labels[i] = new WeekLabelLayout.LabelInfo();
            labels[i].label = weeks[ii]; // 设置周数据
            // 设置颜色
            labels[i].textColor = (ii == 0 || ii == 6) ? R.color.oms_mmc_red : R.color.oms_mmc_dark_gray;
            ii += 1;
            ii = ii % 7; // 保证数据显示的正确性
        }
        return labels;
    }
    
    /**
     * 大运流年显示的时候，星期显示的格式
     * 
     * @param context
     *            上下文
     */
    public static WeekLabelLayout.LabelInfo[] getDyWeekItems(Context context) {
        int weekHead = AlmanacPreferences.getWeekHead(context); // 获得周数据头部
        String[] weeks = context.getResources().getStringArray(R.array.alc_week_short);
        
        WeekLabelLayout.LabelInfo[] labels = new WeekLabelLayout.LabelInfo[7];
        // 赋值并使用颜色来显示周数据
        for (int i = 0, ii = weekHead - Calendar.SUNDAY; i < 7; i++) {
            labels[i] = new WeekLabelLayout.LabelInfo();
            labels[i].label = weeks[ii]; // 设置周数据
            // 设置颜色
            labels[i].textColor = (ii == 0 || ii == 6) ? R.color.alc_dy_primary_light : R.color.alc_dy_gray;
            ii += 1;
            ii = ii % 7; // 保证数据显示的正确性
        }
        return labels;
    }
}
