/*
 * Draws a dim full-window overlay with one small rounded hole over a calendar cell, a hint image
 * just below the hole and a second hint image centred further down. The hole stays null, leaving
 * only the dim fill, until setBottomCenterRect computes it and calls invalidateSelf. Painting
 * happens inside a saved layer so CLEAR removes only the overlay and not what lies under the
 * drawable.
 */
package guide2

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

import com.velviria.almanac.main.R

import app.unlock.StatusBarUtils

import app.almanac.util2.ScreenUtils2

class DateClickGuideDrawable(val context: Context) : Drawable() {
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()
    val windowHeight = ScreenUtils2.getWindowHeight(context)
    val statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)
    private var dateClickBitmap: Bitmap? = null
    private var switchCalendarBitmap: Bitmap? = null

    init {
        clearPaint.color = Color.TRANSPARENT
        dateClickBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_guide_date_click)
        switchCalendarBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_guide_switch_calendar)
    }

    private fun drawBitmapAt(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        bitmap?.let {
            canvas.drawBitmap(it, x.toFloat(), y.toFloat(), bitmapPaint)
        }
    }

    /**
     * Resetting the xfermode matters because draw reuses clearPaint for the dim fill on every
     * frame; left on CLEAR, that fill would erase instead of dim.
     */
    private fun drawHole(canvas: Canvas, rect: Rect, radius: Float) {
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(RectF(rect), radius, radius, clearPaint) // 圆角半径
        clearPaint.xfermode = null
    }

    private var highlightRect: Rect? = null
    private var anchorRect: Rect? = null

    override fun draw(canvas: Canvas) {
        val windowWidth = ScreenUtils2.windowWidth.toFloat()
        val layer =
            canvas.saveLayer(
                0f,
                0f,
                windowWidth,
                windowHeight.toFloat()+statusBarHeight,
                null,
                Canvas.ALL_SAVE_FLAG
            )
        clearPaint.color = Color.parseColor("#80000000")
        clearPaint.style = Paint.Style.FILL
        canvas.drawRect(
            0f,
            0f,
            windowWidth,
            windowHeight.toFloat()+statusBarHeight,
            clearPaint
        )
        highlightRect?.apply {
            drawHole(canvas, highlightRect!!, 2f)
            drawBitmapAt(canvas,dateClickBitmap,highlightRect!!.left,highlightRect!!.bottom+ScreenUtils2.dp2px(5f))
            // The second image is centred horizontally at the hole's bottom plus the first image's
            // height plus 60dp. A missing first image counts as 0.
            switchCalendarBitmap?.let {
                drawBitmapAt(canvas, it,
                    (ScreenUtils2.windowWidth-it.width)/2,
                    highlightRect!!.bottom+(dateClickBitmap?.height ?: 0)+ScreenUtils2.dp2px(60f)
                )
            }

        }


        canvas.restoreToCount(layer)

    }

    override fun setAlpha(i: Int) {
        //无需实现
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //无需实现
    }

    override fun getOpacity(): Int {
        //半透明
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Widens the given Rect by 10 px on each side and moves its top and bottom up by 20 px. This
     * changes the caller's object in place, which is then stored in anchorRect. The highlight is
     * not taken from that Rect but from the screen width and status bar height.
     */
    fun setBottomCenterRect(trRect: Rect) {
        trRect.right = trRect.right + 10
        trRect.top = trRect.top - 20
        trRect.left = trRect.left - 10
        trRect.bottom = trRect.bottom -20
        anchorRect = trRect
        // 计算高亮区域位置
        val itemHeight = (ScreenUtils2.windowWidth - ScreenUtils2.dp2px(1f) * 10) / 7
        val top = statusBarHeight+ ScreenUtils2.dp2px(60f)+ScreenUtils2.dp2px(20f)
        val left = itemHeight + ScreenUtils2.dp2px(3f)
        highlightRect = Rect(left, top, left + itemHeight, top + itemHeight)

        invalidateSelf()
    }
}
