package com.velviria.almanac.base.bean

/**
 * 小组件风格规则的内容（WidgetRule.content 的 JSON）：name 为显示名，url 为素材地址，isDefault 为默认选中项
 */
class WidgetStyle {
    var name: String? = null
    var url: String? = null
    var isDefault: Boolean = false
}
