package com.talvavan.elrevan.lib.system.bean

/**
 * 紫微斗数课程（assets 中 elrevan/data.db 的一项）：课程名与各节内容
 */
class ElreVanCourse(val title: String? = null, val contentArray: List<ContentArray>? = null)
