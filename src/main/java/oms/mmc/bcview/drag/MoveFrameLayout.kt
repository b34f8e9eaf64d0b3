/*
 * A FrameLayout that can be dragged inside its parent and snapped to the nearer side edge.
 * onMeasure records the parent's size, padding and screen position, and the drag bounds and snap
 * targets rely on these. onTouchEvent moves the view within those bounds, and on release it
 * animates x to the left or right edge. Taps go to a GestureDetector that calls clickListener, but
 * only while the touch has not moved, so a drag never counts as a click.
 */
package oms.mmc.bcview.drag

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import kotlin.math.min
import kotlin.math.sqrt
import oms.mmc.bcview.R

/**
 * 自定义FrameLayout, 可拖动吸附功能
 */
open class MoveFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0

    private var paddingLeft = 0
    private var paddingRight = 0

    private var paddingTop = 0
    private var paddingBottom = 0

    /**
     * Parent's top-left on screen, filled in onMeasure. ACTION_UP subtracts its x from rawX to get
     * the finger's position in parent coordinates.
     */
    private val screenLocation = IntArray(2)

    /**
     * Extra gap kept from each side edge in the snap targets and drag bounds, set in onMeasure
     * only for overshooting interpolators.
     */
    private var overshoot = 0f

    var isAttach = false

    var isDrag = false

    /**
     * Becomes true once the finger has travelled 2 px from the down point, and is reset on each
     * ACTION_DOWN.
     */
    private var moved = false

    private var interpolator: Interpolator = DecelerateInterpolator()

    private var downX = 0f
    private var downY = 0f

    /**
     * 手势事件, 单击回调
     */
    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // 默认返回false
            override fun onDown(e: MotionEvent): Boolean {
                // Returning true on down lets the detector go on to recognise the tap on the
                // following up event.
                return true
            }

            // 单击时回调
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                clickListener?.onClick(this@MoveFrameLayout)
                return true
            }
        })

    /**
     * 点击事件回调
     */
    var clickListener: OnClickListener? = null

    init {
        readAttributes(context, attrs)
    }

    /**
     * Both flags default to true when the attribute is absent, and BCDragView overwrites them from
     * its config after inflating.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MoveFrameLayout)

        isAttach = ta.getBoolean(R.styleable.MoveFrameLayout_IsAttach, true)
        isDrag = ta.getBoolean(R.styleable.MoveFrameLayout_IsDrag, true)

        ta.recycle()
    }

    /**
     * 判断左右两边，适应吸附效果
     */
    fun adjustLocation() {
        if (isAttach) {
            // Compares the view's left edge with the parent's middle. With a 1080 px parent, x =
            // 500 snaps left to paddingLeft + overshoot, while x = 600 snaps right so the right
            // edge sits paddingRight + overshoot from the parent's edge.
            if (x <= parentWidth / 2.0f) {
                // left
                animate()
                    .setInterpolator(interpolator)
                    .setDuration(400)
                    .x(paddingLeft + overshoot)
                    .start()
            } else {
                animate()
                    .setInterpolator(interpolator)
                    .setDuration(400)
                    .x(parentWidth - width - paddingRight - overshoot)
                    .start()
            }
        }
    }

    /**
     * 记录父布局的位置、大小和内边距
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val parentView = parent as? ViewGroup
        if (parentView != null) {
            parentView.getLocationOnScreen(screenLocation)
            parentHeight = parentView.measuredHeight
            parentWidth = parentView.measuredWidth
            paddingLeft = parentView.paddingLeft
            paddingRight = parentView.paddingRight
            paddingTop = parentView.paddingTop
            paddingBottom = parentView.paddingBottom
            // 回弹类插值器需要预留回弹距离
            if (interpolator is OvershootInterpolator || interpolator is AnticipateOvershootInterpolator) {
                // A 1080 px wide parent gives 540 × 0.08 = 43.2 px kept clear at each side.
                overshoot = parentWidth / 2.0f * 0.08f
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        if (isDrag) {
            // 滑动，停止父元素将要处理的事件.
            // child view 内拦截
            parent.requestDisallowInterceptTouchEvent(true)

            val x = ev.x
            val y = ev.y

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    downX = x
                    downY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    // 移动
                    val moveX = x - downX
                    val moveY = y - downY
                    if (!moved) {
                        moved = sqrt((moveX * moveX + moveY * moveY).toDouble()) >= 2
                    }
                    val newX = this@MoveFrameLayout.x + moveX
                    val newY = this@MoveFrameLayout.y + moveY
                    val leftBorder = paddingLeft + overshoot
                    val rightBorder = parentWidth - width - paddingRight - overshoot
                    val topBorder = paddingTop.toFloat()
                    val bottomBorder = parentHeight - height - paddingBottom.toFloat()
                    // Clamps to the parent's padded area. With a 1080 px parent, width 200 and no
                    // padding or overshoot, newX 950 becomes 880 and newX -10 becomes 0.
                    this@MoveFrameLayout.x = if (newX < leftBorder) leftBorder else min(newX, rightBorder)
                    this@MoveFrameLayout.y = if (newY < topBorder) topBorder else min(newY, bottomBorder)
                }
                // The final return passes this up event to the gesture detector only while moved
                // is false, so releasing after a drag never fires clickListener.
                MotionEvent.ACTION_UP -> {
                    if (isAttach) {
                        // This uses the finger's X relative to the parent rather than the view's x,
                        // which adjustLocation uses.
                        if (ev.rawX - screenLocation[0] <= parentWidth / 2.0f) {
                            // left
                            animate()
                                .setInterpolator(interpolator)
                                .setDuration(400)
                                .x(paddingLeft + overshoot)
                                .start()
                        } else {
                            animate()
                                .setInterpolator(interpolator)
                                .setDuration(400)
                                .x(parentWidth - width - paddingRight - overshoot)
                                .start()
                        }
                    }
                }
            }
        }

        // 已移动时直接消费事件, 否则交给手势检测处理单击
        return moved || gestureDetector.onTouchEvent(ev)
    }
}
