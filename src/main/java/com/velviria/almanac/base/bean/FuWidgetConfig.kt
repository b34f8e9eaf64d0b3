package com.velviria.almanac.base.bean

/**
 * 灵符小组件的配置（WidgetBean.config 的 JSON）：所选灵符的 fuId 与种类、光圈、星星、背景色。
 * Every field has a default, so FuWidgetConfig() builds with no arguments.
 */
data class FuWidgetConfig(
        var id: String? = null,
        var type: Int = 0,
        var lightImage: String? = null,
        var lightId: Int = -1,
        var starImage: String? = null,
        var starId: Int = -1,
        var bgColor: Int = -2
)
