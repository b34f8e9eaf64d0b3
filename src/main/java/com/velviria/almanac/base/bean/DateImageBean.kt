package com.velviria.almanac.base.bean

import android.graphics.Bitmap

/**
 * One day's image. time is the day in seconds as text; image_url is a small image over the day,
 * background_img fills the whole cell. The bitmaps are loaded on the device and never parsed.
 */
data class DateImageBean(
        var time: String? = null,
        var festival: String? = null,
        var image_url: String? = null,
        var background_img: String? = null,
        var jump_data: DateJumpAction? = null
) {
    @Transient
    var bitmap: Bitmap? = null

    @Transient
    var bgBitmap: Bitmap? = null
}
