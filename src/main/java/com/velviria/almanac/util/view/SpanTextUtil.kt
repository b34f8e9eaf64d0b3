package com.velviria.almanac.util.view

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * 拼接带样式的文字
 */
object SpanTextUtil {

    /**
     * 在末尾追加一段文字，给这段文字加上所有的样式
     */
    @JvmStatic
    fun appendStyled(builder: SpannableStringBuilder, text: CharSequence?, vararg spans: Any): SpannableStringBuilder {
        val start = builder.length
        builder.append(text ?: "")
        for (span in spans) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
