/*
 * Holds two Glide transformations. Each one keys its disk-cache entry, equality and hash on one
 * fixed ID string, so Glide's caches treat all instances of a class as the same transformation.
 */
package mmc.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 取图时用的变换
 */
class GlideImageLoader {

    /**
     * 交出取到的图的一份拷贝：调用方可以自己回收它，不碰 Glide 池里的图
     */
    class BitmapTransform(context: Context) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // The copy is immutable. A null config falls back to ARGB_8888, so copy always
            // receives a config.
            return toTransform.copy(toTransform.config ?: Bitmap.Config.ARGB_8888, false)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID.toByteArray())
        }

        override fun equals(other: Any?): Boolean = other is BitmapTransform

        override fun hashCode(): Int = ID.hashCode()

        private companion object {
            const val ID = "mmc.image.GlideImageLoader.BitmapTransform"
        }
    }

    /**
     * 高斯模糊的近似：缩到八分之一再放回原大小，双线性取样把细节抹平
     */
    class BlurTransformation(context: Context) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Example: a 100x60 image shrinks to 12x7 and is stretched back to 100x60. maxOf keeps
            // images under 8 pixels wide or high from scaling to zero.
            val small = Bitmap.createScaledBitmap(
                toTransform, maxOf(1, toTransform.width / 8), maxOf(1, toTransform.height / 8), true
            )
            // The result keeps the source size; outWidth and outHeight are not used.
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID.toByteArray())
        }

        override fun equals(other: Any?): Boolean = other is BlurTransformation

        override fun hashCode(): Int = ID.hashCode()

        private companion object {
            const val ID = "mmc.image.GlideImageLoader.BlurTransformation"
        }
    }
}
