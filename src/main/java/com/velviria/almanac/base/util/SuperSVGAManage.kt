/*
 * Loads and plays SVGA animations in an SVGAImageView, either from assets through play or from a
 * URL through playOnline. Both first set an end-of-animation callback on the view, then decode
 * with the shared parser. On success the listener gets onStart, the view is shown, and
 * playSVGAVideoEntity draws and starts the animation. On failure the view is hidden and onError
 * fires. preDownLoadFile starts a download only when no cache entry named by the URL's MD5 exists,
 * and installHttpResponseCache sets up a process-wide HTTP cache.
 */
package com.velviria.almanac.base.util

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.jvm.JvmStatic

class SuperSVGAManage(@JvmField var context: Context?) {
    interface SVGAPlayListener {
        fun onStart()
        fun onError()
        fun onComplete()
    }

    @JvmField
    var parser: SVGAParser?

    init {
        parser = SVGAParser(context)
    }

    fun getCacheFile(cacheKey: String): File {
        return File(context?.cacheDir?.absolutePath + "/" + cacheKey + "/")
    }


    /**
     * Returns 32 lowercase hex characters, because each of the 16 digest bytes is written as two
     * digits; for example, byte 0x0a becomes 0a.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun md5(text: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(text.toByteArray(charset("UTF-8")))
        val messageDigest = md5.digest()
        val result = StringBuilder()
        for (temp in messageDigest) {
            result.append(String.format("%02x", temp))
        }
        return result.toString()
    }

    fun isCached(cacheKey: String): Boolean {
        return getCacheFile(cacheKey).exists()
    }

    @JvmOverloads
    fun play(path: String?, targetImageView: SVGAImageView, listener: SVGAPlayListener? = null) {
        targetImageView.callback = PlayCallbackWithListener(listener)
        // path must be non-null; a null path throws before decoding starts.
        parser?.decodeFromAssets(path!!, AssetPlayCallback(listener, targetImageView, this))
    }

    fun preDownLoadFile(playUrl: String?) {
        try {
            // Null or empty URLs are skipped, and any exception, including one from a malformed
            // URL, is only printed.
            if (playUrl == null || playUrl == "") return
            var name = md5(playUrl)
            if (isCached(name)) {
                return
            } else {
                SVGAParser.FileDownloader().resume(URL(playUrl), {}, {})
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playOnline(url: String?, targetImageView: SVGAImageView, listener: SVGAPlayListener?) {
        targetImageView.callback = OnlinePlayCallback(listener)
        requestSVGAData(url) { videoItem ->
            if (null != videoItem) {
                listener?.onStart()
                targetImageView.visibility = View.VISIBLE
                playSVGAVideoEntity(videoItem, targetImageView)
            } else {
                targetImageView.visibility = View.GONE
                listener?.onError()
            }
        }
    }

    fun playSVGAVideoEntity(videoItem: SVGAVideoEntity?, svgaImageView: SVGAImageView?) {
        videoItem?.let {
            val drawable = SVGADrawable(it)
            svgaImageView?.setImageDrawable(drawable)
            svgaImageView?.startAnimation()
        }
    }

    fun requestSVGAData(url: String?, callback: (SVGAVideoEntity?) -> Unit) {
        try {
            // A null or malformed url makes the URL constructor throw; the exception is caught
            // below and reported as a null entity.
            parser?.decodeFromURL(URL(url), UrlPlayCallback(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(null)
        }
    }

    companion object {
        @JvmStatic
        fun installHttpResponseCache(context: Context) {
            try {
                val cacheDir = File(context.applicationContext.cacheDir, "http")
                // 1024 * 1024 * 128 = 134217728 bytes, a cap of 128 MiB; an install failure is
                // printed and otherwise ignored.
                HttpResponseCache.install(cacheDir, (1024 * 1024 * 128).toLong())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
