/*
 * Converts dp and sp sizes to pixels with TypedValue.applyDimension. It always reads the
 * system-wide display metrics from Resources.getSystem(), not the resources of any Context.
 */
package app.almanac.util2

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp转px
 * 使用方法：5f.dp
 */
val Float.dp: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // toInt() truncates rather than rounds: 5f at density 2.75 gives 13.75, so the result is
        // 13.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics).toInt()
    }

/**
 * sp转px
 * 使用方法：10f.sp
 */
val Float.sp: Float
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Unlike the other three conversions, this one keeps the unrounded Float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, displayMetrics)
    }

val Int.dp: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics).toInt()
    }

val Int.sp: Int
    get() {
        val displayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), displayMetrics).toInt()
    }
