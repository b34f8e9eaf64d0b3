/*
 * Draws a ring progress indicator with a centred label: a full background circle, a progress arc
 * that starts at twelve o'clock and runs clockwise, and text. Width and height fall back to 50dp
 * unless the parent gives an exact size. The setters change the paints or the state, and they
 * redraw only when isInvalidate is true. Callers can therefore batch several changes and pass true
 * on the last one.
 */
package mmc.qifumainview.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.common.ext.dp2pxExt

class RainProgressCircleAndNumberView : View {
    /**
     * Both sizes are set in onMeasure and read in onDraw, and both are 0 until the first measure
     * pass.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private var defaultWidth = 50f.dp2pxExt()
    private var defaultHeight = 50f.dp2pxExt()
    private var progressPaint: Paint = Paint()
    private var textPaint: Paint = Paint()
    /**
     * Starts at 60, so the ring shows progress before any setter runs. setProgress keeps the value
     * within 0..100.
     */
    private var progress = 60
    private var progressText: String = ""
    private var bgPaint: Paint = Paint()

    init {
        progressPaint.color = Color.parseColor("#6997FF")
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        // The background and progress strokes are both 4dp with round caps, so the arc sits
        // exactly on top of the circle.
        progressPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        progressPaint.strokeCap = Paint.Cap.ROUND

        bgPaint.color = Color.parseColor("#b3ffffff")
        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = 4f.dp2pxExt().toFloat()
        bgPaint.strokeCap = Paint.Cap.ROUND

        textPaint.textSize = 12f.dp2pxExt().toFloat()
        textPaint.color = Color.parseColor("#D2A771")
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing is skipped only when the text is empty and progress is 0. At progress 0 with
        // some text, the background ring and the text are still drawn.
        if (progressText.isEmpty() && progress == 0) {
            return
        }
        // The rectangle is inset from the padding by a full stroke width on every side. Example: a
        // 150px view with no padding and a 12px stroke gives a rectangle from 12 to 138.
        val rect = RectF(
            paddingLeft + progressPaint.strokeWidth, paddingTop + progressPaint.strokeWidth,
            viewWidth - paddingRight - progressPaint.strokeWidth,
            viewHeight - paddingBottom - progressPaint.strokeWidth
        )
        //背景
        canvas.drawArc(rect, -90f, 360f, false, bgPaint)
        //进度
        canvas.drawArc(rect, -90f, (3.6 * progress).toFloat(), false, progressPaint)
        //文字
        val rect1 = Rect()
        textPaint.getTextBounds(progressText, 0, progressText.length, rect1)
        // The subtraction is divided as an integer before it becomes a float. Example: a width of
        // 101 and a text width of 40 give x = 30.
        val x: Float = ((viewWidth - rect1.width()) / 2).toFloat()
        // This is the text baseline: the top of a vertically centred box plus the box height.
        // Example: a height of 100 and a text height of 30 give 35 + 30 = 65.
        val y: Float = ((viewHeight - rect1.height()) / 2 + rect1.height()).toFloat()
        canvas.drawText(progressText, x, y, textPaint)
    }

    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST ignores the parent's limit and uses the 50dp default, so wrap_content always
        // yields 50dp. Only EXACTLY takes the size from the spec.
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> viewWidth = defaultWidth
            MeasureSpec.UNSPECIFIED -> viewWidth = defaultWidth
            MeasureSpec.EXACTLY -> viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> viewHeight = defaultHeight
            MeasureSpec.UNSPECIFIED -> viewHeight = defaultHeight
            MeasureSpec.EXACTLY -> viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * 设置进度，取值0-100
     *
     * @param progress
     * @param isInvalidate
     */
    fun setProgress(progress: Int, isInvalidate: Boolean = false) {
        // Out-of-range values are clamped, not rejected: 150 becomes 100 and -5 becomes 0.
        this.progress = when {
            progress < 0 -> 0
            progress > 100 -> 100
            else -> progress
        }
        if (isInvalidate) {
            invalidate()
        }
    }

    /**
     * 设置进度背景色
     *
     * @param color
     * @param isInvalidate
     */
    fun setProgressBgColor(color: String?, isInvalidate: Boolean = false) {
        // A null or empty string is ignored. A string that parseColor cannot read throws, the
        // exception is caught, and the old color is kept.
        if (!color.isNullOrEmpty()) {
            try {
                bgPaint.color = Color.parseColor(color)
                if (isInvalidate) {
                    invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置进条颜色
     *
     * @param color
     * @param isInvalidate
     */
    fun setProgressColor(color: String?, isInvalidate: Boolean = false) {
        if (!color.isNullOrEmpty()) {
            try {
                progressPaint.color = Color.parseColor(color)
                if (isInvalidate) {
                    invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置进度显示内容
     *
     * @param text
     * @param isInvalidate
     */
    fun setProgressText(text: String, isInvalidate: Boolean = false) {
        // Setting empty text while progress is 0 makes onDraw draw nothing at all.
        progressText = text
        if (isInvalidate) {
            invalidate()
        }
    }

    /**
     * 设置进度显示内容的颜色
     *
     * @param color
     * @param isInvalidate
     */
    fun setProgressTextColor(color: String?, isInvalidate: Boolean = false) {
        if (!color.isNullOrEmpty()) {
            try {
                textPaint.color = Color.parseColor(color)
                if (isInvalidate) {
                    invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置进度显示内容的字体大小
     *
     * @param textSize
     * @param isInvalidate
     */
    fun setProgressTextSize(textSize: Float, isInvalidate: Boolean = false) {
        // The size is given in dp and stored in px. Passing 12 gives the same size that the init
        // block sets.
        textPaint.textSize = textSize.dp2pxExt().toFloat()
        if (isInvalidate) {
            invalidate()
        }
    }

    /**
     * 设置进度背景色
     *
     * @param color
     * @param isInvalidate
     */
    fun setProgressBgColor(color: Int?, isInvalidate: Boolean = false) {
        // This overload takes a ready ARGB int and assigns it as is. A null leaves the paint
        // unchanged.
        if (color != null) {
            try {
                bgPaint.color = color
                if (isInvalidate) {
                    invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置进条颜色
     *
     * @param color
     * @param isInvalidate
     */
    fun setProgressColor(color: Int?, isInvalidate: Boolean = false) {
        if (color != null) {
            try {
                progressPaint.color = color
                if (isInvalidate) {
                    invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置进度显示内容的颜色
     *
     * @param color
     * @param isInvalidate
     */
    fun setProgressTextColor(color: Int?, isInvalidate: Boolean = false) {
        if (color != null) {
            try {
                textPaint.color = color
                if (isInvalidate) {
                    invalidate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each constructor runs the property initializers and the init block after its super call, so
     * every constructor gets the same paints.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {}
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {}
}
