/*
 * Draws a circular progress indicator into an offscreen bitmap fixed in size by init. Each
 * assignment to progress repaints a white disc, a light gray ring and a red arc onto that same
 * bitmap, which callers read through bitmap. The bitmap stays blank until progress is first
 * assigned, since the initial 0 skips the setter.
 */
package app.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

class CircleProgressDrawer(var width:Int, var height:Int){

    var mCanvas: Canvas? = null
    var mBitmap: Bitmap? = null
    private val bgPaint: Paint = Paint()           //背景
    private val ringPaint: Paint = Paint()         //圆环
    private val progressPaint:Paint
    private var arcRect: RectF = RectF()
    var progress = 0
        set(value) {
            field = value
            drawRing()
        }

    val bitmap: Bitmap?
        get() = mBitmap

    init {
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = Color.WHITE

        ringPaint.style = Paint.Style.STROKE //设置空心
        ringPaint.strokeCap = Paint.Cap.ROUND //设置片段结束处为弧形
        ringPaint.isAntiAlias = true //消除锯齿
        ringPaint.isDither = true //防抖动
        ringPaint.strokeWidth = 10f //外圆弧的宽度
        ringPaint.color = Color.LTGRAY

        progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND //设置片段结束处为弧形
            isAntiAlias = true //消除锯齿
            isDither = true //防抖动
            strokeWidth = 10f //外圆弧的宽度
            color = Color.parseColor("#B0230F")
        }

        // Insets the circle by the 10 px stroke so its outer half stays inside the bitmap; 100x80
        // gives diameter 70 and rect (15,5,85,75).
        val diameter = minOf(width,height) - maxOf(ringPaint.strokeWidth,progressPaint.strokeWidth)
        val lp = (width - diameter) / 2f
        val tp = (height - diameter) / 2f
        arcRect.set(lp, tp, lp + diameter, tp + diameter)

        mBitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mBitmap!!)
    }

    private fun drawRing() {
        mCanvas?.drawArc(arcRect, 0f, 360f, false,bgPaint)
        mCanvas?.drawArc(arcRect, 0f, 360f, false,ringPaint) //弧线的位置
        // Angles run clockwise from three o'clock and progress is read as a percentage, so 25
        // sweeps 90 degrees starting at 275.
        mCanvas?.drawArc(arcRect, 275f, progress * 360f / 100, false,progressPaint) //弧线的位置

    }

}
