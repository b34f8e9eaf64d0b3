// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): an ImageView that plays the SVGADrawable it holds,
// frame by frame at the movie's frame rate, and reports the steps to its callback.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    enum class FillMode {
        Backward,
        Forward,
        Clear
    }

    /**
     * 0 plays forever.
     */
    var loops = 0

    var clearsAfterStop = true

    var clearsAfterDetached = true

    var fillMode: FillMode = FillMode.Forward

    /**
     * This stub has no pauseAnimation, so the view never calls onPause on its callback, while
     * SVGAPlayer's pauseAnimation reports it.
     */
    var callback: SVGACallback? = null

    var isAnimating = false
        private set

    private var animator: ValueAnimator? = null

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    fun startAnimation() {
        stopAnimation(false)
        val drawable = drawable as? SVGADrawable ?: return
        val video = drawable.videoItem
        drawable.cleared = false
        animator = ValueAnimator.ofInt(0, video.frames - 1).apply {
            interpolator = LinearInterpolator()
            duration = video.frames * 1000L / video.FPS
            repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
            addUpdateListener {
                val frame = it.animatedValue as Int
                drawable.currentFrame = frame
                callback?.onStep(frame, (frame + 1).toDouble() / video.frames)
            }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                    callback?.onRepeat()
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    if (canceled) return
                    when (fillMode) {
                        FillMode.Backward -> drawable.currentFrame = 0
                        FillMode.Forward -> drawable.currentFrame = video.frames - 1
                        FillMode.Clear -> drawable.cleared = true
                    }
                    if (clearsAfterStop) drawable.cleared = true
                    callback?.onFinished()
                }
            })
        }
        isAnimating = true
        animator?.start()
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        animator?.cancel()
        animator = null
        isAnimating = false
        if (clear) (drawable as? SVGADrawable)?.cleared = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterStop || clearsAfterDetached)
    }
}
