/*
 * Collects string keys for ad and content block layouts, column and list variants, and VIP,
 * discover and home sections, plus two extra-setting keys. They are compile-time constants on a
 * singleton, so each use site gets the literal inlined.
 */
package com.velviria.almanac.base.bean

object AdBlockModelExt {

    /**
     * Several values differ from their constant names, such as BLOCK_IMAGE_COLUMNS_1 holding
     * block_image_column1, so match against the value.
     */
    const val BLOCK_TEXT_LINK = "block_text_link"
    const val BLOCK_IMAGE_COLUMNS_1 = "block_image_column1"
    const val BLOCK_IMAGE_COLUMNS_2 = "block_image_column2"
    const val BLOCK_TEACHER = "block_teacher"
    const val BLOCK_GRID_IMAGE = "block_grid_image"

    const val BLOCK_GRID_COLUMNS_4 = "block_grid_column4"
    const val BLOCK_GRID_COLUMNS_5 = "block_grid_column5"

    const val IMAGE_COLUMNS2 = "image_columns2"
    const val IMAGE_COLUMNS3 = "image_columns3"

    const val VERTICAL_RECYCLER_IMAGE = "vertical_recycler_image"

    const val HORIZONTAL_RECYCLER_IMAGE = "horizontal_recycler_image"

    const val NEWS_PAGE_NEWS = "news_page_news"

    /**
     * The value here is block_vip_welfare, not vip_new_user.
     */
    const val VIP_NEW_USER = "block_vip_welfare" //VIP 福利
    const val VIP_COURSE = "vip_course" // VIP 专享课程
    const val VIP_WALLPAPER = "vip_wallpaper"// VIP 美图

    /**
     * 发现页面
     */
    const val DISCOVER_TAB_COLUMNS2 = "discover_tab_columns2"
    const val DISCOVER_TAB_COLUMNS4 = "discover_tab_columns4"
    const val DISCOVER_TAB_QIFU = "discover_tab_qifu"

    const val HOME_TAB_COLUMNS2 = "home_tab_columns2"

    const val CARDS_COLUMNS4 = "cards_columns4"
    const val CARDS_COLUMNS5 = "cards_columns5"

    /**
     * Holds qifu_enable, a switch key rather than a layout key.
     */
    const val EXTRA_QIFU = "qifu_enable" // 是否开启求签
    const val EXTRA_LAYOUT = "customize_layout" // 额外布局
}
