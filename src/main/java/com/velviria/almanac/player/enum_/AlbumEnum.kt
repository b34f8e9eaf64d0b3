/*
 * Pairs each album kind with a Chinese display title and a string type code.
 */
package com.velviria.almanac.player.enum_

enum class AlbumEnum(val title: String, val type: String) {
    Default("自定义专辑", "0"),
    Teacher("老师专辑", "1"),
    User("用户收藏专辑", "2"),
    Category("分类专辑", "3")
}
