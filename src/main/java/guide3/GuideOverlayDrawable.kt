/*
 * Draws a guide over the whole window with up to four highlighted areas: a half-transparent black
 * fill, a rounded transparent hole for each area, and a hint image placed relative to it. The four
 * images are decoded from resources at construction. setRects stores the areas, enlarging rank and
 * trimming 'more', then calls invalidateSelf. Before that, only the dim fill is drawn.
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
 * 给这个View添加引导
 *     设置多个需要高亮的范围
 *
 */
class GuideOverlayDrawable(val context: Context) : Drawable() {
    private var moreRect: Rect? = null
    private var rankRect: Rect? = null
    private var qifuRect: Rect? = null
    private var fangshengRect: Rect? = null

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()
    private val windowHeight = ScreenUtils2.getWindowHeight()
    /**
     * Requires an Activity context; the cast throws for any other Context.
     */
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)

    private var qifuBitmap: Bitmap? = null
    private var guideBitmap: Bitmap? = null
    private var rankBitmap: Bitmap? = null
    private var fangshengBitmap: Bitmap? = null

    init {
        clearPaint.color = Color.TRANSPARENT
        qifuBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_qifu)
        rankBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_rank)
        fangshengBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_fangsheng)
        guideBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.slg_img_guide_more)
    }

    override fun draw(canvas: Canvas) {
        val w = ScreenUtils2.getWindowWidth()
        // Everything is drawn into an offscreen layer so the CLEAR holes remove only this
        // drawable's fill, not the content under it.
        val saveLayerCount = canvas.saveLayer(0f, 0f, w.toFloat(), windowHeight.toFloat() + statusBarHeight, null, Canvas.ALL_SAVE_FLAG)

        clearPaint.run {
            color = Color.parseColor("#80000000")
            style = Paint.Style.FILL
            canvas.drawRect(
                0f, 0f,
                w.toFloat(), windowHeight.toFloat() + statusBarHeight, this
            )
        }

        // Areas are handled in a fixed order. Each hole also erases any hint image an earlier area
        // already drew where the two overlap.
        qifuRect?.apply {
            drawHighlight(canvas, this, 2f)
            qifuBitmap?.apply {
                // Centred on the area's left edge, with its top at the area's bottom: left 300
                // with a 200 px image gives x 200.
                val x = left - (qifuBitmap?.width ?: 0) / 2
                val y = bottom
                drawBitmap(canvas, this, x, y)
            }
        }

        rankRect?.apply {
            drawHighlight(canvas, this, 2f)
            rankBitmap?.apply {
                val x = ScreenUtils2.getWindowWidth() - this.width - ScreenUtils2.dp2px(20f)
                val y = bottom + ScreenUtils2.dp2px(5f)
                drawBitmap(canvas, this, x, y)
            }

        }

        fangshengRect?.apply {
            drawHighlight(canvas, this, 2f)
            fangshengBitmap?.apply {
                // Centred across the window: a width of 1080 and an image of 600 give x 240, with
                // the image's bottom on the area's top.
                val x = (ScreenUtils2.getWindowWidth() - this.width) / 2
                val y = top - this.height
                drawBitmap(canvas, this, x, y)
            }

        }

        moreRect?.apply {
            drawHighlight(canvas, this, 10f)
            guideBitmap?.apply {
                val x = ScreenUtils2.dp2px(80f)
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
        // The mode is cleared afterwards so the next dim fill is painted, not erased.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(RectF(rect), radius, radius, clearPaint) // 画矩形
        clearPaint.xfermode = null
    }

    private fun expandRect(rect: Rect, outDp: Int): Rect {
        // Enlarges each side by outDp, used as pixels; (10, 10, 50, 50) with 5 becomes (5, 5, 55,
        // 55).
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

    fun setRects(qifuRect: Rect, rankRect: Rect, fsRect: Rect, moreRect: Rect) {
        // qifu, fangsheng and more are kept as passed, so any later change the caller makes to
        // those Rects shows on the next draw.
        this.qifuRect = qifuRect
        this.rankRect = expandRect(rankRect, 5)
        fangshengRect = fsRect
        // Changes the caller's Rect in place: bottom 200 becomes 180, so the hole stops 20 px
        // higher.
        moreRect.bottom -= 20
        this.moreRect = moreRect

        invalidateSelf() // 重绘
    }
}
