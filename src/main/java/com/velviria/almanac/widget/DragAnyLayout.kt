/*
 * Lets one child of this RelativeLayout be dragged inside the padded area and, on release, slides
 * it sideways to an edge while keeping its height. Each constructor builds a ViewDragHelper whose
 * callback captures only dragView, clamps every move to the padding box and copies the helper's
 * state into dragState. Every touch event goes to the helper from both onInterceptTouchEvent and
 * onTouchEvent. Once the helper reports dragging and the finger has passed the touch slop, the
 * layout takes the gesture away from its children. On release a target x is chosen from prohibit
 * and the helper settles there, driven frame by frame by computeScroll.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.customview.widget.ViewDragHelper
import com.velviria.almanac.base.R
import kotlin.math.abs

/**
 * 只支持一个控件的拖拽
 */
class DragAnyLayout : RelativeLayout {
    /**
     * Builds the ViewConfiguration for the layout's context; it is reached only through
     * viewConfigLazy.
     */
    companion object {
        /**
         * 默认创建
         */
        private fun createViewConfiguration(layout: DragAnyLayout) =
            ViewConfiguration.get(layout.context)
    }

    /**
     * 根据lazy create 延迟加载ViewConfiguration
     */
    private val viewConfigLazy: Lazy<ViewConfiguration> = lazy { createViewConfiguration(this) }

    /**
     * 松手后自动滑向的位置
     */
    val autoSlidePoint = Point()

    /**
     * 拖拽手势状态
     */
    private var dragState = -1

    /**
     * 可拖拽的view的id
     */
    @IdRes
    private var dragViewId: Int? = null

    /**
     * 可拖拽的{view}
     */
    private var dragView: View? = null

    /**
     * 松手后吸附的方向 {0} 吸附到较近的一侧 {just left = -1;just right = 1}
     */
    private var prohibit: Int? = null

    /**
     * 判断拖动的配置
     */
    private lateinit var viewDragHelper: ViewDragHelper

    /**
     * The first call creates the ViewConfiguration, and later calls return the same instance.
     */
    private fun getViewConfig() = viewConfigLazy.value

    /**
     * DOWN时候的坐标
     */
    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * continueSettling(true) moves the released view one step toward autoSlidePoint and returns
     * true while the slide is still running. invalidate then schedules another frame, which calls
     * computeScroll again until the slide ends.
     */
    override fun computeScroll() {

        if (viewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    /**
     * Children exist only after inflation, so dragViewId is resolved here. If the attribute was
     * absent the id is -1, findViewById returns null, and no child can be captured.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        dragView = dragViewId?.let { findViewById(it) }
        // A clickable child consumes DOWN itself, so the later MOVE events keep going to it, and
        // the layout can only take the drag over through onInterceptTouchEvent.
        dragView?.apply {
            isClickable = true
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The helper sees every event, DOWN included, so it can capture dragView and update
        // dragState before the checks below run.
        viewDragHelper.processTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are stored, so the slop check is not thrown off by the
                // child moving under the finger.
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // The layout intercepts only after the helper has captured the view. For example,
                // with a slop of 16 px, a 20 px sideways move returns true, and the rest of the
                // gesture then comes to onTouchEvent.
                if (dragState == ViewDragHelper.STATE_DRAGGING) {
                    val xFlag: Boolean =
                        (abs(event.rawX - downX) > getViewConfig().scaledTouchSlop.toFloat())
                    val yFlag: Boolean =
                        (abs(event.rawY - downY) > getViewConfig().scaledTouchSlop.toFloat())
                    if (xFlag || yFlag) {
                        return true
                    }
                }
            }
            else -> {
            }
        }
        // Otherwise the default decision applies and the children keep receiving events.
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // After interception the rest of the gesture arrives here, and the helper uses it to move
        // the captured view.
        viewDragHelper.processTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * When created from code no attributes are read, so dragViewId and prohibit stay null. With
     * dragView null, tryCaptureView matches nothing.
     */
    constructor(context: Context) : super(context) {
        viewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            // 限制X轴范围
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val leftBound: Int = paddingLeft
                // This is the largest left that still shows the whole child. For example, width
                // 1080, paddingRight 0 and a child 200 wide give 880.
                val rightBound: Int = width - paddingRight - (dragView?.width ?: 0)
                // With paddingLeft 0, left -50 becomes 0 and left 1000 becomes 880.
                val newLeft: Int = Math.min(Math.max(left, leftBound), rightBound)
                return newLeft
            }

            //限制Y轴范围
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val topBound: Int = paddingTop
                // This is the vertical counterpart of rightBound, using height, paddingBottom and
                // the child's height.
                val bottomBound: Int = height - paddingBottom - (dragView?.height ?: 0)
                val newTop: Int = Math.min(Math.max(top, topBound), bottomBound)
                return newTop
            }

            //view状态绑定
            override fun onViewDragStateChanged(state: Int) {
                super.onViewDragStateChanged(state)
                // onInterceptTouchEvent reads this value to know when a drag is under way.
                dragState = state
            }

            //释放view的回调
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                if (releasedChild == dragView) {
                    //接触后,是落 left还是 right
                    when (prohibit) {
                        0 -> {
                            // The child's centre is compared with the layout's centre. For
                            // example, width 1080, left 500 and child width 200 give 600 > 540, so
                            // the child goes to the right edge at 880.
                            autoSlidePoint.x =
                                if (releasedChild.left + releasedChild.width / 2 > width / 2)
                                    width - paddingRight - releasedChild.width else paddingLeft
                        }
                        -1 -> {
                            autoSlidePoint.x = paddingLeft
                        }
                        1 -> {
                            autoSlidePoint.x =
                                width - paddingRight - releasedChild.width
                        }
                    }
                    // The top is kept, so the slide after release is horizontal only. For any
                    // prohibit value other than 0, -1 or 1, x keeps its previous value.
                    autoSlidePoint.y = releasedChild.top
                    // This starts the settle animation, and invalidate triggers computeScroll to
                    // drive it.
                    viewDragHelper.settleCapturedViewAt(autoSlidePoint.x, autoSlidePoint.y)
                    invalidate()
                }
            }

            //捕获Target view
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == dragView
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The callback is the same as in the one-argument constructor.
        viewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            // 限制X轴范围
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val leftBound: Int = paddingLeft
                val rightBound: Int = width - paddingRight - (dragView?.width ?: 0)
                val newLeft: Int = Math.min(Math.max(left, leftBound), rightBound)
                return newLeft
            }

            //限制Y轴范围
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val topBound: Int = paddingTop
                val bottomBound: Int = height - paddingBottom - (dragView?.height ?: 0)
                val newTop: Int = Math.min(Math.max(top, topBound), bottomBound)
                return newTop
            }

            //view状态绑定
            override fun onViewDragStateChanged(state: Int) {
                super.onViewDragStateChanged(state)
                dragState = state
            }

            //释放view的回调
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                if (releasedChild == dragView) {
                    //接触后,是落 left还是 right
                    when (prohibit) {
                        0 -> {
                            autoSlidePoint.x =
                                if (releasedChild.left + releasedChild.width / 2 > width / 2)
                                    width - paddingRight - releasedChild.width else paddingLeft
                        }
                        -1 -> {
                            autoSlidePoint.x = paddingLeft
                        }
                        1 -> {
                            autoSlidePoint.x =
                                width - paddingRight - releasedChild.width
                        }
                    }
                    autoSlidePoint.y = releasedChild.top
                    viewDragHelper.settleCapturedViewAt(autoSlidePoint.x, autoSlidePoint.y)
                    invalidate()
                }
            }

            //捕获Target view
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == dragView
            }
        })
        context.obtainStyledAttributes(attrs, R.styleable.DragAnyLayout).apply {
            // A missing drag_view yields -1, which makes the lookup in onFinishInflate find no
            // view.
            dragViewId = getResourceId(R.styleable.DragAnyLayout_drag_view, -1)
            // A missing prohibit defaults to 0, which snaps the view to the nearer side.
            prohibit = getInt(R.styleable.DragAnyLayout_prohibit, 0)
            recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The callback is the same as above. This constructor reads no attributes, so dragViewId
        // and prohibit stay null here too.
        viewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            // 限制X轴范围
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val leftBound: Int = paddingLeft
                val rightBound: Int = width - paddingRight - (dragView?.width ?: 0)
                val newLeft: Int = Math.min(Math.max(left, leftBound), rightBound)
                return newLeft
            }

            //限制Y轴范围
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val topBound: Int = paddingTop
                val bottomBound: Int = height - paddingBottom - (dragView?.height ?: 0)
                val newTop: Int = Math.min(Math.max(top, topBound), bottomBound)
                return newTop
            }

            //view状态绑定
            override fun onViewDragStateChanged(state: Int) {
                super.onViewDragStateChanged(state)
                dragState = state
            }

            //释放view的回调
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                if (releasedChild == dragView) {
                    //接触后,是落 left还是 right
                    when (prohibit) {
                        0 -> {
                            autoSlidePoint.x =
                                if (releasedChild.left + releasedChild.width / 2 > width / 2)
                                    width - paddingRight - releasedChild.width else paddingLeft
                        }
                        -1 -> {
                            autoSlidePoint.x = paddingLeft
                        }
                        1 -> {
                            autoSlidePoint.x =
                                width - paddingRight - releasedChild.width
                        }
                    }
                    autoSlidePoint.y = releasedChild.top
                    viewDragHelper.settleCapturedViewAt(autoSlidePoint.x, autoSlidePoint.y)
                    invalidate()
                }
            }

            //捕获Target view
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == dragView
            }
        })
    }
}
