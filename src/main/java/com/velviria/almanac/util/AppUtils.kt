package com.velviria.almanac.util

import android.os.Build

object AppUtils {

    /**
     * 是否华为系统 (EMUI): Huawei and Honor phones.
     */
    fun isEmui(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true) || Build.MANUFACTURER.equals("HONOR", true)

    /**
     * 是否OPPO系统 (ColorOS): OPPO, realme and OnePlus phones.
     */
    fun isOppo(): Boolean = Build.MANUFACTURER.equals("OPPO", true) || Build.MANUFACTURER.equals("realme", true) || Build.MANUFACTURER.equals("OnePlus", true)

    /**
     * 是否vivo系统
     */
    fun isVivo(): Boolean = Build.MANUFACTURER.equals("vivo", true)

    /**
     * 是否小米系统 (MIUI): Xiaomi and Redmi phones.
     */
    fun isMiui(): Boolean = Build.MANUFACTURER.equals("Xiaomi", true) || Build.MANUFACTURER.equals("Redmi", true)

    /**
     * 是否魅族系统 (Flyme)
     */
    fun isFlyme(): Boolean = Build.MANUFACTURER.equals("Meizu", true)
}
