/*
 * Holds three nullable lists of channel names and, for each list, tests whether the channel that
 * BrandUtils reports for a Context is listed; nothing in this class assigns the lists.
 */
package com.velviria.almanac.base.bean

import android.content.Context
import com.velviria.almanac.util.alc.BrandUtils as ModuleBlackUtils

/**
 * 功能模块黑名单
 */
class ModuleBlack {
    var version: Int = 0
    private var onlineBlack: List<String>? = null
    private var quatatorBlack: List<String>? = null
    private var mingliBlack: List<String>? = null

    fun getOnlineBlack(): List<String>? {
        return onlineBlack
    }

    fun getQuatatorBlack(): List<String>? {
        return quatatorBlack
    }

    fun getMingliBlack(): List<String>? {
        return mingliBlack
    }

    fun isOnLineBlack(context: Context): Boolean {
        // Exact, case-sensitive match; a null or empty list yields false, and the channel is
        // fetched again for each element.
        return onlineBlack?.any {
            ModuleBlackUtils.getChannel(context) == it
        } ?: false
    }

    fun isQuataTorBlack(context: Context): Boolean {
        return quatatorBlack?.any {
            ModuleBlackUtils.getChannel(context) == it
        } ?: false
    }

    fun isMingLiBlack(context: Context): Boolean {
        return mingliBlack?.any {
            ModuleBlackUtils.getChannel(context) == it
        } ?: false
    }
}
