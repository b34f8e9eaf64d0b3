/*
 * Shows the weather block on the calendar page. It is a horizontal list of daily forecasts inside
 * a card, and tapping the card opens the weather tab of the main screen. onCreateViewHolder builds
 * the inner list and its adapter once per holder. onBindViewHolder reuses that adapter, swaps in
 * the item's forecast list and sets the click handler again. Each day cell is labelled today or
 * with a weekday name, shows the high and low temperatures, and shows an icon that the weather
 * provider picks from the day code.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.enum_.LoadingState
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockWeatherBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemWeatherBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.res.ResourceUtils.getString

import java.util.Calendar

import app.provider.ProviderRegistry as ServiceHub

import app.almanac.util.DateUtils.isSameDay

class WeatherBinder : ItemViewBinder<WeatherBinder.Item, RecyclerHolder>() {

    /**
     * The names are indexed by Calendar.DAY_OF_WEEK minus one, so the array needs seven entries,
     * starting with Sunday. It is loaded once for each binder instance.
     */
    val weekNames = ResourceUtils.getStringArray(R.array.almanac_week_weather)

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        // If the holder has no adapter, the cast gives null and the list is not refreshed.
        val weatherDayAdapter = holder.getBinding<CalendarBlockWeatherBinding>().rvWeather.adapter as WeatherDayAdapter?
        weatherDayAdapter?.resetNotify(item.data)

        holder.itemView.setMultipleClick {
            LogPickUtil.calendarWeatherClickEvent("更多天气预报")
            ServiceHub.getInstance().homeProvider.openMainActivity(it.context, "weather")
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CalendarBlockWeatherBinding.inflate(inflater, parent, false)


        binding.rvWeather.apply {
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = WeatherDayAdapter()
        }


        return RecyclerHolder(binding)
    }


    private inner class WeatherDayAdapter : BaseRecyclerAdapter<WeatherDaliy>() {

        override fun onBindViewHolder(holder: RecyclerHolder, bean: WeatherDaliy) {
            // If the date string does not parse, calendar keeps the current time and the cell is
            // labelled today.
            val calendar = Calendar.getInstance()
            bean.date.toDate("yyyy-MM-dd")?.let { calendar.time = it }

            val dateStr = if (isSameDay(Calendar.getInstance(), calendar)) {
                getString(R.string.almanac_yueli_today)
            } else {
                // Wednesday has DAY_OF_WEEK 4, so it reads index 3.
                weekNames[calendar[Calendar.DAY_OF_WEEK] - 1]
            }


            val binding = holder.getBinding<CalendarItemWeatherBinding>()
            binding.tvTitle.text = dateStr
            // A high of 30 and a low of 22 give 30°/22°.
            binding.tvTemperature.text = bean.high + "°/" + bean.low + "°"
            val weatherProvider = ServiceHub.getInstance().weatherProvider
            val weatherIconId =
                weatherProvider.getWeatherIconId(holder.context, bean.code_day.toInt())
            binding.ivIcon.setImageResource(weatherIconId)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = CalendarItemWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecyclerHolder(binding)
        }
    }


    data class Item(
        var status: LoadingState,
        var msg: String? = null,
        var data: List<WeatherDaliy>? = null
    )
}
