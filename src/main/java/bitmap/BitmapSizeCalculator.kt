package bitmap

import android.graphics.BitmapFactory

object BitmapSizeCalculator {

    /**
     * The options need outWidth and outHeight already filled. The result is 1 when either
     * requested size is not positive or the image already fits. Example: 4000x3000 with a request
     * of 1000x750 gives 4.
     */
    fun calculate(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (h, w) = options.run { outHeight to outWidth }
        var size = 1
        if (reqHeight > 0 && reqWidth > 0 && (h > reqHeight || w > reqWidth)) {
            val halfH = h / 2
            val halfW = w / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfH / size) >= reqHeight && (halfW / size) >= reqWidth) {
                size *= 2
            }
        }
        return size
    }

}
