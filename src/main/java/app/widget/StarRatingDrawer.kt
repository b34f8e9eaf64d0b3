/*
 * Paints a row of five stars into an offscreen bitmap whose filled part follows mark. init turns
 * starDrawDrawable into a star-sized shader bitmap and creates the row bitmap. Each assignment to
 * mark rounds it and calls drawStars, which paints every background star and then fills stars from
 * the left.
 */
package app.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import app.almanac.util2.ScreenUtils2

class StarRatingDrawer(var starDrawDrawable: Drawable?, var starBackgroundBitmap: Drawable?) {

    private var starCount = 5
    var mark = 0f
        set(value) {
            // Rounds to one decimal, so 3.46 becomes 3.5.
            field = Math.round(value * 10) * 1f / 10
            drawStars()
        }
    private var starWidth = ScreenUtils2.dp2px(16f)
    private var starHeight = ScreenUtils2.dp2px(16f)
    private var starSpacing = ScreenUtils2.dp2px(3f)
    private var paint: Paint? = null
    var mCanvas: Canvas? = null
    var mBitmap: Bitmap? = null

    val bitmap: Bitmap?
        get() = mBitmap

    init {
        paint = Paint().also {
            it.isAntiAlias = true
            // starDrawDrawable must be non-null here, otherwise renderDrawable returns null and
            // the !! throws.
            it.shader = BitmapShader(renderDrawable(starDrawDrawable)!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        mBitmap = Bitmap.createBitmap(starWidth * starCount + starSpacing * (starCount - 1), starHeight + 2, Bitmap.Config.ARGB_8888)

        mCanvas = Canvas(mBitmap!!)
    }

    private fun drawStars() {
        if (starDrawDrawable == null || starBackgroundBitmap == null || mCanvas == null) {
            return
        }

        mCanvas?.run {
            for (i in 0 until starCount) {
                starBackgroundBitmap!!.setBounds(i * starWidth + i * starSpacing, 0, (i + 1) * starWidth + i * starSpacing, starHeight)
                starBackgroundBitmap!!.draw(this)

            }
        }

        // A shader follows the canvas matrix, so after each translate by one star plus gap, a rect
        // at the origin shows the star image in the next slot; restore undoes the translations.
        mCanvas?.save()
        mark.let { target ->
            if (target > 1) {
                mCanvas?.drawRect(0f, 0f, starWidth * 1f, starHeight * 1f, paint!!)
                if (target - target.toInt() == 0f) {
                    for (i in 1 until target.toInt()) {
                        mCanvas?.translate((starWidth + starSpacing).toFloat(), 0f)
                        mCanvas?.drawRect(0f, 0f, starWidth * 1f, starHeight * 1f, paint!!)
                    }
                } else {
                    // full stars before the partial one
                    var i = 1
                    // For 3.5 the first star is already drawn, and this loop adds stars at i 1 and
                    // 2, leaving the fourth slot for the half star.
                    while (i < target - 1) {
                        mCanvas?.translate((starWidth + starSpacing).toFloat(), 0f)
                        mCanvas?.drawRect(0f, 0f, starWidth * 1f, starHeight * 1f, paint!!)
                        i++
                    }
                    mCanvas?.translate((starWidth + starSpacing).toFloat(), 0f)
                    // The fraction is rounded to one decimal, so 0.5 fills the left half of the
                    // star.
                    mCanvas?.drawRect(0f, 0f, (starWidth * (Math.round((target - target.toInt()) * 10) * 1f / 10)), starHeight * 1f, paint!!)
                }
            } else {
                // A mark of 1 or less fills that fraction of the first star, and 0 draws nothing.
                mCanvas?.drawRect(0f, 0f, (starWidth * target), starHeight * 1f, paint!!)
            }
        }
        mCanvas?.restore()
    }

    private fun renderDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null)
            return null
        val bitmap = Bitmap.createBitmap(starWidth, starHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, starWidth, starHeight)
        drawable.draw(canvas)
        return bitmap
    }

}
