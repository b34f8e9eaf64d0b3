/*
 * Reads screen size and converts between dp and px using the system display metrics.
 */
package app.util

import android.content.res.Resources

object ScreenUtils2
{
	fun getWindowWidth(): Int {
		return Resources.getSystem().displayMetrics.widthPixels
	}

	fun getWindowHeight(): Int {
		return Resources.getSystem().displayMetrics.heightPixels
	}

	fun px2dp(pxValue: Int): Int {
		val scale = Resources.getSystem().displayMetrics.density
		// Adding 0.5 before truncation rounds positive values: 3 px at density 2 gives 1.5 + 0.5,
		// which becomes 2.
		return (pxValue / scale + 0.5f).toInt()
	}

	fun dp2px(dpValue: Float): Int {
		val scale = Resources.getSystem().displayMetrics.density
		return (dpValue * scale + 0.5f).toInt()
	}
}
