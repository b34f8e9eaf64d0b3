package bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes one kind of source into a Bitmap, scaled down by [BitmapSizeCalculator] to the
 * requested size.
 */
abstract class ApiCallback<T> {

    abstract fun onDecode(data: T, ops: BitmapFactory.Options): Bitmap?

    /**
     * A first pass reads only the bounds; the second decodes with the sample size they give.
     */
    fun decode(data: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val ops = BitmapFactory.Options()
        ops.inJustDecodeBounds = true
        onDecode(data, ops)
        ops.inSampleSize = BitmapSizeCalculator.calculate(ops, reqWidth, reqHeight)
        ops.inJustDecodeBounds = false
        return onDecode(data, ops)
    }
}
