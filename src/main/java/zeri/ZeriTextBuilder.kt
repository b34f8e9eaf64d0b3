/*
 * Extends SpannableStringBuilder with one styled append that returns the builder's own type, so
 * ZeriHelper's calls can keep chaining.
 */
package zeri

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * 择日详情一行的文字(公历、农历、星宿)：ZeriHelper 往里追加，clear() 后可再用
 */
open class ZeriTextBuilder : SpannableStringBuilder() {

    /**
     * 追加一段带样式的文字(如天数的颜色)
     */
    fun append(text: CharSequence, what: Any): ZeriTextBuilder {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking on this
        // style.
        append(text, what, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
