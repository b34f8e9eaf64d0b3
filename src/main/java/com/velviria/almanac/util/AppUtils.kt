package com.velviria.almanac.util

import android.os.Build

object AppUtils {

    /**
     * 是否华为系统 (EMUI): Huawei and Honor phones.
     */
    fun isEmui(): Boolean = Build.MANUFACTURER.equals("HUAWEI", true) || Build.MANUFACTURER.equals("HONOR", true)
}
