package com.velviria.almanac.almanac.zeri.bean

import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import java.io.Serializable

/**
 * 择日事项的一个分组: 组名和组内的事项
 */
class ZeriTabInfo(var name: String? = null, var zeriTypeList: List<ZeriType>? = null) : Serializable
