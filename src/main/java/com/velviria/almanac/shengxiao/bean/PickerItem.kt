package com.velviria.almanac.shengxiao.bean

import java.io.Serializable

/**
 * 选择框里的一项（生肖、星座、血型）：图标、名字、在列表里的序号
 */
data class PickerItem(
    val icon: Int,
    val name: String,
    val index: Int
) : Serializable
