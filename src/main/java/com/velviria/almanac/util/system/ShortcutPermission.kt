/*
 * Reports whether a home-screen widget may be added by passing the MIUI check result straight
 * through.
 */
package com.velviria.almanac.util.system

import android.content.Context
import app.unlock.MiuiUtils

/**
 * 添加桌面小组件所需的权限
 */
object ShortcutPermission {

    /**
     * 0 表示可以添加；其他值为系统给出的拒绝状态（目前只有 MIUI 有这一项权限）
     */
    @JvmStatic
    fun checkWidgetPermission(context: Context): Int {
        return MiuiUtils.checkOnMIUI(context)
    }
}
