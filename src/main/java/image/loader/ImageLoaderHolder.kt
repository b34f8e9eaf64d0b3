/*
 * Holds one shared instance whose settable imageLoader stays null until assigned.
 */
package image.loader

class ImageLoaderHolder {

    companion object {
        @JvmStatic
        val instance: ImageLoaderHolder = ImageLoaderHolder()
    }

    var imageLoader: ImageLoader2? = null
}
