package com.velviria.almanac.base.bean

/**
 * 择日模块的跳转参数，vipZeRi 为 "true" 时打开高级择日
 */
class ModuleZeRi(val vipZeRi: String? = null)
