package com.velviria.almanac.almanac.bean

import com.google.gson.JsonArray

/**
 * 节气养生分类: id "1"民俗 "2"饮食 "3"起居 "4"防病, icon 由 id 得出
 */
data class SolarTermsHealthCategory(
    val id: String? = null,
    val name: String? = null,
    val items: JsonArray? = null,
    var icon: Int? = null,
)
