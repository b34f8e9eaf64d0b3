package com.velviria.almanac.manager

import app.almanac.util2.MmkvSettings

/**
 * 每个用户最近一次取到的祈福入口状态
 */
object PrayStatusCache {

    private const val KEY_PREFIX = "pray_status_"

    fun savePrayStatusCache(userId: String, show: Boolean) {
        MmkvSettings.saveData(KEY_PREFIX + userId, show)
    }
}
