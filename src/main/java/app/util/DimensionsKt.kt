/*
 * Extension properties converting dp and sp values to pixels with the system display metrics; dp
 * results and Int.sp are truncated toward zero, while Float.sp keeps the fractional pixel value.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Int
	get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
		this, Resources.getSystem().displayMetrics).toInt()


val Float.sp: Float
	get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
		this, Resources.getSystem().displayMetrics)

val Int.dp: Int
	get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
		this.toFloat(), Resources.getSystem().displayMetrics).toInt()

val Int.sp: Int
	get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
		this.toFloat(), Resources.getSystem().displayMetrics).toInt()
