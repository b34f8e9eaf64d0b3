package com.velviria.quatator.bean

/**
 * 付费弹窗的付费点列表（level_1 为第一档）
 */
data class BzPayPointLevelData(
    val level_1: List<BzPayPointData>? = null
)
