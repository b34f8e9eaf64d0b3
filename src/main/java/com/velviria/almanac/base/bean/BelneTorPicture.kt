package com.velviria.almanac.base.bean

/**
 * 黄历配图: map_id 对应节日/节气, time 为日期 (秒), image_url 静态图, file_url 动图 (svga/gif), jump_url 点击跳转
 */
data class BelneTorPicture(
    val map_id: String? = null,
    val time: String? = null,
    val image_url: String? = null,
    val file_url: String? = null,
    val jump_url: String? = null,
)
