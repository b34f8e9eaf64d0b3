/*
 * Renders today's almanac entry into the 4x2 widget. It loads the day at the start of the current
 * hour-zero, picks a red or green layout and fills the yi/ji titles and texts, the date, the lunar
 * date, the week text and at most one festival name. A tap sends a broadcast addressed back to
 * this provider. BaseWidget decides when this runs and handles the tap.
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

public class AlmanacWidget4x2 extends BaseWidget {
	@Override
	public RemoteViews buildRemoteViews(Context context) {
		Calendar calendar = Calendar.getInstance();
		// Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Milliseconds are left at their
		// current value.
		calendar.set(11, 0);
		calendar.set(12, 0);
		calendar.set(13, 0);
		AlmanacDay almanacDay = AlmanacDataManager.getInstance(context).getAlmanacDay(calendar);
		// The style picks the yi/ji titles and the week text; only style 3 uses the alternate week
		// text.
		int style = WidgetSettings.getStyle(context);
		int layoutId;
		String weekString;
		if (almanacDay.isRedDay()) {
			layoutId = R.layout.almanac_widget_red_layout_4x2;
		} else {
			layoutId = R.layout.almanac_widget_green_layout_4x2;
		}

		RemoteViews localRemoteViews = new RemoteViews(context.getPackageName(),
				layoutId);

		String calendarString = context.getString(
				R.string.almanac_calendar_year_month_day, 
				almanacDay.getYear(),
				almanacDay.getMonth(),
				almanacDay.getDayOfMonth());
		String lunarString = almanacDay.getLunarText();
		localRemoteViews.setTextViewText(R.id.alc_widget_yi_title_text,
				YiJiTitles.getYiTitle(context, style));
		localRemoteViews.setTextViewText(R.id.alc_widget_ji_title_text,
				YiJiTitles.getJiTitle(context, style));
		// The "#" separators in the yi and ji texts are shown as spaces.
		localRemoteViews.setTextViewText(R.id.widget_yi_text, almanacDay.getYiText().replace("#", " "));
		localRemoteViews.setTextViewText(R.id.widget_ji_text, almanacDay.getJiText().replace("#", " "));
		localRemoteViews.setTextViewText(R.id.widget_caldenar_text, calendarString);
		localRemoteViews.setTextViewText(R.id.widget_english_month_text, almanacDay.getEnglishMonth());
		// Lunar text without its last character, followed by the lunar day
		localRemoteViews.setTextViewText(R.id.widget_lunar_text,
				lunarString.substring(0, lunarString.length() - 1) + Lunar.getLunarDayString(context, almanacDay.getLunarDay()));
		// Any style other than 3 falls back to the regular week text.
		if (style == 3)
			weekString = almanacDay.getAltWeekText();
		else
			weekString = almanacDay.getWeekText();
		localRemoteViews.setTextViewText(R.id.widget_week_text, weekString);
		List<FestivalEntry> festivalList = new ArrayList<FestivalEntry>();
		festivalList.addAll(almanacDay.getFestivals());
		// Sorted by FestivalEntry's own ordering, and only the first entry after sorting is shown.
		// An empty list leaves the field as an empty string.
		Collections.sort(festivalList);
		String festivalString = "";
		if (festivalList.size() > 0)
			festivalString = ((FestivalEntry) festivalList.get(0)).name;
		localRemoteViews.setTextViewText(R.id.widget_festival_text, festivalString);
		Intent localIntent = new Intent("oms.mmc.app.almanac.ClickWidget");
		localIntent.setComponent(getComponentName(context));
		// The 4x3 widget uses the same request code 133, but the component set on the intent
		// differs. Intent matching includes the component, so each provider gets its own
		// PendingIntent.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 133,
				localIntent, 0);
		localRemoteViews.setOnClickPendingIntent(R.id.widget_layout, pendingIntent);
		return localRemoteViews;
	}

	@Override
	public ComponentName getComponentName(Context context) {
		return new ComponentName(context, AlmanacWidget4x2.class);
	}
}
