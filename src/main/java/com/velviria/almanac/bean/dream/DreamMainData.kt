package com.velviria.almanac.bean.dream

import java.io.Serializable

/**
 * 解梦首页的数据：热门梦境与梦境分类
 */
data class DreamMainData(
    val hot: List<Dream>? = null,
    val cate: List<DreamCate>? = null
) : Serializable
