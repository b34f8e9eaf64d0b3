/*
 * Delegates hourly weather fetching to fetchWeatherHourly; a null city throws NullPointerException
 * first.
 */
package oms.mmc.app.almanac_inland.version.vm

import app.weather4.HourlyWeather
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo

suspend fun DailyOverviewVM.weatherHourly(city: CityInfo?): List<HourlyWeather>? {
    return fetchWeatherHourly(city!!)
}
