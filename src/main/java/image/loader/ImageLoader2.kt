/*
 * Declares the image operations the app calls on an interchangeable loader. Each takes a nullable
 * Activity, a model of any type and usually an ImageView target.
 */
package image.loader

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.ImageView

interface ImageLoader2 {
    fun preloadImage(context: Activity?, model: Any?)

    /**
     * The default does no preloading and reports success immediately; a null callback is skipped.
     */
    fun preloadImageBeforeShow(context: Activity?, model: Any?, callback: ((Boolean) -> Unit)? = null) {
        callback?.invoke(true)
    }

    /**
     * The drawable reaches the caller only through the callback.
     */
    fun getCacheImageAsDrawable(context: Activity?, model: Any?, callback: (drawable: Drawable) -> Unit)

    /**
     * thumbnail defaults to 0.2f, and how it is applied is up to the implementation.
     */
    fun loadImageThumbnail(context: Activity?, model: Any?, target: ImageView, placeholder: Int, thumbnail: Float = 0.2f)

    fun loadImage(context: Activity?, model: Any?, target: ImageView?, placeholder: Int = 0)

    fun loadImageImmediate(context: Activity?, model: Any?, target: ImageView?, container: FrameLayout? = null, placeholder: Int = 0)

    fun loadGif(context: Activity?, model: Any?, target: ImageView?, placeholder: Int = 0)

    fun loadImageOrGif(context: Activity?, model: Any?, target: ImageView?, placeholder: Int = 0)

    fun loadImageToRound(context: Activity?, model: Any?, target: ImageView?, placeholder: Int = 0)
}
