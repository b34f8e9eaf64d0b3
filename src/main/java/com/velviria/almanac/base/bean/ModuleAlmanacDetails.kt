package com.velviria.almanac.base.bean

/**
 * 黄历详情模块的跳转参数：data 为黄历类型，timeInMillis 为秒数，newPage 为 "true" 时打开独立新页
 */
class ModuleAlmanacDetails(
    val data: String? = null,
    val timeInMillis: String? = null,
    val newPage: String? = null
)
