/*
 * Draws a full-window guide overlay: a half-transparent black fill with rounded transparent holes
 * and a guide image beside each hole. The holes start null, so only the dim fill shows until
 * setTopRect computes them and calls invalidateSelf. Drawing happens inside a saved layer so CLEAR
 * erases only the overlay. The constructor casts the context to Activity, so it needs an Activity.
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

class BelnetorGuideDrawable(val context: Context) : Drawable() {
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint = Paint()
    val windowHeight = ScreenUtils2.getWindowHeight(context)
    var statusBarHeight = StatusBarUtils.getStatusBarHeight(context as Activity)
    private var pickDateBitmap: Bitmap? = null
    private var belnetorGuide2Bitmap: Bitmap? = null
    private var belnetorGuide1Bitmap: Bitmap? = null
    private var belnetorGuide3Bitmap: Bitmap? = null

    init {
        clearPaint.color = Color.TRANSPARENT
        pickDateBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.alc_guide_pick_date)
        belnetorGuide1Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.belnetor_guide_1)
        belnetorGuide2Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.belnetor_guide_2)
        belnetorGuide3Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.belnetor_guide_3)
    }

    /**
     * Does nothing for a null bitmap, for example one that decodeResource could not decode.
     */
    private fun drawBitmapAt(canvas: Canvas, bitmap: Bitmap?, x: Int, y: Int) {
        bitmap?.let {
            canvas.drawBitmap(it, x.toFloat(), y.toFloat(), bitmapPaint)
        }
    }

    /**
     * The xfermode is reset after the hole because draw reuses clearPaint for the dim fill on the
     * next frame. Under CLEAR the paint's color does not matter.
     */
    private fun drawHole(canvas: Canvas, rect: Rect, radius: Float) {
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRoundRect(RectF(rect), radius, radius, clearPaint) // 圆角半径
        clearPaint.xfermode = null
    }

    /**
     * Set only by setTopRect. leftRect and rightRect are drawn only while topRect is non-null,
     * because their blocks sit inside the topRect block.
     */
    private var topRect: Rect? = null
    private var leftRect: Rect? = null
    private var rightRect: Rect? = null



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

        // Inside these apply blocks, left, top, right and bottom resolve to the nearest Rect
        // receiver. Bitmap has none of them, so in the bitmap blocks they still mean topRect.
        topRect?.apply {
            drawHole(canvas, topRect!!, 10f)
            pickDateBitmap?.apply {
                drawBitmapAt(
                    canvas, pickDateBitmap,
                    left - ScreenUtils2.dp2px(20f), bottom
                )
            }
            belnetorGuide3Bitmap?.apply {

                // Centred horizontally, 30dp below the pick-date image. That image's height counts
                // as 0 if it is missing.
                drawBitmapAt(canvas,belnetorGuide3Bitmap,
                    (ScreenUtils2.windowWidth-belnetorGuide3Bitmap!!.width)/2,
                    bottom+ (pickDateBitmap?.height?:0)+ ScreenUtils2.dp2px(30f)
                )
            }
            leftRect?.apply {
                drawHole(canvas,leftRect!!, 10f)
                // Positions use leftRect: x is its left plus half the image width, and y is 5dp
                // below the hole.
                drawBitmapAt(canvas,belnetorGuide2Bitmap,left+(belnetorGuide2Bitmap?.width?:0)/2,bottom+ ScreenUtils2.dp2px(5f))
            }
            rightRect?.apply {
                drawHole(canvas,rightRect!!, 10f)
                drawBitmapAt(canvas,belnetorGuide1Bitmap,right,top+ ScreenUtils2.dp2px(10f))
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
     * Uses screen metrics only, with no input. With windowWidth 1080, statusBarHeight 90 and
     * dp2px(1f) giving 3, centerLeft = (1080 - 300) / 2 = 390 and centerTop = 90 + 180 = 270, so
     * topRect spans 390,270 to 690,360.
     */
    fun setTopRect() {
        val centerLeft = (ScreenUtils2.windowWidth-ScreenUtils2.dp2px(100f))/2
        var centerTop = statusBarHeight+if(statusBarHeight < 120) ScreenUtils2.dp2px(60f) else ScreenUtils2.dp2px(70f)
        val centerWidth = ScreenUtils2.dp2px(100f)
        val centerHeight = ScreenUtils2.dp2px(30f)
        topRect = Rect().apply {
            right = centerLeft + centerWidth
            top = centerTop
            left = centerLeft
            bottom = centerTop + centerHeight
        }

        leftRect = Rect().apply {
            left = ScreenUtils2.windowWidth/5
            // Integer math runs left to right: at width 1080, 1080/3*48/375 = 46 and 1080*79/225 =
            // 379. The trailing if takes the whole rest of the line, so with statusBarHeight at
            // most 140, top = 270 + 46 + 720 + 379 - 45 = 1370.
            top = centerTop +ScreenUtils2.windowWidth/3*48/375+ ScreenUtils2.dp2px(240f)+if(statusBarHeight > 140) ScreenUtils2.windowWidth*79/225 + ScreenUtils2.dp2px(5f) else  ScreenUtils2.windowWidth*79/225 - ScreenUtils2.dp2px(15f)
            right = left + ScreenUtils2.windowWidth*3/5
            bottom = top + ScreenUtils2.dp2px(70f)
        }
        rightRect = run {
            val width = ScreenUtils2.windowWidth/3 - ScreenUtils2.dp2px(5f)
            val height = width * 2/3
            val top = centerTop + height+ ScreenUtils2.windowWidth/3*48/375+ ScreenUtils2.dp2px(240f)-if(statusBarHeight > 140) ScreenUtils2.dp2px(20f) else ScreenUtils2.dp2px(40f)
            // The right hole starts at x 0. With the same numbers it is 345 wide and 230 tall.
            Rect(0, top, width, top + height)
        }
        invalidateSelf()
    }
}
