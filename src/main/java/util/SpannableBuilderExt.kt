package util

import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.velviria.almanac.im.ext.getColorTextSpanExt
import com.velviria.almanac.im.ext.getSizeTextSpanExt

/**
 * 在末尾追加一段字号取自 dimen 资源的文字；空文字不追加
 */
fun SpannableStringBuilder.appendSizeTextForResource(text: String?, @DimenRes size: Int): SpannableStringBuilder {
    if (!text.isNullOrEmpty()) append(getSizeTextSpanExt(text, size))
    return this
}

/**
 * 在末尾追加一段着色文字；空文字不追加
 */
fun SpannableStringBuilder.appendColorText(text: String?, @ColorInt color: Int): SpannableStringBuilder {
    if (!text.isNullOrEmpty()) append(getColorTextSpanExt(text, color))
    return this
}
