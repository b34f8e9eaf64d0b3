/*
 * Builds spans through the im.ext helpers, appends them to a SpannableStringBuilder and returns
 * the builder for chaining; null or empty text appends nothing. Server color strings go through
 * Color.parseColor, and a missing or unreadable color falls back to the plain text.
 */
package util

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.velviria.almanac.im.ext.getColorAndSizeSpanExt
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

/**
 * 在末尾追加一段着色、字号取自 dimen 资源的文字；空文字不追加
 */
fun SpannableStringBuilder.appendColorAndSizeTextForResource(
    text: String?, @ColorInt color: Int, @DimenRes size: Int
): SpannableStringBuilder {
    if (!text.isNullOrEmpty()) append(getColorAndSizeSpanExt(text, color, size))
    return this
}

/**
 * 同上，追加到 [builder]
 */
@JvmName("appendColorAndSizeTextForResourceTo")
fun appendColorAndSizeTextForResource(
    builder: SpannableStringBuilder, text: String?, @ColorInt color: Int, @DimenRes size: Int
): SpannableStringBuilder = builder.appendColorAndSizeTextForResource(text, color, size)

/**
 * 按服务端给的颜色（"#RRGGBB"）着色的文字；颜色为空或读不出时不着色，文字为 null 时为 null
 */
fun getColorText(text: String?, color: String?): CharSequence? {
    if (text == null) return null
    // A color such as #12, or an empty string, yields null here, so the text is returned unstyled.
    val colorInt = try {
        if (color.isNullOrEmpty()) null else Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        null
    }
    return if (colorInt == null) text else getColorTextSpanExt(text, colorInt)
}

/**
 * JvmName keeps this extension from clashing on the JVM with the two-string getColorText above,
 * which compiles to the same static signature.
 */
@JvmName("getColorTextOf")
fun String?.getColorText(color: String?): CharSequence? = getColorText(this, color)

/**
 * 同上，文字和颜色各由一个函数取出（取时出错则为 null）
 */
fun getColorText(text: () -> String?, color: () -> String?): CharSequence? {
    // Any exception thrown inside either lambda turns that value into null instead of propagating.
    val value = try { text() } catch (e: Throwable) { null }
    val colorValue = try { color() } catch (e: Throwable) { null }
    return getColorText(value, colorValue)
}

/**
 * 在末尾追加一段按服务端颜色（"#RRGGBB"）着色的文字；空文字不追加，颜色读不出时不着色
 */
fun SpannableStringBuilder.appendColorText(text: String?, color: String?): SpannableStringBuilder {
    // Unlike the Int overload, this one goes through parseColor, and empty text is skipped after
    // coloring.
    getColorText(text, color)?.let { if (it.isNotEmpty()) append(it) }
    return this
}
