package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * 要打开的模块：modulename 模块名，data 模块参数
 */
data class ModuleBean(
        val modulename: String?,
        val data: String?
) : Serializable
