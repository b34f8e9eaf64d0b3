/*
 * Hands text, links and pictures to the system share sheet through ACTION_SEND intents. The link
 * and web-page entry points all end in shareUrl, which joins content and link into one plain-text
 * message. The picture entry points first save the bitmap to the media store and then share the
 * resulting content URI. Calls made with the application rather than an activity add
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when a non-activity context starts an activity.
 */
package com.velviria.almanac.util.alc

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import app.bridge.ShareContent
import cn.sharesdk.framework.PlatformActionListener
import com.velviria.almanac.utils.Utils

/**
 * 分享：交给系统的分享面板，文字为内容加链接
 */
object ShareUtils {

    /**
     * 网页给的链接里含有它时原样分享，否则包进分享页
     */
    const val SHARE_ALONE = "share_alone"

    /**
     * 分享一段文字与链接；image 不随文字发出，url 为空时只分享内容
     */
    @JvmStatic
    fun shareUrl(title: String?, content: String?, url: String?, image: Bitmap?) {
        // Null and empty parts are dropped before joining: content "A" with url "u" gives "A\nu",
        // content null with url "u" gives "u", and two empty parts give an empty text.
        val text = listOfNotNull(content, url).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The application context starts the chooser, so the new-task flag is needed.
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
        // insertImage returns null when the picture cannot be written, and the method then stops
        // without showing anything.
        val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, image, "share", null) ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        }
        try {
            // An activity context needs no new-task flag, unlike the private overload below.
            activity.startActivity(Intent.createChooser(send, null))
        } catch (e: ActivityNotFoundException) {
            // 没有能分享的应用
        }
    }
    /**
     * 分享网页给的内容：图片类型（shareType 为 "1"）分享图片，其余分享链接
     */
    @JvmStatic
    fun share(data: ShareContent, listener: PlatformActionListener?) {
        val image = data.bitmap
        // A picture share needs both shareType "1" and a bitmap; type "1" without a bitmap takes
        // the link path instead.
        if ("1" == data.shareType && image != null) {
            // Utils.getApp() is an Application, not an Activity, so this resolves to the private
            // Context overload that adds the new-task flag.
            shareImage(Utils.getApp(), image)
        } else {
            shareUrl(data.title, data.content, data.siteUrl, image, listener)
        }
    }

    /**
     * 分享当前网页的标题与链接；分享面板由系统给出，不区分平台
     */
    @JvmStatic
    fun normalWebShare(activity: Activity, webView: WebView, isToHebao: Boolean) {
        shareUrl(webView.title, null, webView.url, null)
    }

    @JvmStatic
    fun toutiaoShare(activity: Activity, webView: WebView) {
        shareUrl(webView.title, null, webView.url, null)
    }

    /**
     * 网页指定平台的图片分享；平台由系统分享面板选择
     */
    @JvmStatic
    fun h5ToSharePicture(platformType: Int, title: String?, image: Bitmap, listener: PlatformActionListener?) {
        shareImage(Utils.getApp(), image)
    }

    @JvmStatic
    fun h5ToShareUrl(platformType: Int, title: String?, content: String?, url: String?, image: Bitmap?, listener: PlatformActionListener?) {
        shareUrl(title, content, url, image, listener)
    }

    /**
     * Same steps as the public shareImage, but for a context that may not be an activity, so the
     * chooser is started in a new task.
     */
    private fun shareImage(context: android.content.Context, image: Bitmap) {
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, image, "share", null) ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
        }
        try {
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // 没有能分享的应用
        }
    }
}
