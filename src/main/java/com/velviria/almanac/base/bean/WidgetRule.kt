/*
 * Mutable with defaults: a bare WidgetRule() has id 0, is_vip 0 and null strings.
 */
package com.velviria.almanac.base.bean

/**
 * 小组件配置中的一项可选规则（颜色、风格、内容等）；is_vip 为 1 时仅会员可用
 */
class WidgetRule {
    var id: Int = 0
    var content: String? = null
    var rule_sign: String? = null
    var is_vip: Int = 0
}
