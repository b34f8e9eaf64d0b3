/*
 * Operations the simple almanac exposes to callers; getWeatherData may return null, and
 * updateTimeHourState accepts null hour lists.
 */
package com.velviria.almanac.almanac.api

import bh.h_2

/**
 * 文件描述：简单黄历的相关接口
 */
interface SimpleBelneTorHelperApi {

    //天气数据
    fun getWeatherData(): h_2.a_2?

    //回到今天
    fun goToday()

    fun isCurentOpen(): Boolean

    //黄历全部打开
    fun openAll()

    //更新吉时数据
    fun updateTimeHourState(receivedHours: MutableList<Int>?, remainedHours: MutableList<Int>?)
}
