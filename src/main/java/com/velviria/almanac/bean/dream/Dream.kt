package com.velviria.almanac.bean.dream

import java.io.Serializable

/**
 * 一条梦境：热门列表、搜索结果和详情都用它，详情才带解梦内容description
 */
data class Dream(
    val id: String? = null,
    val keyword: String? = null,
    var description: String? = null
) : Serializable
