package com.velviria.almanac.feature.wallpaper.bean

import java.io.Serializable

/**
 * 壁纸数据
 */
data class WallpaperData(
    val wallpaper: List<Wallpaper>? = null
): Serializable
