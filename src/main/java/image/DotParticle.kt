/*
 * A dot sprite that drifts upward across a view. The constructor loads the bitmap and centers it.
 * The first caculate call places and scales it at random, and each later call moves it up by speed
 * times diff, wrapping it to the bottom once it leaves the top.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import app.sticker.Sticker
import com.velviria.almanac.qifu.R

class DotParticle(speed: Double, scaleIndex: Float, v: View) : Sticker() {
    /**
     * 首次计算时初始化坐标和缩放
     */
    var needsInit = true

    var speed = speed
    var view: View? = v
    var scale2 = scaleIndex
    private var bitmap: Bitmap? = null
    override fun getBitmap(): Bitmap? = bitmap

    init {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(v.resources, R.drawable.lj_service_wish_dot)
        }
        bitmap?.let {
            width = it.width
            height = it.height
            translate[0] = -width / 2f
            translate[1] = -height / 2f
        }
    }

    /**
     * 计算 坐标
     */
    override fun caculate(diff: Float) {
        // Nothing moves while no view is attached.
        val view = this.view ?: return
        if (needsInit) {
            needsInit = false
            translate[0] = (view.width * Math.random()).toFloat()
            translate[1] = (view.height * Math.random()).toFloat()
            // Scale falls in [0.1, scale2 + 0.1); for example, scale2 = 1 gives 0.1 up to 1.1.
            scale[0] = (Math.random() * scale2 + 0.1f).toFloat()
            scale[1] = scale[0]
            // Size shrinks only once, so the wrap check below uses the scaled height.
            width = (width * scale[0]).toInt()
            height = (height * scale[1]).toInt()
        }

        translate[1] -= (speed * diff).toFloat()
        // Once translate[1] + height is 0 or less, the dot restarts at the view's bottom edge.
        if (translate[1] + height <= 0) {
            translate[1] = view.height.toFloat()
        }
    }

}
