/*
 * Plays SVGA animations from app assets or from a URL into an SVGAImageView, and can download
 * remote files ahead of time. Each play call first sets an SVGACallback on the view, which reports
 * the end of playback as onComplete. It then has SVGAParser decode the animation. On success, the
 * load listener calls onStart, shows the view and starts it. On failure, it hides the view and
 * calls onError. Pre-download skips a URL when a cache directory named by the URL's MD5 already
 * exists.
 */
package com.talvavan.elrevan.lib.system.utils

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

class SVGAAnimationPlayer(private var context: Context?) {

    /**
     * The parser is nullable, so decode calls go through ?. and do nothing when it is null.
     */
    private var parser: SVGAParser? = SVGAParser(context)

    companion object {
        @JvmStatic
        fun installHttpResponseCache(context: Context) {
            try {
                // Sets up an HTTP cache of 128 × 1024 × 1024 = 134,217,728 bytes under
                // cacheDir/http. A failure is printed and not rethrown.
                HttpResponseCache.install(File(context.applicationContext.cacheDir, "http"), (128 * 1024 * 1024).toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun cacheFile(cacheKey: String): File {
        // The path is the cache directory, a slash and the key. Only the directory's existence is
        // checked.
        return File(context?.cacheDir?.absolutePath + "/" + cacheKey + "/")
    }

    // 计算字符串的 MD5 摘要（十六进制）
    private fun md5(str: String): String {
        var result = ""
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(str.toByteArray(Charset.forName("UTF-8")))
        val tempArray: ByteArray = md5.digest()
        for (anArray in tempArray) {
            // Each digest byte becomes two lowercase hex digits, for example 10 gives "0a", so the
            // 16 MD5 bytes give a 32-character key.
            result += String.format("%02x", anArray)
        }
        return result
    }

    private fun isCached(cacheKey: String): Boolean {
        return cacheFile(cacheKey).exists()
    }

    fun play(assetsName: String?, targetImageView: SVGAImageView) {
        this.play(assetsName, targetImageView, null)
    }

    fun play(assetsName: String?, targetImageView: SVGAImageView, playbackCallback: PlaybackCallback?) {
        // The callback is set before decoding starts, so it is already in place when playback
        // finishes.
        targetImageView.callback = AssetPlaybackCallback(playbackCallback)
        // assetsName must not be null, because !! throws before decoding starts.
        parser?.decodeFromAssets(assetsName!!, AssetLoadListener(playbackCallback, targetImageView))
    }

    fun playOnline(urlString: String?, targetImageView: SVGAImageView, playbackCallback: PlaybackCallback?) {
        targetImageView.callback = UrlPlaybackCallback(playbackCallback)
        try {
            // A malformed URL throws here; it is printed and reported through playbackCallback's
            // onError.
            parser?.decodeFromURL(URL(urlString), UrlLoadListener(playbackCallback, targetImageView))
        } catch (e: Exception) {
            e.printStackTrace()
            playbackCallback?.onError()
        }
    }

    fun preDownLoadFile(url: String?) {
        try {
            // A null or empty URL is skipped without any download.
            if (url != null && url != "") {
                if (!isCached(md5(url))) {
                    // The download starts only on a cache miss. Both lambdas are empty, so the
                    // result and any failure are ignored.
                    SVGAParser.FileDownloader().resume(URL(url), { }, { })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Has the same behavior as AssetLoadListener and is used for URL decoding.
     */
    private class UrlLoadListener(private val callback: PlaybackCallback?, private val view: SVGAImageView) : SVGAParser.ParseCompletion {

        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
            // onStart runs before the view becomes visible and the animation begins.
            callback?.onStart()
            view.visibility = View.VISIBLE
            view.setImageDrawable(SVGADrawable(svgaVideoEntity))
            view.startAnimation()
        }

        override fun onError() {
            // The view is hidden on a decode failure so that no stale frame stays on screen.
            view.visibility = View.GONE
            callback?.onError()
        }
    }

    private class AssetLoadListener(private val callback: PlaybackCallback?, private val view: SVGAImageView) : SVGAParser.ParseCompletion {

        override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
            callback?.onStart()
            view.visibility = View.VISIBLE
            view.setImageDrawable(SVGADrawable(svgaVideoEntity))
            view.startAnimation()
        }

        override fun onError() {
            view.visibility = View.GONE
            callback?.onError()
        }
    }

    /**
     * Of the SVGA events, only onFinished is passed on, as onComplete.
     */
    private class AssetPlaybackCallback(private val callback: PlaybackCallback?) : SVGACallback {
        override fun onPause() {

        }

        override fun onFinished() {
            callback?.onComplete()
        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }
    }

    private class UrlPlaybackCallback(private val playbackCallback: PlaybackCallback?) : SVGACallback {
        override fun onPause() {
        }

        override fun onFinished() {
            playbackCallback?.onComplete()
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }

    interface PlaybackCallback {
        fun onStart()
        fun onComplete()
        fun onError()
    }
}
