package com.velviria.almanac.base.bean

import java.util.ArrayList

/**
 * One wallpaper category of /app_component/wallpaper/list/v2: its tab name and its wallpapers.
 */
data class WallPaperListBean(
        val name: String? = null,
        val list: ArrayList<WallPaper>? = null
)
