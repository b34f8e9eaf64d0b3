/*
 * Mutable widget settings naming lamp, list, light and star images, with ids defaulting to -1 and
 * background to -2.
 */
package com.velviria.almanac.base.bean

data class LampWidgetConfig(
        var lampId: String? = null,
        var listId: String? = null,
        var lightImage: String? = null,
        var lightId: Int = -1,
        var starImage: String? = null,
        var starId: Int = -1,
        var bgColor: Int = -2
)
