package com.velviria.almanac.base.bean

/**
 * 服务端的一个小组件：sign 为其类别，rule_config 为其配置类别列表（JSON 字符串数组）；
 * is_vip 为 1 时仅会员可用
 */
class WidgetItemBean {
    var id: Int = 0
    var name: String? = null
    var title: String? = null
    var sign: String? = null
    var img: String? = null
    var size: Int = 0
    var is_vip: Int = 0
    var rule_config: String? = null
}
