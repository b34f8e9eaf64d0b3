/*
 * Animates a list of Sticker objects and draws them as bitmaps. A repeating ValueAnimator from 0
 * to 1 serves only as a frame clock, since its value is never read. On each frame,
 * ShapeUpdateListener measures the seconds since the previous frame, advances every valid sticker
 * by that amount and invalidates the view. onDraw then draws each sticker's bitmap using a matrix
 * built from its size, rotation, scale, translation and alpha. The start overloads set the repeat,
 * duration, delay and listener before starting, pause and resume cancel and restart the same
 * animator, and cancel and reset also remove the lifecycle listeners that start added.
 */
package oms.mmc.centerservice.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.sticker.Sticker
import java.lang.ref.WeakReference
import oms.mmc.util.AndroidVersionUtils

class SuperShapeFlowView : View {
    /**
     * Reused for every sticker in onDraw and reset before each one, so no per-frame allocation is
     * needed.
     */
    private val matrix = Matrix()
    private val paint = Paint()
    private val shapeEntities = arrayListOf<Sticker>()
    private val shapeAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Holds the list, animator and view through weak references, so the animator keeps none of
     * them alive; once any one is collected, every frame is ignored.
     */
    class ShapeUpdateListener(
        shapeEntities: List<Sticker>,
        shapeAnimator: ValueAnimator,
        shapeFlowView: SuperShapeFlowView
    ) : ValueAnimator.AnimatorUpdateListener {
        private val entitiesRef = WeakReference(shapeEntities)
        private val animatorRef = WeakReference(shapeAnimator)
        private val viewRef = WeakReference(shapeFlowView)
        private var lastFrameTime = 0L

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val view = viewRef.get()
            val entities = entitiesRef.get()
            val animator = animatorRef.get()
            if (view == null || entities == null || animator == null) {
                return
            }
            val currentTime = System.currentTimeMillis()
            // Gives the elapsed time in seconds, for example frames at 1016 ms and then 1032 ms
            // give 0.016. On the first frame lastFrameTime is 0, so the delta is huge and the
            // frame is skipped, which resynchronises the clock.
            val deltaTime = (currentTime - lastFrameTime).toFloat() / 1000
            lastFrameTime = currentTime

            // 两帧间隔不小于1秒时跳过本帧
            if (deltaTime >= 1f) {
                return
            }

            // Counts the invalid stickers. If the count equals the list size, the animator is
            // cancelled; an empty list also gives 0 == 0 and stops it.
            var invisibleSticker = 0

            entities.forEach {

                if (!it.isValid()) {
                    invisibleSticker++
                    return@forEach
                }

                it.caculate(deltaTime)
            }

            // 全部实体失效时停止动画
            if (invisibleSticker != entities.size) {
                view.invalidate()
            } else {
                animator.cancel()
            }
        }
    }

    /**
     * 设置Shape实体列表
     */
    var shapeEntity: MutableList<out Sticker>
        get() = shapeEntities
        set(list) {
            // Clears and refills instead of replacing, because the listener and onDraw keep the
            // identity of shapeEntities.
            shapeEntities.clear()
            shapeEntities.addAll(list)
        }

    fun cancel() {
        // removeAllListeners drops only the Animator.AnimatorListener objects added by start; the
        // frame update listener stays attached, so a later start animates again.
        shapeAnimator.removeAllListeners()
        shapeAnimator.cancel()
        shapeEntities.forEach {
            it.remove()
        }
    }

    fun hasEntity(): Boolean = shapeEntities.size != 0

    constructor(context: Context) : super(context) {
        if (AndroidVersionUtils.hasHoneycomb()) {
            this.setLayerType(View.LAYER_TYPE_NONE, null)
        }

        // Each constructor attaches exactly one update listener bound to this view's list and
        // animator.
        shapeAnimator.addUpdateListener(ShapeUpdateListener(shapeEntities, shapeAnimator, this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (AndroidVersionUtils.hasHoneycomb()) {
            this.setLayerType(View.LAYER_TYPE_NONE, null)
        }

        shapeAnimator.addUpdateListener(ShapeUpdateListener(shapeEntities, shapeAnimator, this))
        this.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (AndroidVersionUtils.hasHoneycomb()) {
            this.setLayerType(View.LAYER_TYPE_NONE, null)
        }

        shapeAnimator.addUpdateListener(ShapeUpdateListener(shapeEntities, shapeAnimator, this))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shapeEntities.forEach { shape ->
            paint.reset()
            matrix.reset()

            val (scaleX, scaleY) = shape.scale
            val (translateX, translateY) = shape.translate

            // Moves the bitmap centre to the origin, rotates and scales about it, then places the
            // centre at translate. For example, a 100x50 bitmap with scale 2 and translate
            // (300,200) is drawn 200x100 centred on (300,200).
            matrix.setTranslate(-shape.width / 2f, -shape.height / 2f)
            matrix.postRotate(shape.rotation)
            matrix.postScale(scaleX, scaleY)
            matrix.postTranslate(translateX, translateY)

            paint.alpha = shape.alpha
            // A sticker without a bitmap is skipped but still advanced by the listener.
            shape.getBitmap()?.let {
                canvas.drawBitmap(it, matrix, paint)
            }
        }
    }

    fun reset() {
        shapeAnimator.removeAllListeners()
        shapeAnimator.cancel()
        shapeEntities.forEach {
            it.reset()
        }
    }

    /**
     * Cancel keeps the settings and listeners, so resume restarts from 0 with the same duration
     * and delay.
     */
    fun pause() {
        shapeAnimator.cancel()
    }

    fun resume() {
        shapeAnimator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // End stops the animation, including an infinitely repeating one, when the view leaves the
        // window.
        if (shapeAnimator.isStarted) {
            shapeAnimator.end()
        }
    }

    /**
     * Repeats forever with a 300 ms delay and the default duration of 3000 ms.
     */
    fun start(listener: Animator.AnimatorListener?) {
        start(repeat = true, startDelay = 300, listener = listener)
    }

    fun start(startDelay: Long, listener: Animator.AnimatorListener?) {
        start(repeat = true, startDelay = startDelay, listener = listener)
    }

    @JvmOverloads
    fun start(
        repeat: Boolean = true,
        duration: Long = 3000,
        startDelay: Long = 300,
        listener: Animator.AnimatorListener? = null
    ) {
        if (repeat) {
            shapeAnimator.repeatCount = -1
        }
        // A listener stays attached across later start calls until cancel or reset removes it.
        if (listener != null) {
            shapeAnimator.addListener(listener)
        }
        shapeAnimator.startDelay = startDelay
        shapeAnimator.duration = duration
        shapeAnimator.start()
    }
}
