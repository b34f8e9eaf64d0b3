package com.velviria.quatator.bean

/**
 * 古籍参考：一本书及其章节
 */
data class GuJi(
    val book_name: String?,
    val background_image_url: String?,
    val items: List<Item>?
) {
    /**
     * 章节：标题与原文
     */
    data class Item(
        val title: String?,
        val content: String?
    )
}
