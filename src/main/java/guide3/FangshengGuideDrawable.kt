/*
 * Draws a first-run guide over the whole window: a half-transparent black layer with rounded
 * transparent holes over a rank area and a 'more' area, each with a hint image beside it. The two
 * hint images are decoded from resources once, at construction. Until setRects supplies the areas,
 * only the dim layer appears. setRects adjusts the areas and calls invalidateSelf so that draw
 * runs again.
 */
package guide3

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.util.ScreenUtils2
import app.unlock.StatusBarUtils
import com.velviria.almanac.torranix.R

/**
 * 放生引导绘制
 *
 */
class FangshengGuideDrawable(val context: Context) : Drawable() {
    private var moreHighlightRect: Rect? = null
    private var rankHighlightRect: Rect? = null

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()

    private val windowHeight = ScreenUtils2.getWindowHeight()
    /**
     * The context must be an Activity; the cast throws otherwise.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)

    private var moreBitmap: Bitmap? = null
    private var rankBitmap: Bitmap? = null

    init {
        clearPaint.color = Color.TRANSPARENT
        rankBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_fangsheng_record)
        moreBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_fangsheng)
    }

    override fun draw(canvas: Canvas) {
        val w = ScreenUtils2.getWindowWidth()
        // An offscreen layer is needed so the CLEAR holes erase only the dim fill drawn into it,
        // and let the content beneath show through once restoreToCount composites the layer.
        val saveLayerCount = canvas.saveLayer(0f, 0f, w.toFloat(), windowHeight.toFloat() + statusBarHeight, null, Canvas.ALL_SAVE_FLAG)

        clearPaint.run {
            color = Color.parseColor("#80000000")
            style = Paint.Style.FILL
            canvas.drawRect(
                0f, 0f,
                w.toFloat(), windowHeight.toFloat() + statusBarHeight, this
            )
        }

        rankHighlightRect?.apply {
            drawHighlight(canvas, this, 2f)
            rankBitmap?.apply {
                // Right-aligned with a 20dp margin, 5dp below the highlighted area.
                val x = ScreenUtils2.getWindowWidth() - this.width - ScreenUtils2.dp2px(20f)
                val y = bottom + ScreenUtils2.dp2px(5f)
                drawBitmap(canvas, this, x, y)
            }
        }

        moreHighlightRect?.apply {
            drawHighlight(canvas, this, 10f)
            moreBitmap?.apply {
                val x = ScreenUtils2.dp2px(80f)
                // The image's bottom sits on the area's top edge.
                val y = top - this.height
                drawBitmap(canvas, this, x, y)
            }
        }

        canvas.restoreToCount(saveLayerCount)
    }

    private fun drawBitmap(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        bitmap ?: return
        canvas.drawBitmap(bitmap, x.toFloat(), y.toFloat(), bitmapPaint)
    }

    private fun drawHighlight(canvas: Canvas, rect: Rect, radius: Float) {
        // With CLEAR the paint's colour does not matter. The mode is reset afterwards so the dim
        // fill on the next draw paints normally.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(RectF(rect), radius, radius, clearPaint) // 画矩形
        clearPaint.xfermode = null
    }

    /**
     * Grows each side by outDp, applied directly as pixels; for example (10, 10, 50, 50) with 5
     * gives (5, 5, 55, 55).
     */
    private fun expandRect(rect: Rect, outDp: Int): Rect {
        return Rect().apply {
            left = rect.left - outDp
            top = rect.top - outDp
            right = rect.right + outDp
            bottom = rect.bottom + outDp
        }
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(p0: Int) {
    }

    override fun setColorFilter(p0: ColorFilter?) {
    }

    fun setRects(rankRect: Rect, moreRect: Rect) {
        rankHighlightRect = expandRect(rankRect, 5)
        // The caller's moreRect is changed in place and kept by reference: top 100 and bottom 200
        // become 80 and 170, which shifts the hole up and shortens it.
        moreRect.top -= 20
        moreRect.bottom -= 30
        moreHighlightRect = moreRect

        invalidateSelf() // 重绘
    }
}
