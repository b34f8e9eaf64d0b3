/*
 * Serializable holder for one VIP benefit entry, with every display field optional and defaulting
 * to null, so it can be built from partial data.
 */
package com.velviria.almanac.feature.vip.bean

import java.io.Serializable

class VipWeal(

    /**
     * 上部图标
     */
    val top_icon: String? = null,

    /**
     * 标题
     */
    val title: String? = null,

    /**
     * 下部图标
     */
    val sub_icon: String? = null,

    /**
     * 副标题
     */
    val sub_title: String? = null,

    /**
     * 福利描述
     */
    val desc: String? = null,

    /**
     * 角标图标
     */
    val corner_icon: String? = null,
) : Serializable
