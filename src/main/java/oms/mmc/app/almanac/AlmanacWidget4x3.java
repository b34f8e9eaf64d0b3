/*
 * Builds the 4x3 home-screen almanac view for today from CalendarHelper's day data, choosing a
 * lucky or non-lucky layout. Besides the text fields it shares with the 4x2 widget, it draws the
 * day of month as one or two digit images looked up by name. It also sorts the filtered holiday
 * list into three text slots by type. BaseWidget drives it through buildRemoteViews and
 * getComponentName, and taps return to BaseWidget as an ACTION_CLICK broadcast.
 */
package oms.mmc.app.almanac;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import oms.mmc.app.view.CalendarHelper;
import oms.mmc.app.view.DayInfo;
import oms.mmc.app.view.DayItem;
import oms.mmc.app.view.HolidayFilter;

/**
 * 桌面黄历包括一个4*3的小插件
 * 
 */
public class AlmanacWidget4x3 extends BaseWidget {

	@Override
	public final RemoteViews buildRemoteViews(Context context) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		DayInfo info = new CalendarHelper(context).getDayInfo(c);
		boolean isLucky = info.lucky; // 是否为吉日

		RemoteViews updateViews = new RemoteViews(context.getPackageName(), isLucky ? R.layout.widget_layout_4x3 : R.layout.widget_layout_4x3_nolucky);

		updateViews.setTextViewText(R.id.widget_lunarmonth, info.getLunarMonth());
		updateViews.setTextViewText(R.id.widget_yearjishen, info.getYearJishen());
		updateViews.setTextViewText(R.id.widget_date, info.getDateText());

		// 宜&忌&胎神
		updateViews.setTextViewText(R.id.widget_yi, info.getYi());
		updateViews.setTextViewText(R.id.widget_ji, info.getJi());
		updateViews.setTextViewText(R.id.widget_taishen, info.getTaishen());

		// 日
		boolean isLunar = info.lucky;// 是否吉日
		// The day is drawn with drawables named widget_red_N when the lucky flag is set and
		// widget_green_N otherwise. Example: a lucky day 23 splits into tens 2 and units 3, giving
		// widget_red_2 and widget_red_3. A non-lucky day 7 gives only widget_green_7.
		int day = info.day;
		int[] dayRes = new int[2];
		if (day >= 10) {
			int tmp = day / 10;
			String starts = "widget_" + (isLunar ? "red_" : "green_");
			String res = starts + tmp;
			// getIdentifier returns 0 when no drawable has that name, so an image has to exist for
			// each digit 0 to 9 in both colours.
			dayRes[0] = context.getResources().getIdentifier(res, "drawable", context.getPackageName());

			tmp = day % 10;
			res = starts + tmp;
			dayRes[1] = context.getResources().getIdentifier(res, "drawable", context.getPackageName());
		} else {
			String starts = "widget_" + (isLunar ? "red_" : "green_");
			String res = starts + day;
			dayRes[0] = context.getResources().getIdentifier(res, "drawable", context.getPackageName());
			dayRes[1] = -1;
		}
		// A two-digit day fills both image views. A single-digit day hides widget_day2 with GONE
		// so it takes no space, and dayRes[1] is never applied.
		if (info.day >= 10) {
			updateViews.setImageViewResource(R.id.widget_day, dayRes[0]);
			updateViews.setImageViewResource(R.id.widget_day2, dayRes[1]);
			updateViews.setViewVisibility(R.id.widget_day2, View.VISIBLE);
		} else {
			updateViews.setViewVisibility(R.id.widget_day2, View.GONE);
			updateViews.setImageViewResource(R.id.widget_day, dayRes[0]);
		}

		// 节假日
		SharedPreferences pres = PreferenceManager.getDefaultSharedPreferences(context);
		List<DayItem> dayItems = new ArrayList<DayItem>();
		// The filters below work on this copy and do not shrink the list getDayItems returned.
		dayItems.addAll(info.getDayItems());

		// Same rule as the 4x2 widget: a category is removed only when its switch is explicitly
		// false.
		if (pres.getBoolean("enable_show_jieqi_day", true) == false) {
			HolidayFilter.removeType(dayItems.iterator(), 0);
		}

		if (pres.getBoolean("enable_show_traditional_day", true) == false) {
			HolidayFilter.removeType(dayItems.iterator(), 1);
		}

		if (pres.getBoolean("enable_show_international_day", true) == false) {
			HolidayFilter.removeType(dayItems.iterator(), 2);
		}

		Collections.sort(dayItems);

		int size = dayItems.size();
		String jieqistr = "";
		String internationalstr = "";
		String traditionalstr = "";

		// Items are routed by type. For type 0, only the last one in sorted order is kept. Type 1
		// names are joined with newlines into internationalstr, and every other type is joined the
		// same way into traditionalstr. Example: sorted types 1, 2, 1 with names A, B, C give
		// internationalstr "A\nC" and traditionalstr "B".
		for (int i = 0; i < size; i++) {
			DayItem item = dayItems.get(i);
			if (item.type == 0) {
				jieqistr = item.name;
			} else if (item.type == 1) {
				String newtmp2 = internationalstr + (internationalstr.equals("") ? "" : "\n");
				internationalstr = newtmp2 + item.name;
			} else {
				String newtmp2 = traditionalstr + (traditionalstr.equals("") ? "" : "\n");
				traditionalstr = newtmp2 + item.name;
			}
		}

		// Every slot is set even when its string is empty, so a category with no items shows blank
		// text.
		updateViews.setTextViewText(R.id.widget_holiday_ji, jieqistr);
		updateViews.setTextViewText(R.id.widget_holiday_jia, traditionalstr);
		updateViews.setTextViewText(R.id.widget_holiday_liu, internationalstr);

		// 点击跳转至主界面
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 133, new Intent(ACTION_CLICK), 0);
		// Uses the same click broadcast and request code as the 4x2 widget, and
		// BaseWidget.onReceive opens MainActivity for it.
		updateViews.setOnClickPendingIntent(R.id.widget_layout, pendingIntent);
		return updateViews;
	}

	@Override
	public final ComponentName getComponentName(Context context) {
		return new ComponentName(context, AlmanacWidget4x3.class);
	}

}
