/*
 * Holds one theme's texts and image addresses, all as nullable strings. defaultTheme builds a
 * fresh entry each call, with sign DEFAULT_SIGN, isDefault true and no images. AppThemeListData
 * wraps the list of themes, and ThemeImageItem wraps one image used in previews and tab icons.
 */
package com.velviria.almanac.bean

import java.io.Serializable

/**
 * 应用主题：名称、说明、各处的背景图与底部 tab 图标。默认主题不带图片，用应用自带的样式
 */
class AppThemeData : Serializable {
    /**
     * 主题的标识，选中的主题按它比较
     */
    var sign: String? = null

    var name: String? = null

    var desc: String? = null

    /**
     * 列表里的缩略图
     */
    var img: String? = null

    /**
     * 标签：recommend 热门，limit 限免，其他为 VIP
     */
    var category: String? = null

    var isVip: Boolean = false

    var isDefault: Boolean = false

    var splashImage: String? = null

    var topBgImage: String? = null

    var tabBgImage: String? = null

    var userBgImage: String? = null

    var preview: List<ThemeImageItem>? = null

    var tabIcons: List<ThemeImageItem>? = null

    companion object {
        const val DEFAULT_SIGN = "default"

        @JvmStatic
        fun defaultTheme(): AppThemeData {
            return AppThemeData().apply {
                sign = DEFAULT_SIGN
                name = "默认"
                isDefault = true
            }
        }
    }
}

/**
 * 主题列表接口的数据
 */
class AppThemeListData : Serializable {
    var list: List<AppThemeData>? = null
}

/**
 * 主题里的一张图
 */
class ThemeImageItem : Serializable {
    var image: String? = null
}
