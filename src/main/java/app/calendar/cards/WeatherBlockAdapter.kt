/*
 * Renders a weather block for a multitype list: each block holds a horizontal RecyclerView with a
 * WeatherAdapter, which is created once per holder and refilled with the item's daily forecasts on
 * every bind. Each day shows a "today" label or a weekday name, the high and low temperatures, and
 * an icon from the weather provider. Tapping the block logs an event and opens the main activity
 * with "weather". Only Item.data is read here.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.enum_.LoadingState
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockWeatherBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemWeatherBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry
import java.util.Calendar

class WeatherBlockAdapter : ItemViewBinder<WeatherBlockAdapter.Item, RecyclerHolder>() {

    /**
     * Indexed with DAY_OF_WEEK - 1, so entry 0 must be Sunday and there must be seven entries:
     * Calendar.SUNDAY (1) maps to 0 and SATURDAY (7) maps to 6.
     */
    val weekNames = ResourceUtils.getStringArray(R.array.almanac_week_weather)
    /**
     * Rebinding only swaps the list in the adapter made in onCreateViewHolder; a null item.data is
     * handed to resetNotify as is.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        ((holder.binding as CalendarBlockWeatherBinding).rvWeather.adapter as WeatherAdapter?)?.let { adapter ->
            adapter.resetNotify(item.data)
        }
        // The click handler is set again on each bind, so it always belongs to the current holder.
        holder.itemView.setMultipleClick {
            LogPickUtil.calendarWeatherClickEvent("更多天气预报")
            ProviderRegistry.getInstance().homeProvider.openMainActivity(it.context, "weather")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CalendarBlockWeatherBinding.inflate(inflater, parent, false)
        binding.rvWeather.apply {
            // A horizontal layout puts the daily forecasts side by side in a scrolling row.
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = WeatherAdapter()
        }
        return RecyclerHolder(binding)
    }

    data class Item(
        var status: LoadingState,
        var msg: String? = null,
        var data: List<WeatherDaliy>? = null
    )

    inner class WeatherAdapter : BaseRecyclerAdapter<WeatherDaliy>() {

        override fun onBindViewHolder(holder: RecyclerHolder, bean: WeatherDaliy) {
            val calendar = Calendar.getInstance()
            // If the date string does not parse, calendar keeps the current time, so that row is
            // labelled as today.
            DateFormatUtil.toDate(bean.date, "yyyy-MM-dd")?.let {
                calendar.time = it
            }
            // Compared against a fresh current time, so the "today" label follows the device clock
            // when the row is bound.
            val weekTitle = if (DateUtils.isSameDay(Calendar.getInstance(), calendar)) {
                ResourceUtils.getString(R.string.almanac_yueli_today)
            } else {
                weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            }
            (holder.binding as CalendarItemWeatherBinding).run {
                tvTitle.text = weekTitle
                // For example, a high of 28 and a low of 19 display as "28°/19°".
                tvTemperature.text = "${bean.high}°/${bean.low}°"
                // The icon is chosen from the day weather code.
                ivIcon.setImageResource(ProviderRegistry.getInstance().weatherProvider.getWeatherIconId(holder.context, bean.code_day.toInt()))
            }
        }

        /**
         * viewType is ignored because every row uses the same layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(CalendarItemWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
