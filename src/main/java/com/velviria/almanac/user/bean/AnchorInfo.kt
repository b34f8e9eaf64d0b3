/*
 * Holds parcelable anchor status. The fan counts default to zero and are mutable, while the
 * Boolean flags are nullable, so null needs handling separately from false.
 */
package com.velviria.almanac.user.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AnchorInfo(
    //虚拟粉丝数
    var base_num:Int = 0,
    //粉丝数
    var follow_num:Int = 0,
    //是否用过关注服务
    val follow_use:Boolean?,
    //图文语音结束时间
    val graphic_end_at:String?,
    //是否已接通连麦
    val is_connect: Boolean?,
    //用户是否关注
    var is_follow:Boolean?,
    //主播是否正在就餐中
    val is_meal:Boolean?,
)  : Parcelable
