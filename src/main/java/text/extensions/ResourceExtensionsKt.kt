/*
 * Extension helpers for SpannableString and resources. The span helpers mark the first occurrence
 * of a substring as clickable, coloured or styled, and return the same string so calls can be
 * chained. The resource and size helpers resolve everything through
 * ContextHolder.instance.context, which must be available before any of them runs.
 */
package text.extensions

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.util.TypedValue.COMPLEX_UNIT_SP
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.context.ContextHolder
import app.function.ZeroArgFunction
import kotlin.jvm.JvmOverloads

fun SpannableString.defineClick(text: String, onClick: ZeroArgFunction<Unit>): SpannableString {
    // Only the first match gets the span. If the text is missing, start is -1 and the string comes
    // back unchanged. For example, "ab" in "xaba" is spanned from index 1 to 3.
    val start = toString().indexOf(text)
    val end = start + text.length
    if (start == -1) {
        return this
    }
    // The tap only fires if the TextView displaying this string has a movement method such as
    // LinkMovementMethod.
    setSpan(ClickableTextSpan(onClick), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Uses the same first-match rule as defineClick; color must be a resolved colour value, not a
 * resource id.
 */
fun SpannableString.defineColor(text: String, color: Int): SpannableString {
    val start = toString().indexOf(text)
    val end = start + text.length
    if (start == -1) {
        return this
    }
    setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * style is a Typeface style constant as StyleSpan expects, for example Typeface.BOLD.
 */
fun SpannableString.defineStyle(text: String, style: Int): SpannableString {
    val start = toString().indexOf(text)
    val end = start + text.length
    if (start == -1) {
        return this
    }
    setSpan(StyleSpan(style), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * JvmOverloads gives Java callers a version without options. Returns null when the resource cannot
 * be decoded.
 */
@JvmOverloads
fun @receiver:DrawableRes Int.getBitmap(opts: BitmapFactory.Options? = null): Bitmap? {
    return BitmapFactory.decodeResource(ContextHolder.instance.context.resources, this, opts)
}

fun @receiver:ColorRes Int.getColor(): Int {
    return ContextCompat.getColor(ContextHolder.instance.context, this)
}

fun @receiver:ColorRes Int.getColorStateList(): ColorStateList? {
    return ContextCompat.getColorStateList(ContextHolder.instance.context, this)
}

/**
 * Converts dp to pixels using the display density and adds 0.5, which stays in the float result;
 * for example, 10f at density 2.0 gives 20.5f.
 */
inline val Float.dp: Float
    get() = TypedValue.applyDimension(
        COMPLEX_UNIT_DIP,
        this,
        ContextHolder.instance.context.resources.displayMetrics
    ) + 0.5f

fun @receiver:DrawableRes Int.getDrawable(): Drawable? {
    return ContextCompat.getDrawable(ContextHolder.instance.context, this)
}

fun @receiver:IntegerRes Int.getInteger(): Int {
    return ContextHolder.instance.context.resources.getInteger(this)
}

/**
 * Like Float.dp, but the sp conversion also applies the user's font scale.
 */
inline val Float.sp: Float
    get() = TypedValue.applyDimension(
        COMPLEX_UNIT_SP,
        this,
        ContextHolder.instance.context.resources.displayMetrics
    ) + 0.5f

fun @receiver:StringRes Int.getString(): String {
    return ContextHolder.instance.context.getString(this)
}

/**
 * JvmName is needed because Int.getString() would also compile to getString(int) on the JVM.
 */
@JvmName("getStringOf")
fun getString(@StringRes resId: Int): String = resId.getString()

fun @receiver:ArrayRes Int.getStringArray(): Array<String> {
    return ContextHolder.instance.context.resources.getStringArray(this)
}

fun @receiver:StringRes Int.getString(vararg formatArgs: Any): String {
    return ContextHolder.instance.context.getString(this, *formatArgs)
}

/**
 * Adds 0.5 before truncating, which rounds positive values to the nearest pixel. For example, 3 at
 * density 1.5 becomes 4.5 + 0.5 = 5.0, which gives 5.
 */
inline val Int.dp: Int
    get() = (TypedValue.applyDimension(
        COMPLEX_UNIT_DIP,
        toFloat(),
        ContextHolder.instance.context.resources.displayMetrics
    ) + 0.5f).toInt()

/**
 * Uses the same rounding as Int.dp, with the sp conversion.
 */
inline val Int.sp: Int
    get() = (TypedValue.applyDimension(
        COMPLEX_UNIT_SP,
        toFloat(),
        ContextHolder.instance.context.resources.displayMetrics
    ) + 0.5f).toInt()
