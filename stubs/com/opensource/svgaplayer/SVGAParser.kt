// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAParser): reads .svga movies from the assets off the main
// thread and answers on the main thread. Nothing is fetched from the network here: a URL always ends in onError.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /**
     * The older name of ParseCompletion.
     */
    interface ParseCallback : ParseCompletion

    open class FileDownloader {
        /**
         * No download is made: failure is called at once. The result cancels nothing.
         */
        open fun resume(url: URL, complete: (inputStream: InputStream) -> Unit, failure: (e: Exception) -> Unit): () -> Unit {
            failure(IOException("no network: $url"))
            return {}
        }
    }

    private var context: Context? = context?.applicationContext

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val context = this.context
        if (context == null) {
            mainHandler.post { callback?.onError() }
            return
        }
        executor.execute {
            val entity = try {
                context.assets.open(name).use { SVGAVideoEntity.parse(it.readBytes()) }
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        FileDownloader().resume(url, {}, { mainHandler.post { callback?.onError() } })
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "SVGAParser").apply { isDaemon = true } }
        private val mainHandler = Handler(Looper.getMainLooper())
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}
