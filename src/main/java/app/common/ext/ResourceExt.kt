/*
 * Reads resources through the application object from Utils.getApp(), so each helper can be called
 * without a Context. Drawables and colors are resolved against that application's theme.
 */
package app.common.ext

import android.annotation.SuppressLint
import android.content.res.AssetFileDescriptor
import android.graphics.drawable.Drawable
import com.velviria.almanac.utils.Utils

/**
 * Desc: 通用扩展方法
 */

/// 获取Raw下文件
fun getRawFileExt(resName: Int): AssetFileDescriptor? {
    return Utils.getApp().resources.openRawResourceFd(resName)
}

/// 【Dimens】获取dimens.xml下尺寸
fun getDimensForResExt(dimensId: Int): Int {
    return Utils.getApp().resources.getDimensionPixelSize(dimensId)
}

/// 【Drawable】获取drawable.png
@SuppressLint("UseCompatLoadingForDrawables", "ObsoleteSdkInt")
fun getDrawableForResExt(drawableId: Int): Drawable {
    // The !! turns a null drawable into a NullPointerException instead of returning null.
    return Utils.getApp().resources.getDrawable(drawableId, Utils.getApp().theme)!!
}

/// 【Color】获取Color.xml下颜色
fun getColorForResExt(colorId: Int): Int {
    return Utils.getApp().resources.getColor(colorId, Utils.getApp().theme)
}

/// 【String】获取String.xml下值
fun getStringForResExt(stringID: Int): String = Utils.getApp().resources.getString(stringID)

/**
 * This extension and the top-level getStringForResExt(Int) both compile to a static method taking
 * an int, so the JVM name keeps them from clashing.
 */
@JvmName("getStringForResIdExt")
fun Int.getStringForResExt(): String = getStringForResExt(this)

/// 【String】获取String.xml下字符串对应key的值
fun getStringForResExt(stringID: Int, vararg args: Any): String =
    Utils.getApp().resources.getString(stringID, *args)

/// 【String】获取String.xml下字符串对应key的值
fun getStringForResExt(stringID: Int, formatArgs: Any?): String =
    Utils.getApp().resources.getString(stringID, formatArgs)

/// 【String[]】获取字符串数组string.xml下
fun getStringArrayForResExt(arrayID: Int): Array<String> = Utils.getApp().resources.getStringArray(arrayID)

/// 【Int[]】获取整形数组Int.xml下
fun getIntArrayForResExt(arrayID: Int): IntArray = Utils.getApp().resources.getIntArray(arrayID)
