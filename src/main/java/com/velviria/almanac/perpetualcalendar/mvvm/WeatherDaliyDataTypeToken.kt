/*
 * Gson type token for parsing weather daily forecast responses.
 */
package com.velviria.almanac.perpetualcalendar.mvvm

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.bean.weather.WeatherDaliyData

class WeatherDaliyDataTypeToken : TypeToken<WeatherDaliyData>()
