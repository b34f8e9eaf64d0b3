package com.velviria.almanac.bean.dream

import java.io.Serializable

/**
 * 梦境分类，value为分类名，按它搜索该分类的梦境
 */
data class DreamCate(
    val value: String? = null
) : Serializable
