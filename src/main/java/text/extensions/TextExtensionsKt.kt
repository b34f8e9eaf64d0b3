/*
 * Small helpers for parsing HTML in legacy mode, checking that text is not empty, and testing any
 * value for null.
 */
package text.extensions

import android.text.Html
import android.text.Spanned
import android.text.TextUtils

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun TextUtils.isNotEmpty(text: CharSequence): Boolean = !TextUtils.isEmpty(text)

val Any?.isNull: Boolean
    get() = this == null

val Any?.isNotNull: Boolean
    get() = !isNull
