/*
 * Delegates current-weather fetching to fetchWeatherNow; a null city throws NullPointerException
 * before the call.
 */
package oms.mmc.app.almanac_inland.version.vm

import app.weather4.WeatherNow
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo

suspend fun DailyOverviewVM.weatherNow(city: CityInfo?): WeatherNow? {
    return fetchWeatherNow(city!!)
}
