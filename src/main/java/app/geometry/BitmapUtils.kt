/*
 * Produces horizontally mirrored copies of bitmaps, either from a given bitmap or from a drawable
 * resource decoded first.
 */
package app.geometry

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

object BitmapUtils {
    fun getFlipBitmap(res: Resources, redId: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(res, redId)
        // Throws if the resource cannot be decoded into a bitmap.
        return getFlipBitmap(bitmap!!)
    }

    fun getFlipBitmap(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postScale(-1f, 1f) //水平翻转
        // The -1 x scale mirrors the image. createBitmap moves the result back into bounds,
        // keeping width and height, and the false flag turns off filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }
}
