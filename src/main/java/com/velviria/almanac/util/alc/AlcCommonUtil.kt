/*
 * Helpers used by the almanac screens: dp-to-px conversion (also used for image corners), app
 * label lookup, and integer reads from the online config. It also decrypts server data with
 * AES/CBC and checks whether the home activity is in one of this app's tasks.
 */
package com.velviria.almanac.util.alc

import config.ConfigStore
import android.app.ActivityManager
import android.content.Context
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velviria.almanac.main.HomeCopyActivity
import com.velviria.almanac.utils.Utils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Common helpers of the almanac screens.
 */
object AlcCommonUtil {

    /**
     * Corner radius of the images that loadCornerImg shows, in dp.
     */
    private const val CORNER_DP = 4f

    /**
     * A null context (a dialog not yet attached) uses the system's display density.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncating rounds half up, e.g. 3dp at density 1.5 is 4.5 + 0.5 = 5px.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dip2px(context: Context, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Loads the image centre-cropped with rounded corners.
     */
    @JvmStatic
    fun loadCornerImg(url: String?, imageView: ImageView) {
        val radius = dip2px(imageView.context, CORNER_DP)
        // CenterCrop runs first, so corners are rounded on the cropped image at the view's size.
        Glide.with(imageView).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }

    /**
     * 在线参数中的整数值，没有或不是整数时为默认值
     */
    @JvmStatic
    fun getIntegerConfig(key: String, defValue: Int): Int =
        ConfigStore.getInstance().getKey(key, defValue.toString()).toIntOrNull() ?: defValue

    /**
     * 解密服务端返回的data（AES/CBC，Base64），失败时为null
     */
    @JvmStatic
    fun decryptData(data: String?, key: String, iv: String): String? {
        if (data.isNullOrEmpty()) {
            return null
        }
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // Key and IV are the strings' bytes in the platform charset; AES needs a 16-, 24- or
            // 32-byte key and a 16-byte IV, and other lengths throw, returning null.
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
            // The plaintext bytes are read back with the platform charset.
            String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)))
        } catch (e: Exception) {
            // Any failure gives null, the same as empty input, so callers cannot tell the two
            // apart.
            null
        }
    }

    /**
     * 首页（HomeCopyActivity）是否还在本应用的任务栈里
     */
    @JvmStatic
    fun isHomeRunning(): Boolean {
        val am = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val home = HomeCopyActivity::class.java.name
        // appTasks lists only this app's tasks; home counts only when it is a task's base or top
        // activity, not when it sits in between.
        return am.appTasks.any {
            val info = it.taskInfo
            info.baseActivity?.className == home || info.topActivity?.className == home
        }
    }
}
