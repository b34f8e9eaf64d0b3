package com.velviria.almanac.torranix.bean

/**
 * 放生配置信息类
 */
data class FangSheng(
    var list: List<AnimalConfig>?
)
