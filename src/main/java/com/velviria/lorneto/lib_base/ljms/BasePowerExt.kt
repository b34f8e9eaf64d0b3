/*
 * Top-level Kotlin helpers for an Android app: resource lookup, unit conversion, status and
 * navigation bar styling, toasts, keyboard control, span styling, broadcast registration, SVGA
 * playback, and list and paging bookkeeping around SmartRefreshLayout. Every resource, toast and
 * unit-conversion helper reads the context from Launcher.getInstance(), so that context must be
 * ready before any of them is called. Most helpers accept null inputs and do nothing, or return a
 * neutral value, when they get one. The paging helpers form a chain: refreshResultConvertExt turns
 * a request outcome into a type code, refreshPageConvertExt adds the page rollback, and
 * dealRefreshAndLoadingExt turns the code into layout calls and callbacks.
 */
package com.velviria.lorneto.lib_base.ljms

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import cx.Launcher
import java.net.URL
import java.util.Calendar
import oms.mmc.fortunetelling.independent.base.R
import oms.mmc.util.ViewClickListener
import org.json.JSONObject

fun getStringForResExt(resId: Int): String =
    Launcher.getInstance().context.resources.getString(resId)

/**
 * Passes args as one format argument, which may be null, unlike the vararg overload below that
 * spreads several.
 */
fun getStringForResExt(stringID: Int, args: Any?): String =
    Launcher.getInstance().context.resources.getString(stringID, args)

fun getStringForResExt(stringID: Int, vararg args: Any): String =
    Launcher.getInstance().context.resources.getString(stringID, *args)

/**
 * Passing the context theme lets colors that depend on theme attributes resolve.
 */
fun getColorForResExt(colorId: Int): Int =
    Launcher.getInstance().context.resources.getColor(colorId, Launcher.getInstance().context.theme)

/**
 * The !! turns a null drawable into a NullPointerException at the call site instead of returning
 * null.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getDrawableForResExt(drawableId: Int): Drawable =
    Launcher.getInstance().context.resources.getDrawable(
        drawableId,
        Launcher.getInstance().context.theme
    )!!

fun getIntArrayForResExt(resId: Int): IntArray =
    Launcher.getInstance().context.resources.getIntArray(resId)

fun getStringArrayForResExt(resId: Int): Array<String> =
    Launcher.getInstance().context.resources.getStringArray(resId)

/**
 * Any failure returns null: text that is not a JSON object, a null input, a missing key or a value
 * that cannot be read as a string.
 */
fun getDataForJson(jsonData: String?, key: String?): String? {
    return try {
        JSONObject(jsonData).getString(key)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The match is exact and case-sensitive, so null, "Male" or any other value gives false.
 */
fun isManExt(gender: String?): Boolean = gender == "male"

/**
 * Returns 1 for Wi-Fi, 2 for cellular and -1 when there is no active network or it has neither
 * transport. Wi-Fi is checked first, so a network that reports both gives 1.
 */
@SuppressLint("MissingPermission")
fun getNetStateExt(context: Context): Int {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    connectivityManager?.let {
        val net = it.getNetworkCapabilities(it.activeNetwork)
        if (net?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            return 1
        } else if (net?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
            return 2
        }
    }
    return -1 // 没有网
}

fun setNavColorExt(activity: Activity?, color: Int) {
    activity?.window?.navigationBarColor = color
}

/**
 * Reads the platform dimension from system resources rather than the app's, and returns it in
 * pixels.
 */
fun getStatusBarHeightExt(): Int {
    val resources: Resources = Resources.getSystem()
    val resourceId: Int =
        resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * With a null activity no window is found and nothing changes. Otherwise only the light status bar
 * flag is set or cleared.
 */
fun setStatusBarLightModeExt(activity: Activity?, isLightMode: Boolean) {
    var decorFitsSystemWindows = false
    var window: Window? = null
    if (activity is Activity) {
        window = activity.window
    }
    if (window != null) {
        decorFitsSystemWindows = true
    }
    if (decorFitsSystemWindows) {
        val decorView = window!!.decorView
        decorView?.apply {
            val systemUiVisibility = systemUiVisibility
            // OR with the flag sets it; AND with its inverse clears it; every other visibility
            // flag is kept in both cases.
            this.systemUiVisibility =
                if (isLightMode) systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Lets content draw under a transparent status bar, then paints a bar-height view in the content
 * frame to show the color. Any exception is printed and the call has no further effect.
 */
fun setStatusBarColorExt(activity: Activity, color: Int) {
    try {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // keeps only the light status bar flag of the current state
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The bar itself is transparent because the tagged view below supplies the visible color.
        window.statusBarColor = Color.TRANSPARENT
        val parent = activity.findViewById<View>(android.R.id.content) as ViewGroup
        // The tag lookup lets repeated calls reuse one view instead of adding a new one each time.
        val statusView = parent.findViewWithTag<View>("TAG_STATUS_BAR")
        if (statusView != null) {
            // A bar view hidden earlier with GONE is shown again before it is recolored.
            if (statusView.visibility == View.GONE) {
                statusView.visibility = View.VISIBLE
            }
            statusView.setBackgroundColor(color)
        } else {
            val statusBarView = View(activity)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeightExt()
            )
            statusBarView.layoutParams = lp
            statusBarView.setBackgroundColor(color)
            statusBarView.tag = "TAG_STATUS_BAR"
            parent.addView(statusBarView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Rounds half up for positive values, for example 10sp at scaledDensity 2.75 gives 27.5 + 0.5 =
 * 28px.
 */
fun sp2pxExt(spValue: Float): Int {
    val fontScale: Float = Launcher.getInstance().context.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

/**
 * The inverse of sp2pxExt with the same rounding, so 28px at 2.75 gives 10.18 + 0.5, truncated to
 * 10sp.
 */
fun px2spExt(pxValue: Float): Int {
    val fontScale: Float = Launcher.getInstance().context.resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}

/**
 * Example: 16dp at density 3.0 gives 48.5, truncated to 48px.
 */
fun dp2pxExt(dpValue: Float): Int {
    val scale: Float = Launcher.getInstance().context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

fun px2dpExt(pxValue: Float): Int {
    val scale: Float = Launcher.getInstance().context.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * Only the first occurrence of target is styled. The indices come from source but go onto text, so
 * both must hold the same characters.
 */
fun setSpanExt(text: SpannableString, what: Any, source: String, target: String, flag: Int): SpannableString {
    val startIndex = source.indexOf(target)
    if (startIndex != -1) { // 确定字符串在源字符串中能找到，存在
        val endIndex = startIndex + target.length
        text.setSpan(what, startIndex, endIndex, flag)
    }
    return text
}

/**
 * roundNum is in dp and is converted on each outline pass, so the corners follow the view's
 * current width and height.
 */
fun setRoundExt(view: View?, roundNum: Float) {
    try {
        view?.let {
            it.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    view?.let {
                        outline?.setRoundRect(0, 0, view.width, view.height, dp2pxExt(roundNum).toFloat())
                    }
                }
            }
        }
        // Without clipToOutline the outline would only shape shadows and the content would not be
        // cut to the rounded corners.
        view?.clipToOutline = true
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns true whenever the package manager returns info for pkgName, meaning that package is
 * installed and visible to this app. A not-found exception is caught and gives false, as do null
 * inputs.
 */
fun checkIsInstantApk(context: Context?, pkgName: String?): Boolean {
    context?.let {
        if (pkgName != null) {
            try {
                it.packageManager?.getPackageInfo(pkgName, PackageManager.GET_GIDS)?.let {
                    return true
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
    return false
}

/**
 * Compares only year, month and day against oldDate, or against the current time when oldDate is
 * null. A null receiver is never the current day.
 */
fun Calendar?.isCurDayExt(oldDate: Calendar? = null): Boolean {
    val curDay = oldDate ?: Calendar.getInstance()
    return if (this == null) {
        false
    } else {
        this.let {
            it[Calendar.YEAR] == curDay[Calendar.YEAR] && it[Calendar.MONTH] == curDay[Calendar.MONTH] && it[Calendar.DAY_OF_MONTH] == curDay[Calendar.DAY_OF_MONTH]
        }
    }
}

/**
 * Every view gets its own listener, and all of them run the same block.
 */
fun dealClickMultiExt(views: MutableList<View>?, block: () -> Unit) {
    views?.let {
        it.forEach { view ->
            dealClickExt(view, block)
        }
    }
}

/**
 * Reified T allows the is check at run time. Returns the index of the first matching item, or null
 * when none match.
 */
inline fun <reified T> findListItemTypeForPositionExt(itemList: List<Any?>): Int? {
    itemList.forEachIndexed { index, any ->
        if (any is T) {
            return index
        }
    }
    return null
}

fun<T> checkIsNullGoExt(any: T?, block: (T) -> Unit) {
    any?.let {
        block(it)
    }
}

/**
 * Shrinks the image by bitmapScale and blurs the smaller copy, which is also faster. For example,
 * 1000x500 at 0.3 becomes 300x150. The returned bitmap keeps that reduced size, so callers that
 * need full size must scale it back.
 */
fun blurBimaotmapExt(context: Context?, image: Bitmap, blurRadius: Float, bitmapScale: Float = 0.3f): Bitmap? {
    val inBitmap = Bitmap.createScaledBitmap(image, Math.round(image.width * bitmapScale), Math.round(image.height * bitmapScale), false)
    val outBitmap = Bitmap.createBitmap(inBitmap)
    val rs = RenderScript.create(context)
    try {
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outBitmap)
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25 only.
        theIntrinsic.setRadius(blurRadius)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        // The intrinsic writes into the tmpOut allocation, so the pixels must be copied back into
        // outBitmap before it is returned.
        tmpOut.copyTo(outBitmap)
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
    } finally {
        // The RenderScript context is destroyed in finally, so it is released even if a blur step
        // throws.
        rs.destroy()
    }
    return outBitmap
}

/**
 * Builds an action JSON with code "102" and the URL as its content.
 */
fun createSkipUrlActionExt(url: String): String {
    return """{"action":"102","actioncontent":"$url"}"""
}

/**
 * The inner module JSON becomes one escaped string value of actioncontent, not a nested object.
 * The data parameter defaults to an empty string.
 */
fun createSkipModuleActionExt(moduleName: String, data: String = ""): String {
    return """{"action":"110","actioncontent":"{\"modulename\":\"$moduleName\",\"data\":\"$data\"}"}"""
}

/**
 * Replaces any click listener already set on the view, and block runs from onSafeClick.
 */
fun dealClickExt(view: View?, block: () -> Unit) {
    view?.let {
        it.setOnClickListener(object : ViewClickListener() {
            override fun onSafeClick(v: View?) {
                block()
            }
        })
    }
}

/**
 * Compares this activity's class name with the top activity of the first task returned by
 * getRunningTasks(1). An empty result, a null top activity or any exception gives false.
 */
fun checkIsTopActivityExt(activity: Activity?): Boolean {
    if (activity != null) {
        try {
            val topactivityName = activity.javaClass.name
            (activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.let {
                it.getRunningTasks(1)?.let {
                  if (it.isNotEmpty()) {
                      if (it[0]?.topActivity?.className == topactivityName) {
                          return true
                      }
                  }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    return false
}

/**
 * A negative index passes the size check and throws, and the catch turns that into null.
 */
fun <T> getListItemExt(list: List<T>?, index: Int): T? {
    try {
        if (list?.isNotEmpty() == true && list.size > index) {
            return list[index]
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Checks both bounds up front, so out-of-range and null inputs return null without throwing.
 */
fun <T> getArrayItemExt(array: Array<T>?, index: Int): T? {
    if (array?.isNotEmpty() == true && index >= 0 && array.size > index) {
        return array[index]
    }
    return null
}

/**
 * Null or empty text shows nothing.
 */
fun showToastExt(text: String?, isLongLength: Boolean = false) {
    text?.let {
        if (it.isNotEmpty()) {
            Toast.makeText(Launcher.getInstance().context, text, (if(isLongLength)Toast.LENGTH_LONG else Toast.LENGTH_SHORT)).show()
        }
    }
}

/**
 * Unlike the text overload, there is no emptiness check here, and a bad id fails while the string
 * is looked up.
 */
fun showToastExt(textId: Int, isLongLength: Boolean = false) {
    Toast.makeText(Launcher.getInstance().context, getStringForResExt(textId), (if(isLongLength)Toast.LENGTH_LONG else Toast.LENGTH_SHORT)).show()
}

/**
 * block runs only when checkIsTopActivityExt confirms this activity is on top.
 */
fun showDialogTopActivityCheckExt(activity: Activity?, block: () -> Unit) {
    if (checkIsTopActivityExt(activity)) {
        block()
    }
}

/**
 * Splits on the literal separator, not a regex. Example: "a,,b" with "," gives [a, "", b], while
 * null or empty text gives an empty list.
 */
fun stringToListExt(text: String?, jointFormat: String): MutableList<String>
{
    val list = mutableListOf<String>()
    try {
        if (text?.isNotEmpty() == true) {
            list.addAll(text.split(jointFormat))
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return list
}

/**
 * Uses let instead of ?.let so a null receiver reaches the check. Null, non-Activity contexts and
 * finishing activities all count as finished.
 */
fun Context?.isFinishExt():Boolean = (this as? Activity).let { it == null || it.isFinishing }


/**
 * Color.parseColor throws on a null or unrecognized string; the exception is caught and the
 * current color stays.
 */
fun TextView?.setColorStrTextExt(colorStr: String?) {
    this?.let {
        try {
            setTextColor(Color.parseColor(colorStr))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Colors only the first occurrence of changeTextStr, makes it clickable and optionally resizes it.
 * Without a match the plain text is set.
 */
fun TextView?.setColorTextClickExt(allTextStr: String, changeTextStr: String, colorId: Int, changeSize: Float? = null, block: ((view: View) -> Unit)? = null) {
    this?.let {
        if (changeTextStr.isEmpty() || !allTextStr.contains(changeTextStr)) { //内容为空
            setText(allTextStr)
            return@let
        }
        val start = allTextStr.indexOf(changeTextStr)
        val end = start + changeTextStr.length
        val style = SpannableString(allTextStr)
        val click = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // colorId is written directly into the paint, so callers pass a color value, not a
                // resource id.
                ds.color = colorId
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                block?.invoke(widget)
            }
        }
        // changeSize is in dp and goes through dp2pxExt, because AbsoluteSizeSpan with one
        // argument takes pixels.
        style.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        changeSize?.let {
            style.setSpan(
              AbsoluteSizeSpan(dp2pxExt(changeSize)), start, end,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A transparent highlight hides the tint that would otherwise flash on the pressed span.
        highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
        text = style
        // ClickableSpan receives touches only when a LinkMovementMethod is installed.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Same styling as setColorTextClickExt, but for several phrases at once, all sharing one color,
 * size and click block.
 */
fun TextView?.setColorMultiTextClickExt(allTextStr: String, changeTextStrList: MutableList<String>?, colorId: Int, changeSize: Float? = null, block: ((view: View) -> Unit)? = null) {
    this?.let {
        if (changeTextStrList.isNullOrEmpty()) { //内容为空
            setText(allTextStr)
            return@let
        }
        val style = SpannableString(allTextStr)
        changeTextStrList.forEach {
            // Empty phrases and phrases not in the text are skipped, and only the first occurrence
            // of each phrase is styled.
            if (it.isNotEmpty() && allTextStr.contains(it)) {
                val start = allTextStr.indexOf(it)
                val end = start + it.length
                val click = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = colorId
                    }

                    override fun onClick(widget: View) {
                        block?.invoke(widget)
                    }
                }
                style.setSpan(click, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                changeSize?.let {
                    style.setSpan(
                        AbsoluteSizeSpan(dp2pxExt(changeSize)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
        text = style
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * 获取字符串
 */
fun getTextHtoVExt(
        strText: String?,
        format: String = "\n",
        spaceStr: String = ""
): String {
    // Turns lines into columns: character i of every line becomes output row i, and shorter lines
    // are padded with spaces. Example: "ab\ncde" gives "ac\nbd\n e"; with spaceStr "-" it gives
    // "a-c\nb-d\n -e".
    if (strText.isNullOrEmpty())  return ""
    var rtnStr = ""
    try {
        // format is compiled as a regex, so characters such as "." or "|" act as patterns, not
        // literal text.
        val strArray: Array<String> = strText.split(format.toRegex()).toTypedArray()
        val strSize = strArray.size
        val strLineText = Array<CharArray?>(strSize) {null}
        var colSize = 0
        // 多行数据
        for (i in 0 until strSize) {
            val cTemp: Int = strArray[i].length
            if (cTemp > colSize) {
                colSize = cTemp
            }
            strLineText[i] = strArray[i].toCharArray()
        }
        // 不足补充空格
        for (i in 0 until colSize) {
            for (j in 0 until strSize) {
                strLineText[j]?.let {
                    var cTemp = ' '
                    // 多行，字符数不够，空格填充
                    if (i < it.size) cTemp = it[i]
                    rtnStr = "$rtnStr$cTemp"
                    // spaceStr goes only between columns, never after the last line's character.
                    if (j < strSize - 1) {
                        rtnStr = "$rtnStr$spaceStr"
                    }
                }
            }
            // 换行
            if (i != colSize - 1) {
                rtnStr = "$rtnStr\n"
            }
        }
        return rtnStr
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return rtnStr
}

/**
 * Nothing happens when either argument is null.
 */
fun unRegisterBroadcastReceiverExt(context: Context?, receiver: BroadcastReceiver?) {
    receiver?.let { context?.unregisterReceiver(it) }
}

fun unRegisterLocalBroadcastReceiverExt(context: Context?, receiver: BroadcastReceiver?) {
    receiver?.let { if (context != null) LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
}

fun sendBroadcastExt(context: Context?, intent: Intent) {
    context?.sendBroadcast(intent)
}

/**
 * A null context sends nothing.
 */
fun sendLocalBroadcastExt(context: Context?, intent: Intent) {
    context?.let { LocalBroadcastManager.getInstance(context).sendBroadcast(intent) }
}

fun registerBroadcastReceiverExt(context: Context?, intentFilter: IntentFilter, receiveCallback: (context: Context?, intent: Intent?) -> Unit): BroadcastReceiver? {
    return object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            receiveCallback(p0, p1)
        }
    }.also {
        // RECEIVER_NOT_EXPORTED from API 33, and before it a signature permission that only this app
        // holds, keep broadcasts from other apps from reaching this receiver. The receiver is returned
        // even when context is null and nothing was registered.
        if (Build.VERSION.SDK_INT >= 33) {
            context?.registerReceiver(it, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(it, intentFilter, "${context.packageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }
    }
}

/**
 * The receiver is returned even when context is null and nothing was registered, so the caller can
 * hold it for unRegisterLocalBroadcastReceiverExt.
 */
fun registerLocalBroadcastReceiverExt(context: Context?, intentFilter: IntentFilter, receiveCallback: (context: Context?, intent: Intent?) -> Unit): BroadcastReceiver? {
    return object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            receiveCallback(p0, p1)
        }
    }.also { receiver ->
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(receiver, intentFilter) }
    }
}

fun openToActionExt(context: Context?, action: String?) {
    context?.let {
        action?.let {
            try {
                JSONObject(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Example: a load-more call (isRefresh false) with page size 20 that returns 12 items gives 3,
 * while 20 items give 2.
 */
fun refreshResultConvertExt(isRefresh: Boolean, size: Int, result: List<*>?): Int {
    return result?.let { if (isRefresh) { if(it.isEmpty()) 0 else 1 } else { if(it.size < size) 3 else 2 } } ?: if(isRefresh) -1 else -2 //-2加载更多错误，-1刷新错误。0刷新取空，1刷新完成。2加载成功，3加载缺损
}

/**
 * On success the page number passes through unchanged. On a null result, a refresh reports page 1
 * and a load-more reports pages - 1, so a failed page 3 is retried as page 3 after the caller
 * increments it back.
 */
fun <T>refreshPageConvertExt(isRefresh: Boolean, pages: Int, pageSize: Int, result: List<T>?, errMsg: String?, convertCallback: (refreshType: Int, pages: Int, result: List<T>?, msg: String?) -> Unit) {
    result?.let {
        convertCallback(refreshResultConvertExt(isRefresh, pageSize, result), pages, result,null)
    } ?: kotlin.run {
        convertCallback(refreshResultConvertExt(isRefresh, pageSize, result), if(isRefresh)1 else pages - 1, null, errMsg)
    }
}

/**
 * Returns the page to keep. Only a failed load-more, where isResult is false, rolls it back by
 * one. Page 1 always just finishes the refresh.
 */
fun dealRefreshLoadPageExt(isResult: Boolean, smartRefreshLayout: SmartRefreshLayout?, page: Int, pageSize: Int, result: List<Any?>?): Int {
    if (page == 1) {
        smartRefreshLayout?.finishRefresh()
    } else {
        if(isResult) {
            if (result == null) {
                smartRefreshLayout?.finishLoadMore(true)
            } else if (result.size < pageSize) {
                smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else smartRefreshLayout?.finishLoadMore(true)
        } else {
            smartRefreshLayout?.finishLoadMore(false)
            return page - 1
        }
    }
    return page
}

/**
 * Consumes the codes from refreshResultConvertExt. The load-more error -2 is passed to stateBlock
 * as state 1, and every branch passes isNoNext as true. Codes outside -2 to 3 do nothing.
 */
fun <T>dealRefreshAndLoadingExt(type: Int, smartRefreshLayout: SmartRefreshLayout?, result: List<T>?, msg: String?, dataBlock: ((isLoading: Boolean, result: List<T>?) -> Unit)? = null, stateBlock: ((type: Int, msg: String?, isNoNext: Boolean) -> Unit)? = null){
    when(type) {
        -2->{
            stateBlock?.invoke(1, null,true)
            smartRefreshLayout?.finishLoadMore(false)
        }
        -1->{
            smartRefreshLayout?.finishRefresh(false)
            stateBlock?.invoke(-1, msg,true)
        }
        // An empty refresh still finishes successfully and hands the empty result to dataBlock
        // with isLoading false.
        0->{
            smartRefreshLayout?.finishRefresh(true)
            stateBlock?.invoke(0, null,true)
            dataBlock?.invoke(false, result)
        }
        1->{
            smartRefreshLayout?.finishRefresh(true)
            stateBlock?.invoke(1, null,true)
            dataBlock?.invoke(false, result)
        }
        // Load-more codes 2 and 3 pass isLoading true so dataBlock appends rather than replaces.
        // Code 3 also tells the layout there is no more data.
        2->{
            stateBlock?.invoke(1, null,true)
            smartRefreshLayout?.finishLoadMore(true)
            dataBlock?.invoke(true, result)
        }
        3->{
            stateBlock?.invoke(1, null,true)
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            dataBlock?.invoke(true, result)
        }
    }
}

/**
 * startStr goes before every element, and the separator follows each non-last element only when it
 * is non-empty. Example: ["a","","b"] with "," and "#" gives "#a,##b".
 */
fun arrayJointToStringExt(array: Array<String>?, jointFormat: String, startStr: String = ""): String {
    val rtnStr = StringBuffer()
    array?.let { strArray ->
        strArray.forEachIndexed { index, it1 ->
            if (index != strArray.size - 1) {
                rtnStr.append(startStr)
                rtnStr.append(it1)
                if (it1.length > 0) {
                    rtnStr.append(jointFormat)
                }
            } else {
                rtnStr.append(startStr)
                rtnStr.append(it1)
            }
        }
    }
    return rtnStr.toString()
}

/**
 * The same joining rule as arrayJointToStringExt, applied to a nullable list receiver.
 */
fun List<String>?.listJointToStringExt(jointFormat: String, startStr: String = ""): String {
    val rtnStr = StringBuffer()
    this?.let {
        it.forEachIndexed { index, s ->
            if (index != it.size - 1) {
                rtnStr.append(startStr)
                rtnStr.append(s)
                if (s.length > 0) {
                    rtnStr.append(jointFormat)
                }
            } else {
                rtnStr.append(startStr)
                rtnStr.append(s)
            }
        }
    }
    return rtnStr.toString()
}

/**
 * The shared parser is initialized with this context before each decode. Decode errors are
 * ignored, so the view keeps whatever it showed before.
 */
fun playSVGAExt(context: Context?, url: String, svgAImageView: SVGAImageView) {
    context?.let {
        if (url.isNotEmpty()) {
            try {
                SVGAParser.shareParser().init(it)
                SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCallback {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgAImageView.setVideoItem(videoItem)
                        svgAImageView.startAnimation()
                    }
                    override fun onError() {}
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Decodes resName from the app assets, with the same init and the same silent error handling as
 * playSVGAExt.
 */
fun playSVGAResExt(context: Context?, resName: String, svgAImageView: SVGAImageView) {
    context?.let {
        if (resName.isNotEmpty()) {
            try {
                SVGAParser.shareParser().init(it)
                SVGAParser.shareParser().decodeFromAssets(resName, object : SVGAParser.ParseCallback {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgAImageView.setVideoItem(videoItem)
                        svgAImageView.startAnimation()
                    }
                    override fun onError() {}
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun hideKeyboardExt(view: View?) {
    try {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view?.windowToken, 0)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * When nothing has focus, a new unattached view supplies the window token.
 */
fun hideKeyboardExtForActivity(activity: Activity?) {
    try {
        if (activity != null) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow((activity.currentFocus?: View(activity)).windowToken, 0)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Focus is requested first so the view is the input target when showSoftInput runs.
 */
fun showKeyboardExt(view: View?) {
    try {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            view?.requestFocus()
            showSoftInput(view, 0)
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
