package com.velviria.quatator.bean.fate

/**
 * 一周运势某天的一项宜用：标题（幸运色、幸运数字、方位、食物）、取值与解析
 */
data class Obj(
    var title: String?,
    var value: String?,
    var analysis: String?
)
