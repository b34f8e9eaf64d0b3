package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * One wallpaper of the wallpaper list. Serializable, so it travels as the "Data" extra/argument.
 */
data class WallPaper(
        val id: Int = 0,
        val img: String? = null
) : Serializable
