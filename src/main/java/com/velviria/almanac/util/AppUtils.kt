package com.velviria.almanac.util

import android.os.Build
import java.util.Locale

/**
 * 按厂商判断手机系统，用于打开各家应用商店
 */
object AppUtils {

    private fun manufacturer(): String = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)

    /**
     * 华为、荣耀（EMUI）
     */
    fun isEmui(): Boolean = manufacturer().let { it.contains("huawei") || it.contains("honor") }

    /**
     * OPPO、realme、一加（ColorOS）
     */
    fun isOppo(): Boolean = manufacturer().let { it.contains("oppo") || it.contains("realme") || it.contains("oneplus") }

    fun isVivo(): Boolean = manufacturer().contains("vivo")

    /**
     * 小米、红米（MIUI）
     */
    fun isMiui(): Boolean = manufacturer().let { it.contains("xiaomi") || it.contains("redmi") }

    /**
     * 魅族（Flyme）
     */
    fun isFlyme(): Boolean = manufacturer().contains("meizu")
}
