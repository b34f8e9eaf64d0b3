/*
 * Defines four order kinds as singletons, each pairing a short action code with tab text fetched
 * from a string resource.
 */
package com.velviria.almanac.user.bean

import com.velviria.almanac.user.R
import com.velviria.almanac.util.res.ResourceUtils

import java.io.Serializable

/**
 * Each object resolves its tab text once, on first access, and keeps that value afterwards.
 */
sealed class OrderType(val action : String, val tabText : String):Serializable {
    object WWDD : OrderType("wwdd", ResourceUtils.getString(R.string.user_order_tab_wwdd))   //问我
    object PTDD : OrderType("ptdd", ResourceUtils.getString(R.string.user_order_tab_ptdd))   //排盘
    object LXDD : OrderType("lxdd", ResourceUtils.getString(R.string.user_order_tab_lxdd))   //连线
    object CZDD : OrderType("czdd", ResourceUtils.getString(R.string.user_order_tab_czdd))   //充值
}
