/*
 * Global click switches for each ad type, all on by default, plus an optional image loader.
 */
package ad.config

object AdDisplayConfig {
    var splashClickable: Boolean = true
    var downloadClickable: Boolean = true
    var screenDownloadClickable: Boolean = true
    var fullVideoDownloadClickable: Boolean = true
    var imageLoader: ImageLoader2? = null
}
