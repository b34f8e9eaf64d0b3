package com.velviria.almanac.base.bean

/**
 * 一类小组件配置：sign 为配置类别（如 bjys 底色、wzys 文字颜色），rules 为其可选项
 */
class WidgetConfig(val sign: String?, val rules: List<WidgetRule>?)
