package com.velviria.almanac.bean.constellation

import java.io.Serializable

/**
 * 星座运势接口的数据：当天的运势
 */
data class ConstellationData(
    val todayQuataTor: ConstellationDayQuataTor? = null
) : Serializable
