/*
 * Draws a horizontal progress track with four evenly spaced circular markers, each labelled with a
 * number from numList, and lights the track, markers and labels in a highlight color up to a pixel
 * position derived from currentNum. Colors, text size, bar height and circle radius are read from
 * XML attributes once at construction and copied into four Paints. onSizeChanged sets barWidth,
 * setNumList and setCurrentNum supply the data, and each onDraw recomputes progressX, moves the
 * canvas origin to the bar's left edge and vertical middle, then paints the unreached layers first
 * and the reached layers on top. setNumList has to be called with a non-empty list before
 * setCurrentNum.
 */
package com.velviria.almanac.torranix.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.velviria.almanac.torranix.R
import kotlin.math.PI
import kotlin.math.acos

class GameProgressBar @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(mContext, attrs, defStyleAttr) {

    /**
     * Label paints: unreached labels are drawn early, and reached labels are drawn last at the
     * same positions, covering them.
     */
    private lateinit var unreachedTextPaint: Paint
    private lateinit var reachedTextPaint: Paint

    // 进度字体颜色
    private var reachedTextColor = 0

    // 未点亮字体颜色
    private var unreachedTextColor = 0

    /**
     * Pixel text size. It starts at 14 sp, may be replaced by the XML attribute, and is copied
     * into both text paints in initPaints, so assigning it after construction does not change the
     * drawn text.
     */
    var mTextSize = 0f
    /**
     * reachedPaint fills the lit bar and lit markers; unreachedPaint draws the background track
     * and the idle markers.
     */
    private lateinit var reachedPaint: Paint
    private lateinit var unreachedPaint: Paint
    /**
     * View width minus horizontal padding, set in onSizeChanged; it stays 0 until the first
     * layout, so before then every x position collapses toward 0.
     */
    private var barWidth = 0
    /**
     * Right end of the lit bar in pixels from the translated origin. The marker and label code
     * compares it with each circle's left edge, center and right edge.
     */
    private var progressX = 0

    // 点亮颜色
    private var reachedColor = 0

    // 未点亮颜色
    private var unreachedColor = 0

    /**
     * Fraction of the current stretch that is covered; it is only an intermediate value of onDraw.
     */
    private var progressRatio = 0.0

    /**
     * maxNum mirrors the last numList entry and is captured only in setCurrentNum.
     */
    private var currentNum = 0
    private var maxNum = 0

    /**
     * The code treats the first entry as the first marker's value and the last entry as the
     * maximum.
     */
    private val numList = mutableListOf<Int>()

    /**
     * Both are px values converted from sp. They are initialized before the init block runs, so
     * readAttributes can use them as defaults.
     */
    var mProgressBarHeight = spToPx(3) // 进度条高度
    var mCircleRadius = spToPx(10) // 图标小圆圈半径

    /**
     * readAttributes must run before initPaints, because the paints copy the colors and text size
     * that it sets.
     */
    init {
        mTextSize = spToPx(14).toFloat()
        readAttributes(attrs)
        initPaints()
    }

    // == 计算角度 ==
    private fun calcAngle(x: Float, radius: Float): Double {
        // x is the depth from the circle's edge to the chord, from 0 to radius. The result is acos(1 - x
        // / radius) in degrees: 0 at x = 0 and 90 at x = radius. Radius 10 and x 5 give 60.
        return acos(((radius - x) / radius).toDouble()) / PI * 180
    }

    // 画四个圆圈
    private fun drawCircles(canvas: Canvas, roundRectRadius: Int) {
        // progress 间隔
        val itemSpace = barWidth / 4

        // 第一个小圆圈的位置
        val cx1 = itemSpace / 2 - roundRectRadius
        // Centers are a quarter of barWidth apart and shifted left by the radius; with barWidth
        // 400 and radius 10 they fall at 40, 140, 240 and 340.
        val cx2 = cx1 + itemSpace
        val cx3 = cx1 + (itemSpace * 2)
        val cx4 = cx1 + (itemSpace * 3)
        // After onDraw's translate the track spans y 0 to mProgressBarHeight, so cy is its
        // vertical middle.
        val cy = mProgressBarHeight / 2
        // There are always four idle markers, whatever the size of numList; lit markers are
        // painted over them later.
        canvas.drawCircle(
            cx1.toFloat(),
            cy.toFloat(),
            roundRectRadius.toFloat(),
            unreachedPaint
        )
        canvas.drawCircle(
            cx2.toFloat(),
            cy.toFloat(),
            roundRectRadius.toFloat(),
            unreachedPaint
        )
        canvas.drawCircle(
            cx3.toFloat(),
            cy.toFloat(),
            roundRectRadius.toFloat(),
            unreachedPaint
        )
        canvas.drawCircle(
            cx4.toFloat(),
            cy.toFloat(),
            roundRectRadius.toFloat(),
            unreachedPaint
        )
    }

    // 画未点亮的Label
    private fun drawUnreachedLabels(canvas: Canvas, roundRectRadius: Int) {
        // Labels need exactly four numbers; any other count draws no text.
        if (numList.size != 4) {
            return
        }
        val r1 = numList[0].toString()
        val r2 = numList[1].toString()
        val r3 = numList[2].toString()
        val r4 = numList[3].toString()

        // progress 间隔
        val itemSpace = barWidth / 4

        // 第一个小圆圈的位置
        val cx1 = itemSpace / 2 - roundRectRadius
        val cx2 = cx1 + itemSpace
        val cx3 = cx1 + (itemSpace * 2)
        val cx4 = cx1 + (itemSpace * 3)

        // 文字要居中就做减法
        val r1StartX = cx1 - unreachedTextPaint.measureText(r1) / 2
        // Each label's start x is its marker center minus half its measured width, so the text is
        // centered horizontally on the marker.
        val r2StartX = cx2 - unreachedTextPaint.measureText(r2) / 2
        val r3StartX = cx3 - unreachedTextPaint.measureText(r3) / 2
        val r4StartX = cx4 - unreachedTextPaint.measureText(r4) / 2

        // ascent() is negative, so this sum is usually negative and the baseline sits a little
        // above height / 2 in the canvas that onDraw has already shifted down by height / 2.
        val textHeight = unreachedTextPaint.descent() + unreachedTextPaint.ascent()
        val baseLineY = height / 2 + textHeight / 2
        canvas.drawText(r1, r1StartX, baseLineY, unreachedTextPaint)
        canvas.drawText(r2, r2StartX, baseLineY, unreachedTextPaint)
        canvas.drawText(r3, r3StartX, baseLineY, unreachedTextPaint)
        canvas.drawText(r4, r4StartX, baseLineY, unreachedTextPaint)
    }

    // 画点亮状态
    private fun drawProgressMarks(canvas: Canvas?, roundRectRadius: Int) {
        // progress 间隔
        val itemSpace = barWidth / 4

        // 第一个小圆圈的位置
        val c1x = itemSpace / 2 - roundRectRadius
        // progressX is tested against every marker's left edge, center and right edge in
        // left-to-right order. Each branch draws all fully passed markers whole, then a partial
        // segment of the marker that progressX falls in. Below c1xLeft nothing is drawn.
        val c1xLeft = c1x - roundRectRadius
        val c1xRight = c1x + roundRectRadius

        val c2x = c1x + itemSpace
        val c2xLeft = c2x - roundRectRadius
        val c2xRight = c2x + roundRectRadius

        val c3x = c1x + (itemSpace * 2)
        val c3xLeft = c3x - roundRectRadius
        val c3xRight = c3x + roundRectRadius

        val c4x = c1x + (itemSpace * 3)
        val c4xLeft = c4x - roundRectRadius
        val c4xRight = c4x + roundRectRadius

        val cy = mProgressBarHeight / 2
        // Only left and right change per branch; top and bottom give the marker's vertical extent.
        val oval = RectF()
        oval.top = (cy - roundRectRadius).toFloat()
        oval.bottom = (cy + roundRectRadius).toFloat()
        val log = "circle1Center:${c1x}circle1Left:${c1xLeft}circle1Right:${c1xRight}" +
            "circle2Center:${c2x}circle2Left:${c2xLeft}circle2Right:${c2xRight}" +
            "circle3Center:${c3x}circle3Left:${c3xLeft}circle3Right:${c3xRight}" +
            "circle4Center:${c4x}circle4Left:${c4xLeft}circle4Right:${c4xRight}"

        if (progressX in c1xLeft until c1x) {
            // Left half: with useCenter false and a FILL paint, drawArc fills the segment left of
            // the vertical chord at progressX. Radius 10 and progressX - c1xLeft = 5 give 60°, an
            // arc from 120° to 240°, because Android angles run clockwise from the positive x
            // axis. Truncation to whole degrees can leave the edge up to a degree short.
            val clipDegree = calcAngle((progressX - c1xLeft).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c1xLeft.toFloat()
            oval.right = c1xRight.toFloat()
            canvas?.drawArc(
                oval,
                (180 - clipDegree).toFloat(),
                (2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )

        } else if (progressX in c1x until c1xRight) {

            // Right half: here the unlit part is the segment right of the chord, so the arc starts
            // at clipDegree and sweeps 360 - 2 * clipDegree. A progressX 5 px past the center with
            // radius 10 gives 60°, which fills from 60° round to 300°.
            val clipDegree = calcAngle((c1xRight - progressX).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c1xLeft.toFloat()
            oval.right = c1xRight.toFloat()
            canvas?.drawArc(
                oval,
                clipDegree.toFloat(),
                (360 - 2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )
        } else if (progressX in c1xRight until c2xLeft) {
            // Between markers 1 and 2, marker 1 is fully lit and marker 2 is left idle.
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
        } else if (progressX in c2xLeft until c2x) {
            // The later branches repeat the same pattern: every earlier marker is drawn whole,
            // then the partial segment of the marker that contains progressX.
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            val clipDegree = calcAngle((progressX - c2xLeft).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c2xLeft.toFloat()
            oval.right = c2xRight.toFloat()
            canvas?.drawArc(
                oval,
                (180 - clipDegree).toFloat(),
                (2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )
        } else if (progressX in c2x until c2xRight) {
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            val clipDegree = calcAngle((c2xRight - progressX).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c2xLeft.toFloat()
            oval.right = c2xRight.toFloat()
            canvas?.drawArc(
                oval,
                clipDegree.toFloat(),
                (360 - 2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )
        } else if (progressX in c2xRight until c3xLeft) {
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c2x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
        } else if (progressX in c3xLeft until c3x) {
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c2x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            val clipDegree = calcAngle((progressX - c3xLeft).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c3xLeft.toFloat()
            oval.right = c3xRight.toFloat()
            canvas?.drawArc(
                oval,
                (180 - clipDegree).toFloat(),
                (2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )
        } else if (progressX in c3x until c3xRight) {
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c2x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            val clipDegree = calcAngle((c3xRight - progressX).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c3xLeft.toFloat()
            oval.right = c3xRight.toFloat()
            canvas?.drawArc(
                oval,
                clipDegree.toFloat(),
                (360 - 2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )
        } else if (progressX in c3xRight until c4xLeft) {
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c2x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c3x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
        } else if (progressX in c4xLeft until c4x) {
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c2x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c3x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            val clipDegree = calcAngle((progressX - c4xLeft).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c4xLeft.toFloat()
            oval.right = c4xRight.toFloat()
            canvas?.drawArc(
                oval,
                (180 - clipDegree).toFloat(),
                (2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )
        } else if (progressX in c4x until c4xRight) {
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c2x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c3x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            val clipDegree = calcAngle((c4xRight - progressX).toFloat(), roundRectRadius.toFloat()).toInt()
            oval.left = c4xLeft.toFloat()
            oval.right = c4xRight.toFloat()
            canvas?.drawArc(
                oval,
                clipDegree.toFloat(),
                (360 - 2 * clipDegree).toFloat(),
                false,
                reachedPaint
            )
        } else if (progressX >= c4xRight) {
            // At or past the last marker's right edge all four markers are lit. onDraw clamps
            // progressX only after this call, so values beyond the track still reach this branch.
            canvas?.drawCircle(
                c1x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c2x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c3x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
            canvas?.drawCircle(
                c4x.toFloat(),
                cy.toFloat(),
                roundRectRadius.toFloat(),
                reachedPaint
            )
        }
    }

    // 画点亮Label
    private fun drawReachedLabels(canvas: Canvas, roundRectRadius: Int) {
        // Like the unreached labels, this requires exactly four numbers.
        if (numList.size != 4) {
            return
        }
        val r1 = numList[0].toString()
        val r2 = numList[1].toString()
        val r3 = numList[2].toString()
        val r4 = numList[3].toString()

        // progress 间隔
        val itemSpace = barWidth / 4

        // 第一个小圆圈的位置
        val c1x = itemSpace / 2 - roundRectRadius
        val c2x = c1x + itemSpace
        val c3x = c1x + (itemSpace * 2)
        val c4x = c1x + (itemSpace * 3)
        // A label switches to the reached color once progressX reaches its marker's right edge,
        // meaning the marker is fully lit; in each band the labels of all earlier markers are
        // drawn too.
        val c1xRight = c1x + roundRectRadius
        val c2xRight = c2x + roundRectRadius
        val c3xRight = c3x + roundRectRadius
        val c4xRight = c4x + roundRectRadius

        // 文字要居中就做减法
        val r1StartX = c1x - reachedTextPaint.measureText(r1) / 2
        val r2StartX = c2x - reachedTextPaint.measureText(r2) / 2
        val r3StartX = c3x - reachedTextPaint.measureText(r3) / 2
        val r4StartX = c4x - reachedTextPaint.measureText(r4) / 2
        val textHeight = reachedTextPaint.descent() + reachedTextPaint.ascent()
        val baseLineY = height / 2 + textHeight / 2
        // Below c1xRight no reached label is drawn and the unreached labels stay as they are.
        if (c1xRight <= progressX && progressX < c2xRight) {
            canvas.drawText(r1, r1StartX, baseLineY, reachedTextPaint)
        } else if (c2xRight <= progressX && progressX < c3xRight) {
            canvas.drawText(r1, r1StartX, baseLineY, reachedTextPaint)
            canvas.drawText(r2, r2StartX, baseLineY, reachedTextPaint)
        } else if (c3xRight <= progressX && progressX < c4xRight) {
            canvas.drawText(r1, r1StartX, baseLineY, reachedTextPaint)
            canvas.drawText(r2, r2StartX, baseLineY, reachedTextPaint)
            canvas.drawText(r3, r3StartX, baseLineY, reachedTextPaint)
        } else if (progressX >= c4xRight) {
            canvas.drawText(r1, r1StartX, baseLineY, reachedTextPaint)
            canvas.drawText(r2, r2StartX, baseLineY, reachedTextPaint)
            canvas.drawText(r3, r3StartX, baseLineY, reachedTextPaint)
            canvas.drawText(r4, r4StartX, baseLineY, reachedTextPaint)
        }
    }

    private fun initPaints() {
        // FILL with stroke width 0 makes the arcs and circles drawn with this paint solid;
        // unreachedPaint keeps Paint's default FILL style.
        reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        reachedPaint.color = reachedColor
        reachedPaint.style = Paint.Style.FILL
        reachedPaint.strokeWidth = 0f
        unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        unreachedPaint.color = unreachedColor

        unreachedTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        unreachedTextPaint.textSize = mTextSize
        unreachedTextPaint.color = unreachedTextColor

        reachedTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        reachedTextPaint.textSize = mTextSize
        reachedTextPaint.color = reachedTextColor
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // The defaults for text size, bar height and circle radius are the values these fields
        // already hold. Bar height and radius are read as px floats and truncated to Int.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GameProgressBar)
        reachedTextColor = attributes.getColor(
            R.styleable.GameProgressBar_gameprogress_reached_text_color, -0x3da2d0
        )
        unreachedTextColor = attributes.getColor(
            R.styleable.GameProgressBar_gameprogress_unreached_text_color, -0xcacacb
        )
        mTextSize = attributes.getDimension(R.styleable.GameProgressBar_gameprogress_text_size, mTextSize)
        reachedColor = attributes.getColor(
            R.styleable.GameProgressBar_gameprogress_reached_color, -0x3da2d0
        )
        unreachedColor = attributes.getColor(
            R.styleable.GameProgressBar_gameprogress_unreached_color, -0x434344
        )
        mProgressBarHeight = attributes.getDimension(
            R.styleable.GameProgressBar_gameprogress_bar_height, mProgressBarHeight.toFloat()
        ).toInt()
        mCircleRadius = attributes.getDimension(
            R.styleable.GameProgressBar_gameprogress_circle_radius,
            mCircleRadius.toFloat()
        ).toInt()
        // recycle hands the TypedArray back for reuse, so it must not be read after this call.
        attributes.recycle()
    }

    /**
     * Converts sp to px with the display metrics and truncates toward zero, so a result of 4.5 px
     * becomes 4.
     */
    private fun spToPx(spValue: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue.toFloat(),
            resources.displayMetrics
        ).toInt()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Progress is recomputed on every draw from currentNum, maxNum and barWidth. With fewer
        // than four numbers, progressX keeps its previous value.
        val itemCount = numList.size
        if (itemCount >= 4) { // 至少4个数
            val itemWidth = barWidth / itemCount
            val itemSpace = itemWidth / 2
            val firstNum = numList[0]
            // Up to the first number, the bar covers only the first half item. With barWidth 400
            // and four numbers, itemWidth is 100 and itemSpace is 50; numList [10, 20, 30, 40]
            // with currentNum 5 gives ratio 0.5 and progressX 25. With firstNum 0 the Double
            // division yields NaN or an infinity instead of throwing.
            if (currentNum <= firstNum) {
                // 未超过第一个数
                progressRatio = currentNum.toDouble() / firstNum.toDouble()
                progressX = (progressRatio * itemSpace).toInt()
            }else{ // 超过第一个数
                // Past it, the range from firstNum to maxNum maps linearly onto (itemCount - 1)
                // item widths starting at itemSpace. currentNum 25 gives ratio 15 / 30 = 0.5 and
                // progressX 100 * 3 * 0.5 + 50 = 200.
                progressRatio = (currentNum-firstNum).toDouble() / (maxNum-firstNum).toDouble()
                progressX = (itemWidth * (itemCount - 1) * progressRatio).toInt() + itemSpace
            }
        }
        // 头部要少移动小圆圈的位置
        canvas.translate(
            paddingLeft.toFloat() + mCircleRadius/2,
            (height / 2).toFloat()
        )
        // The track is barWidth - mCircleRadius px long from the translated origin, and a corner
        // radius of half its height rounds its ends fully.
        val rectF =
            RectF(0f, 0f, (barWidth - mCircleRadius).toFloat(), mProgressBarHeight.toFloat())
        canvas.drawRoundRect(
            rectF,
            (mProgressBarHeight / 2).toFloat(),
            (mProgressBarHeight / 2).toFloat(),
            unreachedPaint
        )
        // Call order sets the layering: track, idle markers and idle labels first, then lit
        // markers, lit bar and lit labels on top.
        drawCircles(canvas, mCircleRadius)
        drawUnreachedLabels(canvas, mCircleRadius)
        drawProgressMarks(canvas, mCircleRadius)
        // Keeps the lit bar inside the track's right end. This runs after drawProgressMarks, so
        // the markers use the unclamped value; the clamped value stays stored until onDraw
        // recomputes it.
        if (progressX > barWidth - mCircleRadius) {
            progressX = barWidth - mCircleRadius
        }
        // Zero or negative progress draws no lit bar at all.
        if (progressX > 0) {
            // 已点亮的进度
            val rectF2 = RectF(
                0f,
                0f,
                progressX.toFloat(),
                mProgressBarHeight.toFloat()
            )
            canvas.drawRoundRect(
                rectF2,
                (mProgressBarHeight / 2).toFloat(),
                (mProgressBarHeight / 2).toFloat(),
                reachedPaint
            )
        }
        drawReachedLabels(canvas, mCircleRadius)
    }

    /**
     * Every x position depends on barWidth, so a redraw is requested after it changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        barWidth = w - paddingRight - paddingLeft
        invalidate()
    }

    /**
     * numList must not be empty, since an empty list makes numList[-1] throw
     * IndexOutOfBoundsException. maxNum is refreshed only here, so after setNumList, call this
     * again for a new last value to take effect.
     */
    fun setCurrentNum(num: Int) {
        currentNum = num
        maxNum = numList[numList.size-1]  //最后一个数字为最大值
        invalidate()
    }

    /**
     * Copies the elements into the view's own list, so later changes to the caller's list do not
     * reach the view.
     */
    fun setNumList(list: List<Int>){
        numList.clear()
        numList.addAll(list)
        invalidate()
    }

    companion object
}
