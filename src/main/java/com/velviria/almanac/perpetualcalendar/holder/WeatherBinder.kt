/*
 * Shows a horizontal strip of daily weather entries inside a list block and opens the weather
 * screen on tap. onCreateViewHolder builds the block and gives its inner RecyclerView a horizontal
 * layout manager and a WeatherAdapter once. onBindViewHolder then hands the item's daily list to
 * that adapter. WeatherAdapter turns each WeatherDaliy into a day title, a high/low temperature
 * text and an icon from the weather provider.
 */
package com.velviria.almanac.perpetualcalendar.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseBindingAdapter
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.enum_.LoadingState
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockWeatherBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemWeatherBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.date.CalendarUtil
import common.base.service.AlcServiceManager
import common.base.service.util.ClickUtils
import app.almanac.util3.DateFormatUtil
import java.util.Calendar

class WeatherBinder : ItemViewBinder<WeatherBinder.WeatherItem, BindingViewHolder>() {

    /**
     * Read as weekNames[DAY_OF_WEEK - 1], so it needs at least seven entries, with index 0
     * matching Calendar.SUNDAY.
     */
    private val weekNames = ResourceUtils.getStringArray(R.array.almanac_week_weather)

    data class WeatherItem(
        var status: LoadingState,
        var msg: String? = null,
        var data: List<WeatherDaliy>? = null
    ) {
        override fun toString(): String = "Item(status=$status, msg=$msg, data=$data)"
    }

    /**
     * Inner so its rows can read the binder's weekNames.
     */
    private inner class WeatherAdapter :
        BaseBindingAdapter<WeatherDaliy>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = CalendarItemWeatherBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder,
            bean: WeatherDaliy
        ) {
            // If bean.date does not parse as yyyy-MM-dd, calendar stays at the current time and
            // the row gets the today title.
            val calendar = Calendar.getInstance()
            DateFormatUtil.toDate(bean.date, "yyyy-MM-dd")?.run {
                calendar.time = this
            }

            // For a day other than today whose DAY_OF_WEEK is MONDAY (2), weekNames[1] is used.
            val title = if (CalendarUtil.isSameDay(Calendar.getInstance(), calendar)) {
                ResourceUtils.getString(R.string.almanac_yueli_today)
            } else {
                weekNames[calendar[Calendar.DAY_OF_WEEK] - 1]
            }

            // E.g. high "30" and low "22" give "30°/22°".
            val tempText = bean.high + "°/" + bean.low + "°"

            holder.getBinding<CalendarItemWeatherBinding>().run {
                tvTitle.text = title
                tvTemperature.text = tempText
                // The icon comes from the day weather code; a non-numeric code makes toInt()
                // throw.
                ivIcon.setImageResource(
                    AlcServiceManager.getInstance().weatherProvider.getWeatherIconId(
                        holder.context,
                        bean.code_day.toInt()
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: WeatherItem) {
        // The adapter was installed in onCreateViewHolder; a null adapter makes this a no-op, and
        // item.data may be null.
        val binding = holder.getBinding<CalendarBlockWeatherBinding>()
        (binding.rvWeather.adapter as WeatherAdapter?)?.resetNotify(item.data)

        ClickUtils.setMultipleClick(holder.itemView) {
            // The clicked view's context must be a FragmentActivity, otherwise the cast throws.
            AlcServiceManager.getInstance().homeProvider.goWeathers(it.context as FragmentActivity)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = CalendarBlockWeatherBinding.inflate(inflater, parent, false).apply {
            // Done once per holder, so rebinding reuses the same layout manager and adapter rather
            // than replacing them.
            rvWeather.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            rvWeather.adapter = WeatherAdapter()
        }
        return BindingViewHolder(binding)
    }

}
