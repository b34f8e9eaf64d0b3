/*
 * Builds spanned text for TextViews: colored, resized or clickable pieces either appended to the
 * current text or placed over matched ranges of a new text. The span, sizeSpan and clickSpan
 * helpers create the spans, and each span covers a whole piece with SPAN_EXCLUSIVE_EXCLUSIVE.
 * Every method that adds click spans also sets LinkMovementMethod, because without it taps never
 * reach a ClickableSpan.
 */
package app.almanac.util3

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * 文字着色、字号与可点击片段
 */
object ColorTextUtil {

    /**
     * 在末尾追加一段着色文字；空文字不追加
     */
    @JvmStatic
    fun appendColorText(textView: TextView?, text: CharSequence?, @ColorInt color: Int) {
        // A null view, or null or empty text, returns without appending anything.
        if (textView == null || text.isNullOrEmpty()) return
        textView.append(span(text, ForegroundColorSpan(color)))
    }

    /**
     * 在末尾追加一段着色并换字号的文字
     */
    @JvmStatic
    fun appendColorAndSize(textView: TextView?, text: CharSequence?, @ColorInt color: Int, @DimenRes size: Int) {
        if (textView == null || text.isNullOrEmpty()) return
        // Color and size are both applied over the whole appended piece.
        textView.append(span(text, ForegroundColorSpan(color), sizeSpan(textView, size)))
    }

    /**
     * 在末尾追加一段换字号的文字，字号取自 dimen 资源
     */
    @JvmStatic
    fun appendSizeTextForResource(textView: TextView?, text: CharSequence?, @DimenRes size: Int) {
        if (textView == null || text.isNullOrEmpty()) return
        textView.append(span(text, sizeSpan(textView, size)))
    }

    /**
     * 在末尾追加一段可点击的着色文字
     */
    @JvmStatic
    fun appendClickText(textView: TextView?, @ColorInt color: Int, text: CharSequence?, click: () -> Unit) {
        if (textView == null || text.isNullOrEmpty()) return
        textView.append(span(text, clickSpan(color) { click() }))
        // The movement method routes taps to the click span; without it the piece would be colored
        // but not clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 显示 text，其中每个 clickTexts 出现处着色且可点击，点击回调被点的那段文字
     */
    @JvmStatic
    fun setClickText(textView: TextView?, @ColorInt color: Int, text: String?, clickTexts: Array<String>, click: (String) -> Unit) {
        if (textView == null) return
        // Null text becomes an empty string, so the view is cleared and still gets the movement
        // method.
        val builder = SpannableStringBuilder(text ?: "")
        if (!text.isNullOrEmpty()) {
            // Empty words are dropped because indexOf("") keeps returning the same index, and the
            // search loop would never end.
            clickTexts.filter { it.isNotEmpty() }.forEach { word ->
                var start = text.indexOf(word)
                while (start != -1) {
                    builder.setSpan(clickSpan(color) { click(word) }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The search resumes after each match, so overlapping matches are skipped. For
                    // example, "aa" in "aaa" matches only at 0.
                    start = text.indexOf(word, start + word.length)
                }
            }
        }
        textView.text = builder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 显示 text，[start, end) 着色
     */
    @JvmStatic
    fun setColorText(textView: TextView?, text: CharSequence?, start: Int, end: Int, @ColorInt color: Int) {
        if (textView == null) return
        val builder = SpannableStringBuilder(text ?: "")
        // A span is set only when 0 <= start < end <= length. For example, start 2 with end 2, or
        // an end past the text, shows the text uncolored.
        if (start in 0 until end && end <= builder.length) {
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = builder
    }

    /**
     * 显示 text，其中每处 matching 着色
     */
    @JvmStatic
    fun setMatchingColorText(textView: TextView?, text: String?, matching: String?, @ColorInt color: Int) {
        if (textView == null) return
        val builder = SpannableStringBuilder(text ?: "")
        // A null or empty matching shows the plain text.
        if (!text.isNullOrEmpty() && !matching.isNullOrEmpty()) {
            var start = text.indexOf(matching)
            while (start != -1) {
                builder.setSpan(ForegroundColorSpan(color), start, start + matching.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(matching, start + matching.length)
            }
        }
        textView.text = builder
    }

    /**
     * 以 matching 填入字符串资源 format 显示，填入的部分着色
     */
    @JvmStatic
    fun setMatchingColorText(textView: TextView?, @StringRes format: Int, matching: Any?, @ColorInt color: Int) {
        if (textView == null) return
        // A null argument is filled in as an empty string, which then colors nothing.
        val value = matching?.toString() ?: ""
        // Every occurrence of the value in the formatted string is colored. For example, a format
        // "剩余%s次" with 3 gives "剩余3次" with "3" colored, and a "3" in the fixed part of the format
        // would be colored as well.
        setMatchingColorText(textView, textView.context.getString(format, value), value, color)
    }

    /**
     * The dimen is resolved to whole pixels, and dip=false makes the span read it as pixels.
     */
    private fun sizeSpan(textView: TextView, @DimenRes size: Int) =
        AbsoluteSizeSpan(textView.resources.getDimensionPixelSize(size), false)

    private fun span(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        spans.forEach { builder.setSpan(it, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return builder
    }

    private fun clickSpan(@ColorInt color: Int, click: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            click()
        }

        // The color overrides the link color a ClickableSpan would otherwise take, and the
        // underline it draws by default is removed.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}

/**
 * 整段着色的文字；null 时为 null
 */
fun String?.getColorText(@ColorInt color: Int): CharSequence? {
    val text = this ?: return null
    // The span covers the whole string; an empty string gives an empty spanned text.
    return SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * 文字颜色：处于 [state] 时为 [stateColor]，其余为 [normalColor]
 */
fun getStateColor(state: Int, @ColorInt normalColor: Int, @ColorInt stateColor: Int): ColorStateList =
    ColorStateList(arrayOf(intArrayOf(state), intArrayOf()), intArrayOf(stateColor, normalColor))
