/*
 * Thin wrappers that let callers reach the clipboard, JSON and toast helpers as top-level or
 * extension functions.
 */
package com.velviria.almanac.expansion

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.StringRes
import app.almanac.util2.JsonUtils
import app.almanac.util3.ToastUtils

/**
 * 复制文字到剪贴板
 */
fun Context.copyText(text: String) {
    // Returns without copying when the service is not a ClipboardManager; the clip has no label.
    val manager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    manager.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * 转成 JSON 字符串，见 [JsonUtils.toJson]
 */
fun Any.toJson(): String = JsonUtils.toJson(this)

/**
 * 短提示，见 [ToastUtils.showToast]
 */
fun showToast(text: String?) = ToastUtils.showToast(text)

fun showToast(@StringRes textRes: Int) = ToastUtils.showToast(textRes)

fun showToast(context: Context, text: String?) = ToastUtils.showToast(context, text)

/**
 * The resource is resolved with the given context and then passed to the string overload.
 */
fun showToast(context: Context, @StringRes textRes: Int) = ToastUtils.showToast(context, context.getString(textRes))

/**
 * The JVM name keeps this extension apart from showToast(Context, String?), which compiles to the
 * same JVM signature.
 */
@JvmName("showToastOn")
fun Context.showToast(text: String?) = ToastUtils.showToast(this, text)
