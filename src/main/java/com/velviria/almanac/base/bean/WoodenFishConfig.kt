package com.velviria.almanac.base.bean

/**
 * 木鱼小组件的配置：style 为皮肤序号，icon 为皮肤图标，tips 为敲击提示语，sound 为音效 id；颜色为 -2 时使用皮肤颜色
 */
data class WoodenFishConfig(
    var style: Int = 0,
    var icon: String? = null,
    var tips: String? = null,
    var bgColor: Int = -2,
    var textColor: Int = -2,
    var sound: Int = -1
)
