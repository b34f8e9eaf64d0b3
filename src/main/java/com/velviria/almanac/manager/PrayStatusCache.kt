/*
 * Records per user whether the pray entry shows, by handing the flag to TaskStateCache.
 */
package com.velviria.almanac.manager

/**
 * 每个用户最近一次取到的祈福入口状态
 */
object PrayStatusCache {

    fun savePrayStatusCache(userId: String, show: Boolean) {
        // 存在 TaskStateCache 读取的键下
        TaskStateCache.savePrayStatusCache(userId, show)
    }
}
