package com.velviria.quatator.bean

import androidx.annotation.DrawableRes

/**
 * 更多运势的一项：图标、标题与类型（板块下标）
 */
data class MoreQuataTorItem(
    @DrawableRes val icon: Int,
    val title: String,
    val type: Int
)
