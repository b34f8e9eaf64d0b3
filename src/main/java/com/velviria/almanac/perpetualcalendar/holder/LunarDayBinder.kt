/*
 * Fills a lunar-day card in a multi-type list from one AlmanacData: the lunar date, the week of
 * the year with the weekday, the cyclical year, month, day and hour text, the yi and ji lists and
 * a remote image slot. It also sets two click handlers that log an event and open the daily list
 * for the card's solar date.
 */
package com.velviria.almanac.perpetualcalendar.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockLunarDayBinding
import com.velviria.almanac.util.text.AlmanacTextUtils
import common.lib.kit.route.daily.launchDailyList
import com.velviria.almanac.im.ext.appendColorText
import app.almanac.util3.setMultipleClick
import java.util.Calendar
import statistics.EventStatistics

class LunarDayBinder : ItemViewBinder<LunarDayBinder.LunarDayItem, BindingViewHolder>() {
	override fun onBindViewHolder(holder: BindingViewHolder, item: LunarDayItem) {
		val data = item.data

		with(holder.binding as CalendarBlockLunarDayBinding) {
			tvDate.text = data.lunarMonthDay

			// WEEK_OF_YEAR follows the Calendar's own first-day-of-week and minimal-days settings,
			// so the week number can differ by locale.
			val week = holder.getString(R.string.alc_card_week_in_year,
					data.solar.get(Calendar.WEEK_OF_YEAR))
			val yl = holder.getString(R.string.alc_yueli_gz2,
					data.cyclicalYearStr, data.cyclicalMonthStr,
					AlmanacTextUtils.optStringWithSpace(data.cyclicalDayStr),
					data.shichenGan + data.shichenZhi)
			tvLunarDate.text = "$week\t\t${data.weekCNStr}"
			tvLunarDate.appendColorText("\t\t$yl", Color.parseColor("#999999"))

			// Each "#" in the list text becomes two spaces, so "A#B" shows as "A  B".
			tvYi.text = data.yidata.toString().replace("#", "  ")
			tvJi.text = data.jidata.toString().replace("#", "  ")

			OnlineDataManager.dealImgOnline(root.context,
					ivAdvert,
					"alc_calendar_today_rili_card_res",
					"", 0, null,
					"v583_wll_nl_ziyuan_click", "万年历首页_农历旁资源位点击")

			// This button and the whole card open the same daily list for the same time; only the
			// logged event id differs.
			btnZeRi.setMultipleClick {
				EventStatistics.onEvent(AlmanacApplication.getApplication(),
						"v583_wll_nl_zejiri_click",
						"万年历首页_农历择吉日点击")
				it.context.launchDailyList(true, data.solar.timeInMillis)
			}

			holder.itemView.setMultipleClick {
				EventStatistics.onEvent(AlmanacApplication.getApplication(),
						"v583_wll_nl_yiji_click",
						"万年历首页_农历宜忌点击")
				it.context.launchDailyList(true, data.solar.timeInMillis)
			}
		}
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
		// The view is not attached here because RecyclerView adds item views to the parent itself.
		val binding = CalendarBlockLunarDayBinding.inflate(inflater, parent, false)
		return BindingViewHolder(binding)
	}

	class LunarDayItem(
			var data: AlmanacData
	)
}
