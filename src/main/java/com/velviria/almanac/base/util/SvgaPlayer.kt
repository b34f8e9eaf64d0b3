/*
 * Plays SVGA animations into an SVGAImageView, decoding either from bundled assets or from a URL
 * with the one SVGAParser built from the constructor's context. Each play path first installs a
 * view callback that turns the animation's finish into PlayCallback.onComplete, then decodes. A
 * successful decode calls onStart, shows the view and starts the drawable. A failed decode hides
 * the view and calls onError. preDownLoadFile pre-fetches a URL unless a directory named by the
 * URL's MD5 already exists under cacheDir. installHttpResponseCache sets up a platform HTTP cache.
 */
package com.velviria.almanac.base.util

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.InputStream
import java.net.URL
import java.security.MessageDigest
import kotlin.jvm.JvmStatic

class SvgaPlayer(private var context: Context?) {

    private var svgaParser: SVGAParser? = null

    init {
        svgaParser = SVGAParser(context)
    }

    interface PlayCallback {
        fun onStart()
        fun onComplete()
        fun onError()
    }

    fun play(assetsFileName: String?, targetImageView: SVGAImageView) {
        play(assetsFileName, targetImageView, null)
    }

    fun preDownLoadFile(url: String?) {
        try {
            // Null and empty URLs return before any hashing or network work.
            if (url == null || url == "") {
                return
            }
            // The cache check only tests whether cacheDir/<md5 of url>/ exists. The downloaded
            // stream goes to onStreamDownloaded, which ignores it.
            if (!isCached(md5(url))) {
                SVGAParser.FileDownloader().resume(URL(url),
                        { onStreamDownloaded(it) },
                        { onDownloadFailed(it) })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun playOnline(url: String?, targetImageView: SVGAImageView, callback: PlayCallback?) {
        // The callback is set before decoding starts and replaces any earlier callback on this
        // view.
        targetImageView.callback = object : SVGACallback {
            override fun onFinished() {
                callback?.onComplete()
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
        // The entity is null for any failure, including a bad URL, so the view goes GONE and
        // onError fires.
        requestSVGAData(url) { svgaVideoEntity ->
            if (svgaVideoEntity != null) {
                callback?.onStart()
                targetImageView.visibility = View.VISIBLE
                playSVGAVideoEntity(svgaVideoEntity, targetImageView)
            } else {
                targetImageView.visibility = View.GONE
                callback?.onError()
            }
        }
    }

    fun play(assetsFileName: String?, targetImageView: SVGAImageView, callback: PlayCallback?) {
        targetImageView.callback = object : SVGACallback {
            override fun onFinished() {
                callback?.onComplete()
            }

            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        }
        // The asset name must be non-null; a null name throws before decoding begins.
        svgaParser?.decodeFromAssets(assetsFileName!!, object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                callback?.onStart()
                targetImageView.visibility = View.VISIBLE
                playSVGAVideoEntity(svgaVideoEntity, targetImageView)
            }

            override fun onError() {
                targetImageView.visibility = View.GONE
                callback?.onError()
            }
        })
    }

    fun requestSVGAData(urlStr: String?, callback: (entity: SVGAVideoEntity?) -> Unit) {
        try {
            // URL(urlStr) throws for null or malformed strings. The catch reports that failure to
            // the callback as null, like a decode error.
            svgaParser?.decodeFromURL(URL(urlStr), object : SVGAParser.ParseCompletion {
                override fun onComplete(entity: SVGAVideoEntity) {
                    callback.invoke(entity)
                }

                override fun onError() {
                    callback.invoke(null)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(null)
        }
    }

    fun playSVGAVideoEntity(entity: SVGAVideoEntity?, svgaImageView: SVGAImageView?) {
        // A null entity leaves the view untouched and starts no animation.
        if (entity != null) {
            val d = SVGADrawable(entity)
            svgaImageView?.setImageDrawable(d)
            svgaImageView?.startAnimation()
        }
    }

    companion object {
        /**
         * These are the download handlers passed in preDownLoadFile, and both ignore their
         * argument.
         */
        private fun onStreamDownloaded(inputStream: InputStream) {
            // 动画下载完成
        }

        private fun onDownloadFailed(e: Exception) {
            // 动画下载失败
        }

        /**
         * 让应用可以使用HTTP缓存
         */
        @JvmStatic
        fun installHttpResponseCache(context: Context) {
            try {
                // The cache lives in an "http" folder under the application's cacheDir and holds
                // up to 128 MiB.
                val httpCacheDir = File(context.applicationContext.cacheDir, "http")
                val httpCacheSize = (128 * 1024 * 1024).toLong() // 128 MiB
                // Install failures are printed and swallowed, so the app continues without a
                // cache.
                HttpResponseCache.install(httpCacheDir, httpCacheSize)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCacheFile(key: String): File {
        // With a null context the path string becomes "null/<key>/", because Kotlin turns the null
        // in the concatenation into the text "null".
        val cachePath = context?.cacheDir?.absolutePath + "/" + key + "/"
        return File(cachePath)
    }

    fun isCached(key: String): Boolean {
        val cacheFile = getCacheFile(key)
        return cacheFile.exists()
    }

    /**
     * Gives a lowercase hex digest of the UTF-8 bytes, two characters per byte and 32 in all; for
     * example, the byte -1 formats as "ff".
     */
    fun md5(key: String): String {
        //获得MD5摘要算法的 MessageDigest 对象
        val mDigest = MessageDigest.getInstance("MD5")
        mDigest.update(key.toByteArray(charset("UTF-8")))
        var result = ""
        for (byte in mDigest.digest()) {
            result += String.format("%02x", byte) //转化为16进制
        }
        return result
    }
}
