/*
 * Shows short toasts and reads strings, arrays, colours, dimensions and drawables. When no context
 * is passed, it uses the application context from ContextHolder. It also builds selected/normal
 * state drawables, checks permissions, creates Activity intents and reads the status bar height.
 * The no-context toast overloads funnel into the context overloads, so all toasts share one
 * empty-text check.
 */
package app.almanac.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.context.ContextHolder

/**
 * 吐司与资源读取。Without a context argument the application context of [ContextHolder] is used.
 */
object ToastUtils {

    /**
     * This is a getter, not a stored value, so every access asks ContextHolder again.
     */
    private val appContext: Context
        get() = ContextHolder.instance.context

    /**
     * Empty text shows nothing.
     */
    @JvmStatic
    fun showToast(context: Context, text: String?) {
        // Null and empty text return before any Toast is created.
        if (text.isNullOrEmpty()) {
            return
        }
        // The toast is built from the application context, not from the context passed in.
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resolves the string with the caller's context, then goes through the same empty check.
     */
    @JvmStatic
    fun showToast(context: Context, @StringRes textRes: Int) = showToast(context, context.getString(textRes))

    @JvmStatic
    fun showToast(text: String?) = showToast(appContext, text)

    /**
     * appContext serves both for looking up the string and for showing it.
     */
    @JvmStatic
    fun showToast(@StringRes textRes: Int) = showToast(appContext, appContext.getString(textRes))

    /**
     * 选中态图: [selectedRes] when the view is selected, [normalRes] otherwise
     */
    @JvmStatic
    fun getSelectDrawable(context: Context, @DrawableRes normalRes: Int, @DrawableRes selectedRes: Int): Drawable =
        android.graphics.drawable.StateListDrawable().apply {
            // State sets are matched in the order they were added, so the selected entry must come
            // first. The empty set added after it matches every state.
            addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, selectedRes))
            addState(intArrayOf(), ContextCompat.getDrawable(context, normalRes))
        }

    @JvmStatic
    fun getResString(@StringRes stringRes: Int): String = appContext.getString(stringRes)

    /**
     * Reads through appContext's resources, so the result follows the application's configuration
     * rather than any Activity's.
     */
    @JvmStatic
    fun getStringArray(@ArrayRes arrayRes: Int): Array<String> = appContext.resources.getStringArray(arrayRes)

    /**
     * 颜色状态列表 (a colour selector, also one kept under drawable/)
     */
    @JvmStatic
    fun getResColorStateList(resId: Int): ColorStateList? = ContextCompat.getColorStateList(appContext, resId)

    /**
     * dimen 资源，px
     */
    @JvmStatic
    fun getResDimension(@DimenRes dimenRes: Int): Float = appContext.resources.getDimension(dimenRes)

    @JvmStatic
    fun getResDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(appContext, drawableRes)

    /**
     * 从 context 中找到 Activity，找不到返回 null
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? = ViewUtils.getActivity(context)

    /**
     * [permissions] 是否都已授予
     */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * 打开 [clazz] 的 Intent；不是 Activity 的 context 要加 NEW_TASK 才能启动
     */
    @JvmStatic
    fun createIntent(context: Context, clazz: Class<*>): Intent {
        val intent = Intent(context, clazz)
        // An Activity context starts the new Activity in its own task. Any other context, such as
        // the application context, needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    /**
     * 状态栏高度，px；系统未给出时为 0
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the platform's own dimen by name. getIdentifier returns 0 when no such resource
        // exists, and that case yields 0 here.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
