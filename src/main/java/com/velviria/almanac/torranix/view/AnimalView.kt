/*
 * Spawns count SVGA image views in this FrameLayout and flies each along one of three paths chosen
 * by a level string. start builds the views and uses a main-looper handler to schedule
 * dispatchLevel for each one, two seconds apart. dispatchLevel attaches the view and runs
 * highAnim, frogAnim or lowAnim. Each animation passes a listener the view, this container, the
 * view's index and the caller's FinishListener. That listener shows the view when its animator
 * starts, removes it at the end, and calls onFinish only for index count - 1. The medium level
 * runs in two stages, and FrogJumpListener plays the second.
 */
package com.velviria.almanac.torranix.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.almanac.util2.ScreenUtils2 as ScreenUtils
import app.geometry.BezierCalculator
import app.image.loadUrl
import app.common.ext.dp2pxExt
import com.opensource.svgaplayer.SVGAImageView
import kotlin.random.Random

// 按等级播放动物飞出的动画
class AnimalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Three exit targets for the medium-level second jump, filled once in init. FrogJumpListener
     * picks an index from 0 until 3, so the list must hold at least three points. Two of them lie
     * past the left and right edges (x -100 and width + 150), so a frog sent there ends outside
     * the window.
     */
    val frogEndList = mutableListOf<PointF>()

    //青蛙动画结束点
    init {
        frogEndList.add(PointF(-100f, ScreenUtils.getWindowHeight(context) * 2 / 3f))
        frogEndList.add(PointF(ScreenUtils.windowWidth * 1 / 3f, ScreenUtils.getWindowHeight(context) * 2 / 5f))
        frogEndList.add(PointF(ScreenUtils.windowWidth + 150f, ScreenUtils.getWindowHeight(context) / 2f))
    }


    companion object {

        const val LEVEL_HIGH = "high"
        const val LEVEL_MEDIUM = "medium"
        const val LEVEL_LOW = "low"

        /**
         * 二次贝塞尔曲线插值器
         */
        private fun quadraticPointEvaluator(
            x: Float,
            y: Float,
            tagetF: PointF,
            tagetT: PointF,
            fraction: Float,
            startValue: Any?,
            endValue: Any?
        ): Any {
            // The quadratic runs from (x, y) through tagetF to tagetT, and startValue and endValue
            // are ignored. In frogAnim this makes the first jump end exactly at controlPoint2.
            return BezierCalculator.calculateBezierPointForQuadratic(
                fraction,
                PointF(x, y),
                tagetF,
                tagetT
            )
        }

        /**
         * cubic 三次曲线插值
         */
        private fun cubicPointEvaluator(
            x: Float,
            y: Float,
            height: Int,
            width: Float,
            startX: Float,
            startY: Float,
            fraction: Float,
            startValue: Any?,
            endValue: Any?
        ): Any {
            // The cubic ends at (startX, startY), which lowAnim fills with its random end point.
            // Its control points match lowAnim's Path, so position and tangent come from the same
            // curve. height / 3 is integer division before * 2f: a height of 1000 gives 333 * 2 =
            // 666f.
            return BezierCalculator.calculateBezierPointForCubic(
                fraction,
                PointF(x, y),
                PointF(x - 100, height / 2f),
                PointF(width, height / 3 * 2f),
                PointF(startX, startY)
            )
        }


        /**
         * Copies the evaluated PointF into x and y only. frogAnim's first jump uses it, so that
         * jump keeps its fixed 60-degree rotation.
         */
        fun updateViewPosition(imageView: ImageView, animation: ValueAnimator) {
            (animation.animatedValue as PointF).also {
                imageView.x = it.x
                imageView.y = it.y
            }
        }


        fun updateRotatedPosition(
            isv: ImageView,
            pathMeasure: PathMeasure,
            tan: FloatArray,
            animation: ValueAnimator
        ) {
            // 获取当前动画进度下的点
            val point = animation.animatedValue as PointF
            isv.x = point.x
            isv.y = point.y

            // 计算当前进度下的切线角度
            val fraction = animation.animatedFraction
            // tan is the caller's reused two-element array and receives the tangent (dx, dy) at
            // the same fraction of the Path's length.
            pathMeasure.getPosTan(fraction * pathMeasure.length, null, tan)

            // 将切线角度转换为度数并应用到视图
            val angle = Math.toDegrees(Math.atan2(tan[1].toDouble(), tan[0].toDouble())).toFloat() + 90
            isv.rotation = angle
        }
    }

    /**
     * The number of animals each start call launches. The end listeners compare their index with
     * count - 1 at the moment an animation ends, so changing count while animations run changes
     * which one calls onFinish.
     */
    var count = 1
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Delayed dispatches are posted to this main-looper handler, so addView and the animator
     * starts in dispatchLevel run on the main thread.
     */
    private val handler = MainHandler(Looper.getMainLooper())

    interface FinishListener {
        fun onFinish()
    }

    fun start(
        url: String?, startX: Int, startY: Int, level: String, listener: FinishListener
    ) {
        // Each view is created now but attached only when its delayed runnable runs; with count 3,
        // the dispatches run at 0, 2000 and 4000 ms. A count of 0 or less creates nothing, and
        // onFinish is never called.
        for (i in 0 until count) {
            val ivSVGAImageView = SVGAImageView(context)
            // 加载SVGA动画资源
            ivSVGAImageView.loadUrl(url)
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = 60f.dp2pxExt()
            layoutParams.height = 60f.dp2pxExt()
            ivSVGAImageView.layoutParams = layoutParams
            // The view stays GONE until the matching listener's onAnimationStart makes it VISIBLE,
            // so it does not appear at its bottom-gravity spot before moving.
            ivSVGAImageView.visibility = View.GONE

            handler.postDelayed({
                dispatchLevel(ivSVGAImageView, level, i, startX, startY, listener)
            }, i * 2000L)
        }
    }

    private fun dispatchLevel(
        iv: ImageView,
        level: String,
        index: Int,
        startX: Int,
        startY: Int,
        listener: FinishListener
    ) {
        // The view is added before the level check. If level matches none of the three constants,
        // it stays attached and GONE, is never removed, and triggers no onFinish.
        this.addView(iv)
        when (level) {
            LEVEL_HIGH -> {
                highAnim(iv, index, startX, startY, listener)
            }

            LEVEL_MEDIUM -> {
                frogAnim(iv, index, startX, startY, listener)
            }

            LEVEL_LOW -> {
                lowAnim(iv, index, startX, startY, listener)
            }
        }
    }

    private fun lowAnim(
        iv: ImageView,
        index: Int,
        startX: Int,
        startY: Int,
        listener: FinishListener
    ) {
        val startPoint = PointF(startX.toFloat(), startY.toFloat())
        // The end point is random: x is in [50, 2/3 width), and y is in the 50 dp band just above
        // 2/5 of the window height. Random.nextInt throws on an empty range; for example, a width
        // of 60 gives 50 until 40.
        val randomX = Random.nextInt(50, ScreenUtils.windowWidth * 2 / 3).toFloat()
        val randomY = Random.nextInt(
            ScreenUtils.getWindowHeight(context) * 2 / 5 - 50f.dp2pxExt(),
            ScreenUtils.getWindowHeight(context) * 2 / 5
        ).toFloat()

        val sx =ObjectAnimator.ofFloat(iv,"scaleX",1.2f, 0.8f)
        val sy =ObjectAnimator.ofFloat(iv,"scaleY",1.2f, 0.8f)

        // 创建透明度动画
        val fadeAnimator = ObjectAnimator.ofFloat(iv, "alpha", 1.0f, 0.0f)

        // 定义贝塞尔曲线的控制点
        val controlPoint1 = PointF(startX.toFloat() - 100f, ScreenUtils.getWindowHeight(context) / 2f)
        val controlPoint2 = PointF(ScreenUtils.windowWidth.toFloat(), ScreenUtils.getWindowHeight(context) / 3 * 2f)

        // 使用 Path 来绘制轨迹（可以使用贝塞尔曲线）
        val path = Path().apply {
            moveTo(startPoint.x, startPoint.y)
            cubicTo(
                controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y,
                randomX, randomY
            )
        }

        // 创建 ValueAnimator 来控制动画的进度
        val anim = ValueAnimator().apply {
            // Only one object value is set. The evaluator ignores start and end values and
            // computes every frame from fraction alone.
            setObjectValues(PointF(startX.toFloat(), startY.toFloat()))
            // 使用PathMeasure来获取路径长度和位置
            val pathMeasure = PathMeasure(path, false)
            val tan = FloatArray(2)
            addUpdateListener {
                // Each frame sets both position and rotation here, so the view turns with the
                // curve's tangent.
                updateRotatedPosition(iv , pathMeasure, tan , it)
            }
            // 设计一个TypeEvaluator来更新iv的位置
            setEvaluator(TypeEvaluator<Any> { fraction, startValue, endValue ->
                cubicPointEvaluator(
                    startPoint.x,
                    startPoint.y,
                    ScreenUtils.getWindowHeight(context),
                    ScreenUtils.windowWidth.toFloat(),
                    randomX,
                    randomY,
                    fraction,
                    startValue,
                    endValue
                )
            })

        }

        // 创建 AnimatorSet 将动画组合在一起
        val animatorSet = AnimatorSet().apply {
            // The set's 6000 ms duration replaces the children's defaults. LowEndListener on the
            // whole set shows the view at start, then removes it at the end and may call onFinish.
            playTogether(anim, sx,sy,fadeAnimator)
            duration = 6000
            addListener(LowEndListener(iv , this@AnimalView , index , listener))
        }

        // 启动动画
        animatorSet.start()
    }

    /**
     * A straight flight over 6000 ms: y goes from startY to -200, above the top edge, while x
     * moves to a random column in [0, width - 200). Along the way the view shrinks, fades to 0.7
     * alpha and swings from 0 to 30 to 10 degrees. windowWidth must exceed 200, or Random.nextInt
     * throws.
     */
    private fun highAnim(
        iv: ImageView,
        index: Int,
        startX: Int,
        startY: Int,
        listener: FinishListener
    ) {
        // 向上飞翔的动画
        val upAnimator = ObjectAnimator.ofFloat(
            iv,
            "y",
            startY.toFloat(),
            -200f
        )

        // 水平方向移动到随机位置的动画
        val horizontalAnimator = ObjectAnimator.ofFloat(
            iv,
            "x",
            startX.toFloat(),
            Random.nextInt(0, ScreenUtils.windowWidth - 200).toFloat()
        )

        //大小 越来越小 前一个是X 横向 第二个是 Y 竖向
        val sx =ObjectAnimator.ofFloat(iv,"scaleX",1.2f,0.8f)
        val sy =ObjectAnimator.ofFloat(iv,"scaleY",1.2f,0.8f)

        //透明度 越来越透明
        val alpha =ObjectAnimator.ofFloat(iv,"alpha",1.0f,0.7f)

        //上下左右摇摆
        val rotation =ObjectAnimator.ofFloat(iv,"rotation", 0f, 30f, 10f)
        // The end listener sits on sy rather than the set. sy runs for the set's full duration
        // from the set's start, so its start and end match the whole flight's.
        sy.addListener(HighEndListener(iv , this , index, listener))

        AnimatorSet().apply {
            playTogether(horizontalAnimator, upAnimator,sx,sy,alpha,rotation)
            duration = 6000
        }.start()
    }

    /**
     * First stage of the medium level: a 3000 ms quadratic jump from the start point through
     * controlPoint1 (100 px right of start, mid-height) to controlPoint2 (200 px from the right
     * edge, two thirds down). fadeAnimator is not played here. FrogJumpListener receives it, with
     * controlPoint2 and startY, and runs the exit jump once this animator ends.
     */
    fun frogAnim(
        iv: ImageView,
        index: Int,
        startX: Int,
        startY: Int,
        listener: FinishListener
    ) {
        val startPoint = PointF(startX.toFloat(), startY.toFloat())
        // 创建透明度动画
        val fadeAnimator = ObjectAnimator.ofFloat(iv, "alpha", 1.0f, 0.0f)

        // 定义贝塞尔曲线的控制点
        val controlPoint1 = PointF(startX + 100f, ScreenUtils.getWindowHeight(context) / 2f)
        val controlPoint2 = PointF(ScreenUtils.windowWidth.toFloat() - 200f, ScreenUtils.getWindowHeight(context) * 2 / 3f)
        // 创建 ValueAnimator 来控制动画的进度
        val animation = ValueAnimator().apply {
            setObjectValues(PointF(startPoint.x, startPoint.y))
            addUpdateListener {
                updateViewPosition(iv, it)
            }
            setEvaluator(TypeEvaluator<Any> { fraction, startValue, endValue ->
                quadraticPointEvaluator(
                    startPoint.x,
                    startPoint.y,
                    controlPoint1,
                    controlPoint2,
                    fraction,
                    startValue,
                    endValue
                )
            })
            addListener(
                FrogJumpListener(
                    iv,
                    this@AnimalView,
                    controlPoint2,
                    ScreenUtils.getWindowHeight(context),
                    startY.toFloat(),
                    ScreenUtils.windowWidth.toFloat(),
                    fadeAnimator,
                    index,
                    listener
                )
            )
        }
        // This fixed tilt holds for the whole first jump because updateViewPosition sets only x
        // and y. FrogJumpListener resets it to 0 before its rotating exit.
        iv.rotation = 60f
        animation.duration = 3000
        animation.start()
    }
}
