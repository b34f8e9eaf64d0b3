/*
 * Serializable bundle of a room's remaining-time notice and its default product.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class TimePayWarn(
    var room_id: String? = null, //房间ID
    var notice_time: Int = 0, //还有多少时间到期
    var default_product: String? = null, //默认的商品
) : Serializable
