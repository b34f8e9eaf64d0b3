/*
 * Drives the second stage of the medium-level frog. When frogAnim's first jump ends at
 * controlPoint2, onAnimationEnd builds a cubic exit curve to a random frogEndList point and plays
 * it with the shared fade animator. pathPointEvaluator supplies the position, while
 * rotateAlongPath reads the tangent of a Path built from the same four points, so the frog turns
 * along its flight. FadeOutListener then removes the view and signals completion for the last
 * index.
 */
package com.velviria.almanac.torranix.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import app.geometry.BezierCalculator
import kotlin.random.Random

class FrogJumpListener(
    private val iv: ImageView,
    private val av: AnimalView,
    private val controlPoint2: PointF,
    private val windowHeight: Int,
    private val startY: Float,
    private val windowWidth: Float,
    private val fadeAnimator: ObjectAnimator,
    val index: Int,
    private val listener: AnimalView.FinishListener
) :
    Animator.AnimatorListener {

    companion object {

        /**
         * 三次贝塞尔曲线插值器
         */
        private fun pathPointEvaluator(
            startPoint: PointF,
            controlPoint1: PointF,
            controlPoint2: PointF,
            endX: Float,
            endY: Float,
            fraction: Float,
            startValue: Any?,
            endValue: Any?
        ): Any {
            // Points go to BezierCalculator in the order start, controlPoint1, controlPoint2, end;
            // startValue and endValue are unused.
            return BezierCalculator.calculateBezierPointForCubic(
                fraction, startPoint,
                controlPoint1, controlPoint2, PointF(endX, endY)
            )
        }

        fun rotateAlongPath(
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
            pathMeasure.getPosTan(fraction * pathMeasure.length, null, tan)

            // 将切线角度转换为度数并应用到视图
            var angle = Math.toDegrees(Math.atan2(-tan[1].toDouble(), tan[0].toDouble())).toFloat()
            angle = 120 - angle
            isv.rotation = angle
        }
    }

    override fun onAnimationStart(animation: Animator) {
        this.iv.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        this.iv.rotation = 0f

        // The index picks one of frogEndList's three targets and also sets the second control
        // point. Index 0 pulls toward x 100 and index 1 toward mid-width, both 100 px above
        // startY; index 2 sits 200 px from the right edge at the target's height.
        val endIndex = Random.nextInt(0, 3)
        val endPoint: PointF = av.frogEndList[endIndex]
        val endX: Float = endPoint.x
        val endY = endPoint.y

        // The first control point sits straight above the landing point, a third of the way down
        // the window, below controlPoint2's two-thirds height, so the exit starts by rising.
        val startPoint = PointF(controlPoint2.x, windowHeight / 3f)
        val endControlPoint =
            if (endIndex == 0) {
                PointF(100f, startY - 100f)
            } else if (endIndex == 1) {
                PointF(windowWidth / 2, startY - 100f)
            } else {
                PointF(windowWidth - 200f, endY)
            }

        // 使用 Path 来绘制轨迹（可以使用贝塞尔曲线）
        val path = Path().apply {
            moveTo(controlPoint2.x, controlPoint2.y)
            cubicTo(startPoint.x, startPoint.y, endControlPoint.x, endControlPoint.y, endX, endY)
        }

        // 创建 ValueAnimator 来控制动画的进度
        val anim: ValueAnimator = ValueAnimator().apply {
            // The single object value is only there for the animator. The evaluator computes each
            // point from the decelerated fraction, which rotateAlongPath also reads through
            // animatedFraction.
            setObjectValues(PointF(controlPoint2.x, controlPoint2.y))
            // 使用PathMeasure来获取路径长度和位置
            val pathMeasure = PathMeasure(path, false)
            val tan = FloatArray(2)
            addUpdateListener {
                rotateAlongPath(iv, pathMeasure, tan, it)
            }
            this.interpolator = DecelerateInterpolator()
            // 设计一个TypeEvaluator来更新view的位置
            setEvaluator(TypeEvaluator<Any> { fraction, startValue, endValue ->
                pathPointEvaluator(
                    controlPoint2,
                    startPoint,
                    endControlPoint,
                    endX,
                    endY,
                    fraction,
                    startValue,
                    endValue
                )
            })
        }
        // 设置透明度动画的延迟和时长
        fadeAnimator.startDelay = 200
        fadeAnimator.duration = 2000

        // 创建一个AnimatorSet，用于同时执行动画
        val mExitAnim = AnimatorSet().apply {
            playTogether(anim, fadeAnimator)
            duration = 3000
            // FadeOutListener on the exit set removes the view when the set ends and may call
            // onFinish.
            addListener(FadeOutListener(this@FrogJumpListener.iv , av , index , listener))
        }
        // 启动退场动画
        mExitAnim.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
