/*
 * Scales a label view to 1.2 times the loaded bitmap's size and shows the bitmap unless the
 * activity is finishing. Load failures change nothing.
 */
package galmerio.view

import android.app.Activity
import android.graphics.Bitmap
import image.ImageLoadCallback

class BitmapLoadCallback(val activity: Activity, val view: MdDetailGongXiaoLabelView) : ImageLoadCallback {
    override fun onSuccess(bitmap: Bitmap) {
        if (!activity.isFinishing){
            val params = view.layoutParams
            // For example, a 100x50 bitmap gives 120x60; toInt drops any fraction.
            params.width = (bitmap.width * 1.2f).toInt()
            params.height = (bitmap.height * 1.2f).toInt()
            view.layoutParams = params
            view.setImageBitmap(bitmap)
        }
    }
    override fun onFail() {}
}
