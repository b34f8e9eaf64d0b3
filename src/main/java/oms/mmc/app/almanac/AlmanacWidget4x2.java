/*
 * Builds the 4x2 home-screen almanac view for today from CalendarHelper's day data, choosing the
 * lucky or non-lucky layout. It fills the date, lunar month, getYearJishen, yi, ji and taishen
 * fields, and shows one holiday name picked after preference filtering and sorting. BaseWidget
 * calls buildRemoteViews from onUpdate and uses getComponentName to find this provider's instance
 * ids.
 */
package oms.mmc.app.almanac;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import oms.mmc.app.view.CalendarHelper;
import oms.mmc.app.view.DayInfo;
import oms.mmc.app.view.DayItem;
import oms.mmc.app.view.HolidayFilter;

public class AlmanacWidget4x2 extends BaseWidget {

	@Override
	public final RemoteViews buildRemoteViews(Context context) {
		// Today with the clock moved to midnight, so the lookup is keyed on the date alone.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		DayInfo info = new CalendarHelper(context).getDayInfo(c);
		boolean isLucky = info.lucky; // 是否为吉日

		RemoteViews updateViews = new RemoteViews(context.getPackageName(), isLucky ? R.layout.widget_layout_4x2 : R.layout.widget_layout_4x2_nolucky);

		String date = context.getString(R.string.time_format, info.year, info.month, info.day);
		String lunarmonth = info.getLunarMonth();
		String yearjishen = info.getYearJishen();

		updateViews.setTextViewText(R.id.widget_lunarmonth, lunarmonth);
		updateViews.setTextViewText(R.id.widget_yearjishen, yearjishen);
		updateViews.setTextViewText(R.id.widget_date, date);
		updateViews.setTextViewText(R.id.widget_yi, info.getYi());
		updateViews.setTextViewText(R.id.widget_ji, info.getJi());
		updateViews.setTextViewText(R.id.widget_taishen, info.getTaishen());

		SharedPreferences pres = PreferenceManager.getDefaultSharedPreferences(context);
		List<DayItem> dayItems = new ArrayList<DayItem>();
		// The items are copied into a new list, so the filtering below removes entries from the
		// copy and never from the list getDayItems returned.
		dayItems.addAll(info.getDayItems());

		// A category is dropped only when its switch is explicitly false, and an unset key counts
		// as true. Types 0, 1 and 2 go with the jieqi, traditional and international switches.
		if (pres.getBoolean("enable_show_jieqi_day", true) == false) {
			HolidayFilter.removeType(dayItems.iterator(), 0);
		}

		if (pres.getBoolean("enable_show_traditional_day", true) == false) {
			HolidayFilter.removeType(dayItems.iterator(), 1);
		}

		if (pres.getBoolean("enable_show_international_day", true) == false) {
			HolidayFilter.removeType(dayItems.iterator(), 2);
		}

		// Uses DayItem's natural ordering. Only the first name after sorting is shown, and the
		// text is blank when every item was filtered out.
		Collections.sort(dayItems);

		// 一天超过一件节假日（农历和新历都有，或者都只有一件节假日），只取一件
		String string = "";
		if (dayItems.size() > 0) {
			DayItem item = dayItems.get(0);
			string = item.name;
		}
		updateViews.setTextViewText(R.id.widget_holiday_text, string);

		// 点击跳转至主界面
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 133, new Intent(ACTION_CLICK), 0);
		// A tap anywhere on the layout sends ACTION_CLICK, which BaseWidget.onReceive turns into a
		// MainActivity launch.
		updateViews.setOnClickPendingIntent(R.id.widget_layout, pendingIntent);
		return updateViews;
	}

	@Override
	public final ComponentName getComponentName(Context context) {
		return new ComponentName(context, AlmanacWidget4x2.class);
	}

}
