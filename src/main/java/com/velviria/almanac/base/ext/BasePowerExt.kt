/*
 * Top-level helpers and extensions for the app's UI code, covering text spans, system bars,
 * resource lookups, unit conversion, paging results, local broadcasts, toasts and small date and
 * string utilities. No helper keeps fields of its own, and most resource-based helpers read
 * through Utils.getApp(), so they use the application's resources and theme rather than an
 * activity's. The paging helpers form one chain: refreshResultConvertExt turns a page result into
 * a status code, refreshPageConvertExt hands that code and the page to use next to a callback, and
 * dealRefreshStatusExt closes the SmartRefreshLayout for that code. The span helpers share
 * dp2pxExt for sizes and getColorForResExt for colors.
 */
package com.velviria.almanac.base.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.luck.picture.lib.entity.LocalMedia
import com.velviria.almanac.base.R
import com.velviria.almanac.base.util.ImageLoaderImpl
import app.util4.DateFormatUtils
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.utils.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.luck.picture.lib.basic.PictureSelector
import java.util.Calendar
import java.util.Date
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener as ExternalPreviewListener
import oms.mmc.util.ChineseConvert
import oms.mmc.util.ViewClickListener
import app.almanac.util3.ToastUtils

/**
 * kotlin 扩展
 */

fun String.translate(): String {
    // LocaleManager.LANGUAGECODE is compared as a number: values of 2 or more return the text
    // unchanged, and smaller values pass it through ChineseConvert.complToSimple.
    val language = LocaleManager.LANGUAGECODE
    return if (language >= 2) {
        this
    } else {
        // After the conversion one character is replaced with another; if the conversion returns
        // null, the original text is returned.
        ChineseConvert.complToSimple(this)?.replace("鬥", "斗") ?: this
    }
}

/**
 * 创建跳转外部模块的action字符串
 */
fun createSkipModuleActionExt(moduleName: String, data: String = ""): String {
    // Builds a JSON object whose actioncontent is itself a JSON string with escaped quotes; for
    // example, moduleName "m" with the default data gives
    // {"action":"110","actioncontent":"{\"modulename\":\"m\",\"data\":\"\"}"}. The values are
    // inserted as they are, without escaping.
    return "{\"action\":\"110\",\"actioncontent\":\"{\\\"modulename\\\":\\\"$moduleName\\\",\\\"data\\\":\\\"$data\\\"}\"}"
}

/**
 * 创建跳转网络链接模块的action字符串
 */
fun createSkipUrlActionExt(url: String): String {
    // Unlike the module form, the url is placed directly as the actioncontent string value.
    return "{\"action\":\"102\",\"actioncontent\":\"$url\"}"
}

/**
 * 设置某个view的背景圆角
 */
fun setRoundExt(mView: View?, radius: Float) {
    // The outline is computed on each getOutline call from the view's current width and height, so
    // it follows later size changes; radius is given in dp and converted to px.
    mView?.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            view?.let {
                outline?.setRoundRect(
                    0, 0, view.width, view.height, dp2pxExt(radius).toFloat()
                )
            }
        }
    }
    // Without clipToOutline the outline only shapes shadows, and the content would not be clipped
    // to the rounded corners.
    mView?.clipToOutline = true
}

fun View.getFragment(): Fragment? {
    // findFragment throws when the view is not inside a fragment's view hierarchy; that case is
    // turned into null.
    return try {
        findFragment()
    } catch (e: Throwable) {
        null
    }
}

fun View.getActivity(): Activity? {
    return ToastUtils.getActivity(context)
}

fun Context.getActivity(): Activity? = ToastUtils.getActivity(this)

/**
 * 设置点击事件
 */
fun dealClickExt(view: View?, block: () -> Unit) {
    // The block runs from ViewClickListener.onSafeClick, not from a plain onClick, and replaces
    // any listener set on the view before.
    view?.setOnClickListener(object : ViewClickListener() {
        override fun onSafeClick(v: View?) {
            block()
        }
    })
}

/**
 * Both forms compile to a static dealClickExt(View, Function0) method, so the extension needs a
 * different JVM name to avoid a signature clash.
 */
@JvmName("dealViewClickExt")
fun View?.dealClickExt(block: () -> Unit) = dealClickExt(this, block)

/**
 * 获取状态栏高度-px
 */
fun getStatusBarHeightExt(): Int {
    // Reads the platform "android" package through the system Resources, so no app context is
    // needed; if the dimen is not found the identifier is 0 and the lookup throws.
    val resources = Resources.getSystem()
    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(identifier)
}

/**
 * 设置状态栏字体颜色
 */
fun setStatusBarLightModeExt(activity: Activity?, isLightMode: Boolean) {
    val window: Window = activity?.window ?: return
    val decorView: View = window.decorView ?: return
    var systemUiVisibility = decorView.systemUiVisibility ?: return
    // Only the light-status-bar bit is set or cleared; all other visibility flags keep their
    // current values.
    systemUiVisibility = if (isLightMode) {
        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    decorView.systemUiVisibility = systemUiVisibility
}

/**
 * 强制设置状态栏颜色  【颜色值】
 */
fun setStatusBarColorExt(activity: Activity, color: Int) {
    // Any exception is only printed, so a failure leaves the window partly configured.
    try {
        val window: Window = activity.window
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        //只保留浅色状态栏标志，并让布局延伸到状态栏下方
        var flag = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // All earlier flags except light-status-bar are dropped, and stable plus fullscreen layout
        // let content draw under the transparent status bar.
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = Color.TRANSPARENT   //设置为透明色
        //添加假的状态栏到内容布局，颜色任意
        val mContentView = activity.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        // The tag lets repeat calls reuse one fake bar instead of adding another view each time.
        val mFalseStatusBarView = mContentView.findViewWithTag<View?>("TAG_STATUS_BAR")
        if (mFalseStatusBarView != null) {
            if (mFalseStatusBarView.visibility == View.GONE) {
                mFalseStatusBarView.visibility = View.VISIBLE
            }
            mFalseStatusBarView.setBackgroundColor(color)

        } else {
            // The fake bar is full width and as tall as the system status bar, and it is added as
            // the last child of the content view.
            val lp = ViewGroup.LayoutParams.MATCH_PARENT
            val ph = getStatusBarHeightExt()
            val headerLp = ViewGroup.LayoutParams(lp, ph)
            val mStatusBarView = View(activity)
            mStatusBarView.layoutParams = headerLp
            mStatusBarView.setBackgroundColor(color)
            mStatusBarView.tag = "TAG_STATUS_BAR"
            mContentView.addView(mStatusBarView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//设置导航栏颜色
fun setNavColorExt(activity: Activity?, color: Int) {
    val window = activity?.window ?: return
    window.navigationBarColor = color
}


/**
 * 获取资源颜色
 */
fun getColorForResExt(colorId: Int): Int {
    // Uses the application theme, so theme attributes set only on an activity are not applied.
    return Utils.getApp().resources.getColor(colorId, Utils.getApp().theme)
}

/**
 * 获取资源Drawable
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun getDrawableForResExt(drawableId: Int): Drawable {
    // The !! turns a null drawable into a NullPointerException instead of returning null.
    return Utils.getApp().resources.getDrawable(drawableId, Utils.getApp().theme)!!
}

/**
 * 获取资源StringArray
 */
fun getStringArrayForResExt(resId: Int): Array<String> {
    return Utils.getApp().resources.getStringArray(resId)
}

/**
 * 获取资源IntArray
 */
fun getIntArrayForResExt(resId: Int): IntArray {
    return Utils.getApp().resources.getIntArray(resId)
}

/**
 * 获取资源String
 */
@Suppress("DEPRECATION")
fun getStringForResExt(resId: Int): String {
    return Utils.getApp().resources.getString(resId)
}


/**
 * 获取资源String
 */
@Suppress("DEPRECATION")
fun getStringForResExt(stringID: Int, args: Any?): String {
    // A call with exactly one format argument resolves to this overload instead of the vararg one,
    // and the value is passed as a single format argument.
    return Utils.getApp().resources.getString(stringID, args)
}

/**
 * 获取资源String
 */
@Suppress("DEPRECATION")
fun getStringForResExt(stringID: Int, vararg args: Any): String {
    return Utils.getApp().resources.getString(stringID, *args)
}

/**
 * 设置TextView 左边的图标，其余三边的图标不变
 */
fun TextView.setLeftDrawableWithRes(context: Context, drawableId: Int) {
    // compoundDrawables is ordered left, top, right, bottom, so indexes 1 to 3 keep the other
    // three sides.
    val drawables = compoundDrawables
    val left = androidx.core.content.ContextCompat.getDrawable(context, drawableId)
    // setCompoundDrawables uses each drawable's own bounds, so intrinsic bounds must be set first.
    // A missing resource yields null, which clears the left icon.
    left?.setBounds(0, 0, left.intrinsicWidth, left.intrinsicHeight)
    setCompoundDrawables(left, drawables[1], drawables[2], drawables[3])
}

/**
 * 更改TextView 里面的部分内容字体颜色
 */
fun TextView.matchingColor(matchingStr: String?, @ColorInt matchingColor: Int): TextView {
    if (this.text.isEmpty() || matchingStr.isNullOrEmpty()) {
        return this
    }
    // The builder copies the current text with its spans, so earlier styling is kept.
    val styledText: SpannableStringBuilder = SpannableStringBuilder(this.text)
    var textPosition = text.indexOf(matchingStr)
    while (textPosition != -1) {
        styledText.setSpan(
            ForegroundColorSpan(matchingColor),
            textPosition,
            textPosition + matchingStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The search resumes after the end of the previous match, so matches never overlap: "abab"
        // with "ab" colors 0..2 and 2..4, while "aaa" with "aa" colors only 0..2.
        textPosition = text.indexOf(matchingStr, textPosition + matchingStr.length)
    }
    text = styledText
    return this
}

fun TextView.setMatchingColorText(
    @StringRes text: Int,
    matchingStr: String?,
    @ColorInt matchingColor: Int
): TextView {
    // The resource is formatted with matchingStr as its argument, or an empty string if it is
    // null; in the null case matchingColor then returns without coloring.
    this.text = context.getString(text, matchingStr ?: "")
    matchingColor(matchingStr, matchingColor)
    return this
}

/**
 * 处理改变布局可见性
 */
fun dealViewVisibilityExt(list: List<View?>?, visibility: Int) {
    list?.forEach {
        it?.visibility = visibility
    }
}

/**
 * 隐藏键盘
 */
fun hideKeyboardExt(view: View?) {
    val imm =
        view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * 显示键盘
 */
fun showKeyboardExt(view: View?) {
    val imm =
        view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (imm != null) {
        // Focus is requested first because showSoftInput targets the view that has focus.
        view?.requestFocus()
        imm.showSoftInput(view, 0)
    }
}

/**
 * 获取列表中第一个T类型item的位置
 */
inline fun <reified T> findListItemTypeForPositionExt(itemList: List<Any>): Int? {
    // reified makes the `is T` check work at runtime, and the return inside the inline lambda
    // exits the whole function with the first match.
    itemList.forEachIndexed { index, item ->
        if (item is T) {
            return index
        }
    }
    return null
}

/**
 * 刷新/加载结果的状态码：-2 加载更多失败，-1 刷新失败，0 刷新为空，1 刷新完成，2 加载成功，3 加载到最后一页
 */
fun refreshResultConvertExt(isRefresh: Boolean, size: Int, result: List<*>?): Int {
    // Example with size 20: a load-more result of 12 items gives 3, and 20 items give 2. A refresh
    // that returns an empty list gives 0, and a null result gives -1 for refresh or -2 for load
    // more.
    return result?.let { if (isRefresh) { if (it.isEmpty()) 0 else 1 } else { if (it.size < size) 3 else 2 } } ?: if (isRefresh) -1 else -2
}

/**
 * 把一页请求的结果换成状态码交给 convertCallback；失败时加载更多退回上一页，刷新回到第1页
 */
fun <T> refreshPageConvertExt(isRefresh: Boolean, pages: Int, pageSize: Int, result: List<T>?, errMsg: String?, convertCallback: (refreshType: Int, pages: Int, result: List<T>?, msg: String?) -> Unit) {
    if (result != null) {
        convertCallback(refreshResultConvertExt(isRefresh, pageSize, result), pages, result, null)
    } else {
        // On failure the callback gets page 1 for a refresh or the previous page for load more;
        // for example, pages 3 becomes 2, so the next load asks for page 3 again.
        convertCallback(refreshResultConvertExt(isRefresh, pageSize, null), if (isRefresh) 1 else pages - 1, null, errMsg)
    }
}

/**
 * 按 refreshResultConvertExt 的状态码结束刷新或加载更多
 */
fun dealRefreshStatusExt(smartRefreshLayout: SmartRefreshLayout?, status: Int) {
    // Codes outside -2..3 leave the layout as it is.
    when (status) {
        -1 -> smartRefreshLayout?.finishRefresh(false)
        0, 1 -> smartRefreshLayout?.finishRefresh()
        -2 -> smartRefreshLayout?.finishLoadMore(false)
        2 -> smartRefreshLayout?.finishLoadMore(true)
        3 -> smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }
}

/**
 * 刷新或加载刷新方法的处理
 * @param list 返回的新数据列表
 *
 * 返回新的page
 */
fun dealRefreshLoadPageExt(
    isSuccess: Boolean,
    smartRefreshLayout: SmartRefreshLayout?,
    page: Int,
    pageSize: Int,
    list: List<Any>?
): Int {
    var newPage = page
    // Page 1 is always treated as a refresh and finished as successful, whatever isSuccess says.
    if (newPage == 1) {
        smartRefreshLayout?.finishRefresh()
    } else {
        //只有成功的情况下才自增，不成功的情况下主动请求的位置不增加
        if (isSuccess) {
            if (list == null) {
                smartRefreshLayout?.finishLoadMore(true)
            } else {
                // A short page, for example 7 items with pageSize 10, marks the list as having no
                // more data.
                if (list.size < pageSize) {
                    smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefreshLayout?.finishLoadMore(true)
                }
            }
        } else {
            smartRefreshLayout?.finishLoadMore(false)
            // On failure the page is stepped back; for example, page 4 returns 3, so the same page
            // is asked for again.
            --newPage
        }
    }
    return newPage
}

/**
 * 安全获取列表中指定位置的item
 */
fun <T> getListItemExt(list: List<T>?, index: Int?): T? {
    try {
        // Null, empty, negative and too-large indexes all return null; the catch also covers lists
        // whose get throws.
        return if (index == null || list.isNullOrEmpty() || list.size <= index || index < 0) {
            null
        } else {
            list[index]
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * dp转px
 *
 * @param dpValue dp值
 * @return px值
 */
fun dp2pxExt(dpValue: Float): Int {
    val scale = Utils.getApp().resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel for positive values; for example,
    // 10dp at density 2.75 is 27.5 + 0.5, which gives 28. Negative values are truncated toward
    // zero instead.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * px转dp
 */
fun px2dpExt(pxValue: Float): Int {
    val scale = Utils.getApp().resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * sp转px
 */
fun sp2pxExt(spValue: Float): Int {
    // scaledDensity includes the user's font-size setting, so sp results change with it, unlike
    // the dp helpers.
    val fontScale = Utils.getApp().resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

/**
 * px转sp
 */
fun px2spExt(pxValue: Float): Int {
    val fontScale = Utils.getApp().resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}


/**
 * 按比例模糊
 *
 * @param context 上下文
 * @param image   需要模糊的图片
 * @param blurRadius  模糊度radius值
 * @param bitmapScale  bitmap 缩放比例
 * @return 模糊处理后的图片bitmap
 */
@Suppress("DEPRECATION")
fun blurBimaotmapExt(
    context: Context?, image: Bitmap, blurRadius: Float, bitmapScale: Float = 0.3f
): Bitmap? {
    // The bitmap is shrunk before blurring, and the result stays at the smaller size; with the
    // default 0.3, a 1000x500 image becomes 300x150.
    val width = Math.round(image.width * bitmapScale)
    val height = Math.round(image.height * bitmapScale)
    val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
    val outputBitmap = Bitmap.createBitmap(inputBitmap)
    val rs = RenderScript.create(context)
    try {
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values make setRadius
        // throw.
        theIntrinsic.setRadius(blurRadius)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
    } finally {
        // The RenderScript context is destroyed even if the blur throws.
        rs.destroy()
    }
    return outputBitmap
}

/**
 * 扩展方式 : 检测当前activity是否是堆栈中最顶部的activity
 */
fun checkIsTopActivity(activity: Activity?): Boolean {
    try {
        val activityCls = activity?.javaClass?.name ?: return false
        var isTopActivity = false
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            // 获得当前运行的activity
            val runningTaskInfoList = activityManager.getRunningTasks(1);
            if (runningTaskInfoList?.isNotEmpty() == true) {
                // Class names are compared, so any instance of the same activity class at the top
                // counts as a match.
                val cpn = runningTaskInfoList[0]?.topActivity?.className;
                // 说明它已经启动了
                isTopActivity = cpn == activityCls
            }
        }
        return isTopActivity
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * 两个时间 是否是同一天
 */
fun isCurDayExt(calendar: Calendar?, oldCalendar: Calendar? = null): Boolean {
    // Each Calendar's fields are read in its own time zone, and oldCalendar defaults to the
    // current time.
    val old = oldCalendar ?: Calendar.getInstance()
    if (calendar == null) {
        return false
    }
    return calendar.get(Calendar.YEAR) == old.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == old.get(Calendar.MONTH) &&
            calendar.get(Calendar.DAY_OF_MONTH) == old.get(Calendar.DAY_OF_MONTH)
}


/**
 * 注册本地广播接收器
 */
fun registerBroadcastReceiverExt(
    activity: Activity?,
    intentFilter: IntentFilter, //过滤器
    receiveCallback: (context: Context?, intent: Intent?) -> Unit
): BroadcastReceiver? {
    if (activity == null) {
        return null
    }
    val mReceiver = IntentFilter()
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            receiveCallback(context, intent)
        }
    }
    // LocalBroadcastManager only delivers within this process. The caller must keep the returned
    // receiver and pass it to unRegisterBroadcastReceiverExt.
    val localBroadcastManager = LocalBroadcastManager.getInstance(activity)
    localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter)
    return broadcastReceiver
}

/**
 * 反注册 receiver
 */
fun unRegisterBroadcastReceiverExt(activity: Activity?, receiver: BroadcastReceiver?) {
    if (activity != null && receiver != null) {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }
}

/**
 * 发送广播
 */
fun sendBroadcastExt(activity: Activity?, intent: Intent) {
    if (activity != null) {
        // Only receivers registered through LocalBroadcastManager, such as those from
        // registerBroadcastReceiverExt, receive this intent.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }
}

/**
 * 查看大图
 */
fun seePhotoExt(
    activity: Activity,
    url: String,
    isHideDownload: Boolean = false,
    listener: ExternalPreviewListener? = null
) {
    // The url is wrapped as the path of a single LocalMedia, and the preview opens at position 0
    // of that one-item list.
    val localMedia = LocalMedia().apply { path = url }
    PictureSelector.create(activity).openPreview().isHidePreviewDownload(isHideDownload)
        .setExternalPreviewEventListener(listener)
        .setImageEngine(ImageLoaderImpl()).startActivityPreview(0, false, arrayListOf(localMedia))
}

/**
 *
 *  tv 要设置的TextView
 *  allTextStr 所有字符串
 *  colorTextStr 要更换的颜色字符串
 *  colorResId  更换的颜色资源id
 *  listener 点击监听
 *
 */
fun setColorTextClickExt(
    tv: TextView,
    allTextStr: String,
    colorTextStr: String,
    colorResId: Int,
    listener: ((View) -> Unit)? = null
) {
    var clickableSpan: ClickableSpan? = null
    // If the substring is missing, the method returns before touching the TextView, so its old
    // text stays.
    if (!allTextStr.contains(colorTextStr)) {
        return
    }
    // Only the first occurrence is styled and made clickable.
    val begin = allTextStr.indexOf(colorTextStr)
    val end = begin + colorTextStr.length
    val spannable = SpannableString(allTextStr)
    clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) { //增加点击事件
            listener?.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) { //设置文本的颜色
            super.updateDrawState(ds)
            // The color is looked up from the resource on each draw.
            ds.color = getColorForResExt(colorResId)
            ds.isUnderlineText = false /*去除下划线*/
        }
    }

    spannable.setSpan(clickableSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    tv.highlightColor = getColorForResExt(R.color.oms_mmc_transparent) //设置背景色为透明，否则点击后会有背景色显示
    tv.text = spannable
    // LinkMovementMethod is what routes touches to the ClickableSpan; without it onClick never
    // fires.
    tv.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * @view 要设置的TextView
 * @allTextStr 全部文字
 * @changeTextStr 改变文字
 * @color 颜色
 * @f 放大
 * @listener 点击监听
 */
fun setColorTextClickExt(
    view: TextView?,
    allTextStr: String,
    changeTextStr: String,
    color: Int,
    f: Float? = null,
    listener: ((View) -> Unit)? = null
) {
    // Unlike the other overload, a missing or empty substring still sets the plain text.
    if (changeTextStr.isEmpty() || allTextStr.contains(changeTextStr).not()) {
        view?.text = allTextStr
        return
    }
    val begin = allTextStr.indexOf(changeTextStr)
    val end = begin + changeTextStr.length
    val spannable = SpannableString(allTextStr)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.invoke(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }
    spannable.setSpan(clickableSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    f?.run {
        // f is given in dp and converted to px, because AbsoluteSizeSpan built with one argument
        // takes pixels.
        spannable.setSpan(AbsoluteSizeSpan(dp2pxExt(f)), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    view?.highlightColor = getColorForResExt(R.color.oms_mmc_transparent)
    view?.text = spannable
    view?.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 多个文本点击事件
 */
fun setColorMultiTextClickExt(
    view: TextView?,
    allTextStr: String,
    list: List<String>?,
    integer: Int?,
    textSize: Float? = null,
    underline: Boolean? = false,
    bold: Boolean? = null,
    onItemClick: ((View, Int) -> Unit)? = null
) {
    view ?: return
    if (list.isNullOrEmpty()) {
        view.text = allTextStr
        return
    }
    // With no color given, the spans keep the TextView's current text color.
    val c = integer ?: view.currentTextColor
    val spannable = SpannableString(allTextStr)
    for (index in list.indices) {
        val span = list[index]
        if (span.isEmpty()) {
            continue
        }
        if (!allTextStr.contains(span)) {
            continue
        }
        // Each entry styles only its first occurrence, and the index passed to onItemClick is its
        // position in the list, with skipped entries still counted.
        val begin = allTextStr.indexOf(span)
        val end = begin + span.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onItemClick?.invoke(widget, index) ?: Unit

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // A null bold leaves the paint's bold setting untouched, while a null underline
                // counts as no underline.
                bold?.run { ds.isFakeBoldText = bold } //设置粗体
                ds.color = c
                ds.isUnderlineText = underline == true
            }
        }, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSize?.run { spannable.setSpan(AbsoluteSizeSpan(dp2pxExt(textSize)), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    view.highlightColor = 0
    view.text = spannable
    // The movement method is set only when a click handler exists; otherwise the spans only change
    // the look and taps do nothing.
    onItemClick?.run { view.movementMethod = LinkMovementMethod.getInstance() }
}

/**
 * 获取网络状态
 * @return 1:Wifi 2:数据流量网络 -1 无网络
 */
@SuppressLint("MissingPermission")
fun getNetStateExt(context: Context): Int {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val network = cm?.activeNetwork
    val networkCapabilities: NetworkCapabilities = cm?.getNetworkCapabilities(network)
        ?: return -1
    // Wi-Fi is checked first, so a network reporting both transports gives 1; other transports
    // such as ethernet give -1.
    when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            return 1
        }
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            return 2
        }
        else -> {
            // 没有网络连接
            return -1
        }
    }
}

fun Date.toCalendar(): Calendar {
    // The calendar uses the default time zone and locale.
    return Calendar.getInstance().apply { time = this@toCalendar }
}

fun Calendar.formatTime(format: String): String {
    return DateFormatUtils.getFormatString(format, this.time)
}

fun Date.formatTime(format: String): String {
    return DateFormatUtils.getFormatString(format, this)
}

fun isManExt(gender: String?): Boolean {
    // The match is exact and case-sensitive, and null gives false.
    return gender == "male"
}

fun stringToListExt(text: String?, jointFormat: String): MutableList<String> {
    val spaceList = mutableListOf<String>()
    try {
        if (text.isNullOrEmpty()) {
            return spaceList
        }
        // split keeps empty pieces; for example, "a,,b" split by "," gives a, an empty string and
        // b.
        spaceList.addAll(text.split(jointFormat))
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return spaceList
}

fun setSpanExt(text: SpannableString, what: Any, source: String, target: String, flag: Int): SpannableString {
    // Only the first occurrence of target is spanned, and source must hold the same characters as
    // text so the indexes line up; if target is not found, text is returned unchanged.
    val startIndex = source.indexOf(target)
    if (startIndex != -1) {
        text.setSpan(what, startIndex, startIndex + target.length, flag)
    }
    return text
}

/**
 * toast显示
 * @param message 显示文字
 * @param isLong 是否长时间显示
 */
fun showToastExt(message: String?, isLong: Boolean = false) {
    if (message.isNullOrEmpty()) {
        return
    }
    // The application context is used, so the toast does not depend on any activity; null or empty
    // messages are skipped.
    Toast.makeText(Utils.getApp(), message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/**
 * toast显示
 * @param stringId 显示文字stringId
 * @param isLong 是否长时间显示
 */
fun showToastExt(stringId: Int, isLong: Boolean = false) {
    // Unlike the String form, there is no empty check here, and an unknown id makes the resource
    // lookup throw.
    Toast.makeText(Utils.getApp(), getStringForResExt(stringId), if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
