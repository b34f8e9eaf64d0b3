/*
 * Renders today's almanac entry into the larger 4x3 widget. It fills the same yi/ji, lunar and
 * week fields as the 4x2 widget, plus getCalendarText and the day of month drawn as one or two
 * digit images. Festivals are split into three text fields by type. A tap sends a broadcast
 * addressed to this provider, which BaseWidget.onReceive turns into opening the app.
 */
package oms.mmc.app.almanac.widget;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacDataManager;
import oms.mmc.app.almanac.data.AlmanacDay;
import oms.mmc.app.almanac.data.FestivalEntry;
import oms.mmc.app.almanac.data.YiJiTitles;
import oms.mmc.app.almanac.util.WidgetSettings;
import oms.mmc.numerology.Lunar;

public class AlmanacWidget4x3 extends BaseWidget {

	@Override
	public RemoteViews buildRemoteViews(Context context) {
		Calendar calendar = Calendar.getInstance();
		// Sets HOUR_OF_DAY, MINUTE and SECOND (fields 11–13) to zero, leaving milliseconds
		// unchanged, before looking up the day.
		calendar.set(11, 0);
		calendar.set(12, 0);
		calendar.set(13, 0);
		AlmanacDay almanacDay = AlmanacDataManager.getInstance(context).getAlmanacDay(calendar);
		int style = WidgetSettings.getStyle(context);
		int layoutId;
		if (almanacDay.isRedDay()) {
			layoutId = R.layout.almanac_widget_red_layout_4x3;
		} else {
			layoutId = R.layout.almanac_widget_green_layout_4x3;
		}

		RemoteViews localRemoteViews = new RemoteViews(
				context.getPackageName(), layoutId);

		String lunarString = almanacDay.getLunarText();

		localRemoteViews.setTextViewText(R.id.alc_widget_yi_title_text,
				YiJiTitles.getYiTitle(context, style));
		localRemoteViews.setTextViewText(R.id.alc_widget_ji_title_text,
				YiJiTitles.getJiTitle(context, style));
		localRemoteViews.setTextViewText(R.id.widget_yi_text, almanacDay.getYiText().replace("#", " "));
		localRemoteViews.setTextViewText(R.id.widget_ji_text, almanacDay.getJiText().replace("#", " "));
		// Unlike the 4x2 widget, the date text comes directly from AlmanacDay instead of a
		// formatted string resource.
		localRemoteViews.setTextViewText(R.id.widget_caldenar_text,
				almanacDay.getCalendarText());
		localRemoteViews.setTextViewText(R.id.widget_english_month_text,
				almanacDay.getEnglishMonth());
		// Lunar text without its last character, followed by the lunar day
		localRemoteViews.setTextViewText(R.id.widget_lunar_text,
				lunarString.substring(0, lunarString.length() - 1) + Lunar.getLunarDayString(context, almanacDay.getLunarDay()));
		String weekString;
		if (style == 3)
			weekString = almanacDay.getAltWeekText();
		else
			weekString = almanacDay.getWeekText();
		
		localRemoteViews.setTextViewText(R.id.widget_week_text, weekString);
		// Day 25 shows the images for 2 and 5 and makes the second image visible (0 is
		// View.VISIBLE). Day 7 hides the second image (8 is View.GONE) and never reads the -1
		// entry that getDayImageIds puts there.
		int[] dayImages = getDayImageIds(context, almanacDay.isRedDay(), almanacDay.getDayOfMonth());
		if (almanacDay.getDayOfMonth() >= 10) {
			localRemoteViews.setImageViewResource(
					R.id.widget_day1_image, 
					dayImages[0]);
			localRemoteViews.setImageViewResource(
					R.id.widget_day2_image, 
					dayImages[1]);
			localRemoteViews.setViewVisibility(
					R.id.widget_day2_image, 0);
		} else {
			localRemoteViews.setViewVisibility(
					R.id.widget_day2_image, 8);
			localRemoteViews.setImageViewResource(
					R.id.widget_day1_image,
					dayImages[0]);
		}
		List<FestivalEntry> festivalList = new ArrayList<FestivalEntry>();
		festivalList.addAll(almanacDay.getFestivals());
		Collections.sort(festivalList);
		// The three fields start empty, so a type with no entries clears its text view.
		String jieqiFestival = "";
		String traditionalFestival = "";
		String internationalFestival = "";
		
		// Type 0: solar term, 1: traditional festival, others: international festival
		for (int i = 0, size = festivalList.size(); i < size; i++) {
			FestivalEntry entry = festivalList.get(i);
			int type = entry.type;
			// A type-0 entry overwrites any earlier one, so the last type-0 entry after sorting is
			// the one shown.
			if (type == 0) {
				jieqiFestival = entry.name;
			} else if (type == 1) {
				String newStr = entry.name;
				// The empty check stops a leading newline; for example, traditional entries A then
				// B give "A\nB".
				traditionalFestival += (traditionalFestival.equals("") ? "" : "\n") + newStr;
			} else {
				String newStr = entry.name;
				internationalFestival += (internationalFestival.equals("") ? "" : "\n") + newStr;
			}
		}
		localRemoteViews.setTextViewText(R.id.widget_jieqi_festival_text, jieqiFestival);
		localRemoteViews.setTextViewText(R.id.widget_international_festival_text,
				internationalFestival);
		localRemoteViews.setTextViewText(R.id.widget_traditional_festival_text,
				traditionalFestival);
		Intent localIntent = new Intent("oms.mmc.app.almanac.ClickWidget");
		localIntent.setComponent(getComponentName(context));
		// Request code 133 is shared with the 4x2 widget, but the intents are told apart by their
		// components.
		PendingIntent localPendingIntent = PendingIntent.getBroadcast(context,
				133, localIntent, 0);
		localRemoteViews.setOnClickPendingIntent(R.id.widget_layout,
				localPendingIntent);
		return localRemoteViews;
	}

	@Override
	public ComponentName getComponentName(Context context) {
		return new ComponentName(context, AlmanacWidget4x3.class);
	}
}
