package com.velviria.almanac.util.alc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import cn.sharesdk.framework.PlatformActionListener
import com.velviria.almanac.utils.Utils

/**
 * 分享：交给系统的分享面板，文字为内容加链接
 */
object ShareUtils {

    /**
     * 分享一段文字与链接；image 不随文字发出，url 为空时只分享内容
     */
    @JvmStatic
    fun shareUrl(title: String?, content: String?, url: String?, image: Bitmap?) {
        val text = listOfNotNull(content, url).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            Utils.getApp().startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            // 没有能分享的应用
        }
    }

    /**
     * 同上；listener 是分享结果的回调，系统的分享面板不告知结果，所以不会被调用
     */
    @JvmStatic
    fun shareUrl(title: String?, content: String?, url: String?, image: Bitmap?, listener: PlatformActionListener?) {
        shareUrl(title, content, url, image)
    }

    /**
     * 分享一张图片：先存进系统相册，再把它交给分享面板；存不进时不分享
     */
    @JvmStatic
    fun shareImage(activity: Activity, image: Bitmap) {
        val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, image, "share", null) ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        }
        try {
            activity.startActivity(Intent.createChooser(send, null))
        } catch (e: ActivityNotFoundException) {
            // 没有能分享的应用
        }
    }
}
