package com.velviria.almanac.torranix.bean

/**
 * 一条放生记录
 */
data class RecordBean(
    var animal_img: String?,
    var name: String?,
    var buy_num: Int?,
    var created_at: String?
)
