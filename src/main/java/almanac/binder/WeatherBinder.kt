/*
 * Binds current conditions, a two-day outlook and an hourly temperature curve into one list row.
 * onBindViewHolder reads the four nullable fields of WeatherItem and formats them into text views.
 * It asks WeatherFacade for the day icons, trims the hourly list to 24 entries and feeds that list
 * to the forecast view together with its maximum and minimum. Horizontal scrolling of the row's
 * scroll view is passed on through onScrollMove so the curve moves with it. The more link opens
 * the detail screen via WeatherNavigator.
 */
package almanac.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.weather.WeatherNavigator
import app.weather4.HourlyWeather
import app.weather4.WeatherNow
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderWeatherBinding
import app.weather.WeatherFacade

class WeatherBinder : BaseBindingAdapter2<WeatherBinder.WeatherItem, AlcCnBinderWeatherBinding>() {


  override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCnBinderWeatherBinding {
    return AlcCnBinderWeatherBinding.inflate(inflater, parent, false)
  }

  override fun onBindViewHolder(binding: AlcCnBinderWeatherBinding, item: WeatherItem, holder: RecyclerHolder) {
    val weather4Bean = item.weatherNow //天气实况数据
    // String templates print a null field as the word null, so a missing weatherNow shows null℃
    // here and in the feel, humidity and wind lines.
    binding.tvTemperature.text = "${weather4Bean?.temperature}℃"//温度
    binding.tvWeather.text = weather4Bean?.text//天气现象文字
    binding.tvFeel.text = "体感${weather4Bean?.feels_like}℃"//体感温度
    binding.tvHumidity.text = "湿度${weather4Bean?.humidity}%"//湿度
    // For example, direction 东 and scale 3 give 东风3级.
    binding.tvWind.text = "${weather4Bean?.wind_direction}风${weather4Bean?.wind_scale}级"//风向文字/风力等级
    val today: WeatherDaliy? = item.today //今天天气
    binding.tvTodayWeatherName.text = today?.text_day
    binding.tvTodayTemp.text = "${today?.low}~${today?.high}°C"
    val tomorrow: WeatherDaliy? = item.tomorrow //明天天气
    binding.tvTomorrowWeatherName.text = tomorrow?.text_day
    binding.tvTomorrowTemp.text = "${tomorrow?.low}~${tomorrow?.high}°C"
    // The icon comes from the weather module; without it the id is -1 and no icon shows.
    binding.ivTodayIcon.setImageResource(WeatherFacade.getWeatherIconResId(holder.context, today?.code_day))
    binding.ivTomorrowIcon.setImageResource(WeatherFacade.getWeatherIconResId(holder.context, tomorrow?.code_day))
    // toList copies the items into a new list, so the subList below is a view of that copy, not of
    // the item's list.
    var weatherHour: List<HourlyWeather> = item.weatherHour?.toList() ?: ArrayList()
    //取前24小时
    if (weatherHour.size > 24) {
      weatherHour = weatherHour.subList(0, 24)
    }
    // With no hourly data, the max and min labels, the curve and the scroll hook are not set on
    // this bind.
    if (weatherHour.isNotEmpty()) {
      binding.alcMaxTempTv.text = "${maxTemperature(weatherHour)}°C"
      binding.alcMinTempTv.text = "${minTemperature(weatherHour)}°C"
      // The first entry's time is passed as the curve's starting time.
      binding.alcDayForecast.setTempList(weatherHour, weatherHour[0].time)
      binding.scrollView.setOnScrollerChange { view, l, t, oldl, oldt ->
        onScrollMove(binding, view, l, t, oldl, oldt)
      }
    }
    binding.tvMore.setOnClickListener { onMoreClick(holder, it) }
  }

  fun onScrollMove(binding: AlcCnBinderWeatherBinding, view: View, l: Int, t: Int, oldl: Int, oldt: Int) {
    // Only the new horizontal offset l is passed on; the vertical offset and the old offsets play
    // no part.
    binding.alcDayForecast.setMoveX(l)
  }

  private fun onMoreClick(holder: RecyclerHolder, view: View) {
    WeatherNavigator.launchWethDetail(holder.context)
  }

  class WeatherItem(
    var weatherNow: WeatherNow? = null,//实时天气
    var weatherHour: List<HourlyWeather>? = null,
    var today: WeatherDaliy? = null,//今天天气
    var tomorrow: WeatherDaliy? = null,//明天天气
  )

  /**
   * Picks the hour whose temperature parses highest and returns that value, so the hours 18, 25
   * and 21 give 25. A null result from toIntOrNull becomes 0.
   */
  fun maxTemperature(forecastList: List<HourlyWeather>): Int {
    val int = forecastList.maxBy { it.temperature.toInt() }.temperature?.toIntOrNull()
    return int ?: 0
  }

  /**
   * Works like maxTemperature but picks the lowest value, so the same three hours give 18.
   */
  fun minTemperature(forecastList: List<HourlyWeather>): Int {
    val int = forecastList.minBy { it.temperature.toInt() }.temperature?.toIntOrNull()
    return int ?: 0
  }

}
