package com.velviria.almanac.base.bean.qifu

import java.io.Serializable

/**
 * 用户给神明上的供品
 * @param offerid 供品（或套餐）id
 * @param type 供品类别：1花 2果 3香 4杯 5墙 ...
 * @param create_time 上供时间
 */
data class Offer(
    val offerid: Int? = null,
    val type: Int = 0,
    val create_time: Long? = null
) : Serializable
