/*
 * Extension helpers that wrap screen navigation, local broadcasts, input validation, string and
 * list conversion, and rounded view clipping. Every navigation overload forwards to
 * ActivityJumper, passing requestCode before flag. Local broadcasts go through the process-wide
 * LocalBroadcastManager instance. registerLocalBroadcast returns its receiver, and the caller must
 * keep it to pass to unRegisterLocalBroadcast later. sendLocalBroadcast puts any Bundle under the
 * fixed key "intentBroValueKey".
 */
package com.velviria.almanac.ext

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.ext.dp2pxExt
import com.velviria.almanac.base.util.ActivityJumper
import com.velviria.almanac.broadcast.BaseLocalBroadcast
import java.util.regex.Pattern

/**
 * Activity 扩展函数，从 Intent 的 Bundle 中按 key 取值
 */
fun <T> Activity.getBundleValue(key: String, o: T): T {
    // Reads the Bundle this activity's Intent carries under "intentValueKey" and hands it, with
    // the key and the fallback, to ActivityJumper.get.
    return ActivityJumper.get(intent.getBundleExtra("intentValueKey"), key, o)
}

/**
 * 还原到普通的 跳转方式
 */
fun Activity.sendToActivity(clazz: Class<*>, flag: Int = -1, requestCode: Int = -1) =
    ActivityJumper.sendToActivity(this, clazz, requestCode, flag)

fun Activity.sendToActivity(clzzName: String, flag: Int = -1, requestCode: Int = -1) =
    ActivityJumper.sendToActivity(this, clzzName, requestCode, flag)

fun Context.sendToActivity(clazz: Class<*>, flag: Int = -1, requestCode: Int = -1) =
    ActivityJumper.sendToActivity(this, clazz, requestCode, flag)

fun Context.sendToActivity(clzzName: String, flag: Int = -1, requestCode: Int = -1) =
    ActivityJumper.sendToActivity(this, clzzName, requestCode, flag)


/**
 * Fragment.context is null while the fragment is not attached, and it is passed on as is.
 */
fun Fragment.sendToActivity(clazz: Class<*>, flag: Int = -1, requestCode: Int = -1) =
    ActivityJumper.sendToActivity(this.context, clazz, requestCode, flag)

fun Fragment.sendToActivity(clzzName: String, flag: Int = -1, requestCode: Int = -1) =
    ActivityJumper.sendToActivity(this.context, clzzName, requestCode, flag)


// 注册本地广播
fun Context.registerLocalBroadcast(
    needAction: List<String>,
    receiveCallback: (action: String, intent: Intent) -> Unit = { _, _ -> }
): BaseLocalBroadcast {
    // Each requested action is added to one filter. An empty list gives a filter with no actions,
    // so the receiver gets nothing.
    val localIntentFilted = IntentFilter().also { action ->
        needAction.forEach {
            action.addAction(it)
        }
    }
    val localReceiver = BaseLocalBroadcast(receiveCallback)
    LocalBroadcastManager.getInstance(this).registerReceiver(
        localReceiver,
        localIntentFilted
    )
    // Returned so the same instance can later be passed to unRegisterLocalBroadcast.
    return localReceiver
}

// 解绑定本地广播
fun Context.unRegisterLocalBroadcast(receiver: BroadcastReceiver?) {
    // A null receiver does nothing, and any exception from unregistering is caught and dropped.
    receiver?.run {
        try {
            LocalBroadcastManager.getInstance(this@unRegisterLocalBroadcast).unregisterReceiver(this)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
}

// 发送本地广播
fun Context.sendLocalBroadcast(action: String, bundle: Bundle? = null) {
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(action).also { intent ->
        bundle?.let {
            // The extra is added only when a bundle is given.
            intent.putExtra("intentBroValueKey", bundle)
        }
    })
}

fun CharSequence?.join(text: CharSequence, interval: Int): CharSequence? {
    return when {
        this.isNullOrEmpty() -> null
        // Text no longer than the interval comes back unchanged. Otherwise every full run of
        // interval characters gets text appended, so "abcdef".join("-", 2) gives "ab-cd-ef-".
        interval >= this.length -> this
        else -> this.replace("(.{$interval})".toRegex(), "$1$text")
    }
}

fun CharSequence?.isEmail(): Boolean {
    return if (isNullOrEmpty()) false else {
        val pattern =
            Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
        pattern.matcher(this).matches()
    }
}

fun CharSequence?.isIdCard(): Boolean {
    // Accepts 15 digits, or 17 digits followed by a digit or X/x. An empty string fails both.
    return if (this == null) false else Pattern.compile("^\\d{15}$|^\\d{17}[0-9Xx]$").matcher(this).matches()
}

/**
 * 验证手机格式
 */
fun CharSequence?.isMobile(): Boolean {
    return if (isNullOrEmpty()) false else {
        // Needs exactly 11 digits whose first two are 13 to 19.
        val p = Pattern.compile("^(1[3-9])\\d{9}\$")
        p.matcher(this).matches()
    }
}

/**
 * 是否是有效的网址
 */
fun CharSequence.isUrl(): Boolean {
    // The text is trimmed first, then must match the whole pattern with an http or https scheme.
    return Pattern.compile("(https?|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
        .matcher(this.trim()).matches()
}

fun View.setRoundExt(a: Float) {
    val viewRadius = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null) {
                // The radius is given in dp and converted to pixels. The rectangle uses the view's
                // current size each time the outline is asked for.
                outline?.setRoundRect(0, 0, view.width, view.height, a.dp2pxExt().toFloat())
            }
        }
    }
    this.outlineProvider = viewRadius
    // Without this the outline only shapes the shadow, and the content is not cut to the rounded
    // corners.
    this.clipToOutline = true
}

// 分割字符串
fun String?.toList(splitted: String = ","): ArrayList<String>? {
    if (isNullOrEmpty()) return null
    val lst = arrayListOf<String>()
    var str: String = this
    // Null or empty input gives null. Empty pieces are kept, so "a,,b" gives ["a", "", "b"] and
    // "a," gives ["a", ""].
    var index = str.indexOf(splitted)
    while (index != -1) {
        val part = str.substring(0, index)
        lst.add(part)
        str = str.substring(index + splitted.length)
        index = str.indexOf(splitted)
    }
    lst.add(str)
    return lst
}

// 字符串拼接
fun List<String>?.toStr(): String {
    // Joins with commas. A null or empty list gives "".
    var result: String = ""
    if (!this.isNullOrEmpty())
        this.forEach {
            result += ",$it"
        }
    if (result.isNotEmpty()) {
        result = result.substring(1)
    }
    return result
}

// 拼接字符
fun List<String>?.split(splitted: String = ","): String? {
    if (this == null) return null
    if (this.isEmpty()) return ""
    var result: String = ""
    this.forEach {
        result += "$splitted$it"
    }
    // Each item is prefixed with the separator, then the first separator is cut off. So ["a", "b"]
    // with "-" builds "-a-b" and returns "a-b".
    return result.substring(splitted.length)
}

fun <T> List<T>?.splitArray(splitSize: Int): List<List<T>>? {
    if (this == null) return null
    val lst = mutableListOf<List<T>>()
    var lstInfo = mutableListOf<T>()
    this.forEachIndexed { index, t ->
        lstInfo.add(t)
        // Full chunks are closed as they fill. Five items with size 2 give [[1, 2], [3, 4], [5]],
        // the remainder going in by the check below.
        if (lstInfo.size == splitSize) {
            lst.add(lstInfo)
            lstInfo = mutableListOf<T>()
        }
    }
    if (lstInfo.size > 0) lst.add(lstInfo)
    return lst
}

/**
 * Gives the receiver's fully qualified class name, or the text "null" for a null receiver.
 */
fun Any?.getLogTag() = this?.javaClass?.name ?: "null"
