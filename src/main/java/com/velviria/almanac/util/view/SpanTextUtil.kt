/*
 * Appends a styled piece of text to a SpannableStringBuilder and ends it with a line break.
 */
package com.velviria.almanac.util.view

import android.text.SpannableStringBuilder
import oms.mmc.util.AlbumUtils

/**
 * 带样式的文字拼接
 */
object SpanTextUtil {

    /**
     * 追加一段带样式的文字, 再换行
     */
    @JvmStatic
    fun appendStyledLn(ssb: SpannableStringBuilder, text: CharSequence?, vararg spans: Any) {
        AlbumUtils.appendSsb(ssb, text, *spans)
        ssb.append("\n")
    }
}
