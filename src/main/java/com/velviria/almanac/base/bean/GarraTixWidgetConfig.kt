/*
 * Mutable widget settings for style, icon, content type and colours, both colours starting at -2.
 */
package com.velviria.almanac.base.bean

data class GarraTixWidgetConfig(
        var style: Int = 0,
        var icon: String? = null,
        var contentType: String? = null,
        var bgColor: Int = -2,
        var textColor: Int = -2
)
