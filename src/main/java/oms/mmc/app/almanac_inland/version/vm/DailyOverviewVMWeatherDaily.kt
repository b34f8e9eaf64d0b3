/*
 * Delegates daily weather fetching for a city to fetchWeatherDaily; a null city throws
 * NullPointerException first.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import oms.mmc.app.almanac.weather.model.WeatherDaliy

suspend fun DailyOverviewVM.weatherDaily(city: CityInfo?): List<WeatherDaliy>? {
    return fetchWeatherDaily(city!!)
}
