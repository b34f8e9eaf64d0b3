package com.velviria.almanac.almanac.bean

import com.velviria.almanac.base.enum_.AlmanacType
import java.io.Serializable

/**
 * 黄历详解一个分类的数据: 标题, 说明, 条目(宜忌分开放在 yiList / jiList, 其它分类放在 otherList)
 */
data class BelneTorDetailsData(
    val type: AlmanacType,
    val title: String? = null,
    val description: String? = null,
    val otherList: List<BelneTorDetails>? = null,
    val yiList: List<BelneTorDetails>? = null,
    val jiList: List<BelneTorDetails>? = null,
) : Serializable
