/*
 * Contract for loading an image from a possibly null URL into an ImageView; AdDisplayConfig holds
 * one instance.
 */
package ad.config

import android.widget.ImageView

interface ImageLoader2 {
    fun loadImage(imageView: ImageView, url: String?)
}
