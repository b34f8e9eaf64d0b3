/*
 * Shows a draggable floating call timer; a tap opens the chat with CallManager.callingUserId, but
 * only for user clients. Its position lives in two companion LiveData values shared by every
 * instance, so a new view returns to where the last one was left. Writes to those values reach the
 * observers, which move the view either as a WindowManager overlay or by translation inside its
 * parent. Observers only deliver while the view's own lifecycle is RESUMED, which is set on
 * attach, and they are dropped when it turns DESTROYED on detach.
 */
package com.velviria.almanac.im.widget

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.call.CallListener
import app.im.message.CallingTickWindowManager
import com.velviria.almanac.R
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.user.activity.UserChatActivity
import com.velviria.almanac.utils.Utils
import app.almanac.util2.dp

class CallingTickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleOwner {

    companion object {
        /**
         * Stored left offset in pixels. It starts at 0, and InitialPositionListener reads a zero
         * pair as "never positioned".
         */
        var mTranslationX = MutableLiveData(0f)
        /**
         * Stored vertical offset measured from dragBounds.top, not from the screen or parent top;
         * the top is added back when applied.
         */
        var mTranslationY = MutableLiveData(0f)

        private fun openChat(context: Context, view: View) {
            if (LoginManager.isUserClient()) {
                UserChatActivity.startUI(context, CallManager.callingUserId)
            }
        }

        private fun applyTranslationX(view: CallingTickView, value: Float) {
            // As a window overlay the offset becomes the window's x and the window layout is
            // updated; otherwise it is a plain view translation.
            if (view.layoutParams is WindowManager.LayoutParams) {
                (view.layoutParams as WindowManager.LayoutParams).x = value.toInt()
                CallingTickWindowManager.windowManager.updateViewLayout(view, view.layoutParams)
            } else {
                view.translationX = value
            }
        }

        private fun applyTranslationY(view: CallingTickView, value: Float) {
            if (view.layoutParams is WindowManager.LayoutParams) {
                (view.layoutParams as WindowManager.LayoutParams).y = (value.toInt() + view.dragBounds.top)
                CallingTickWindowManager.windowManager.updateViewLayout(view, view.layoutParams)
            } else {
                view.translationY = value + view.dragBounds.top
            }
        }

        private fun createViewConfig(): ViewConfiguration {
            return ViewConfiguration.get(Utils.getApp())
        }
    }

    private var timeView: TextView? = null //计时器
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    /**
     * The area the view may occupy: 24.dp inset on each side horizontally, top at 0 and bottom
     * above the status bar height. onAttachedToWindow may change top and bottom.
     */
    private val dragBounds = Rect(
        24.dp,
        0,
        Resources.getSystem().displayMetrics.widthPixels - 24.dp,
        Resources.getSystem().displayMetrics.heightPixels - ToastUtils.getStatusBarHeight(context)
    )
    /**
     * Fetched lazily from the application context the first time a move needs the touch slop.
     */
    private val viewConfigLazy = lazy { createViewConfig() }
    private val viewConfig by viewConfigLazy


    init {
        LayoutInflater.from(context).inflate(R.layout.im_window_calling_tick, this, true)
        // CREATED is not an active state for LiveData, so the observers below receive nothing
        // until attach sets RESUMED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        viewTreeObserver.addOnGlobalLayoutListener(InitialPositionListener(this, this))
        timeView = findViewById(R.id.tvCalling)
        setOnTouchListener(DragTouchListener())
        ViewUtils.setMultipleClick(this) {
            openChat(context, it)
        }
        mTranslationX.observe(this, { applyTranslationX(this, it!!) })
        mTranslationY.observe(this, { applyTranslationY(this, it!!) })
    }

    private class InitialPositionListener(private val view: View, private val tickView: CallingTickView) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Both zero means no position has been set yet, so the first layout places the view at
            // the bottom right, 160.dp above the lower bound. For example, right 1008 and width
            // 200 give x 808. The listener then removes itself so this runs once.
            if (mTranslationX.value == 0f && mTranslationY.value == 0f) {
                mTranslationX.value = tickView.dragBounds.right.toFloat() - tickView.width
                mTranslationY.value = tickView.dragBounds.bottom.toFloat() - tickView.height - 160.dp
            }
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * 移动窗口
     */
    private inner class DragTouchListener : OnTouchListener {
        val location = IntArray(2)

        var downRawX: Int = 0
        var downRawY: Int = 0
        var startTranslationX: Float = 0.0f
        var startTranslationY: Float = 0.0f

        var moved = false

        // 松手后吸附到最近的左右边缘
        private fun snapToEdge(view: View) {
            view.getLocationOnScreen(location)
            // Chooses by the view's left edge, not its centre. On a 1080 px wide screen, a left
            // edge at 500 is under 540 and snaps to dragBounds.left.
            val destinationX = if (location[0] < screenWidth / 2) dragBounds.left.toFloat() else dragBounds.right.toFloat() - view.width
            mTranslationX.value = destinationX
        }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    downRawX = event.rawX.toInt()
                    downRawY = event.rawY.toInt()
                    startTranslationX = mTranslationX.value!!
                    // Converted to an absolute y so clamping can use dragBounds directly.
                    startTranslationY = (mTranslationY.value!! + dragBounds.top)
                }
                MotionEvent.ACTION_MOVE -> {
                    val slop = viewConfig.scaledTouchSlop
                    // Follows the finger from the down point, clamped so the view stays inside
                    // dragBounds. For example, with bottom 2000 and height 100, a start of 500
                    // dragged 1600 down gives 2100, which is clamped to 1900.
                    val newTranslationX = (startTranslationX + event.rawX.toInt() - downRawX).coerceAtMost((dragBounds.right - width).toFloat())
                        .coerceAtLeast(dragBounds.left.toFloat())
                    val newTranslationY = (startTranslationY + event.rawY.toInt() - downRawY).coerceAtMost((dragBounds.bottom - height).toFloat())
                        .coerceAtLeast(dragBounds.top.toFloat())
                    mTranslationX.value = newTranslationX
                    mTranslationY.value = newTranslationY - dragBounds.top
                    if (Math.abs(event.rawX - downRawX) >= slop || Math.abs(event.rawY - downRawY) >= slop) {
                        moved = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    snapToEdge(view)
                }
            }
            // Once the finger has passed the touch slop this returns true, so onTouchEvent no
            // longer receives the rest of the gesture and a drag does not count as a tap.
            return moved
        }
    }


    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Call listener that refreshes the timer text on each elapsed-seconds tick.
     */
    private val trtcListener = object : CallListener {
        override fun onTimeTick(seconds: Long) {
            timeView?.let { it.text = DateFormatUtil.timeInMillisTickFormat(seconds) }
        }
    }

    /**
     * Registers the tick listener and keeps the screen on while attached; onDetachedFromWindow
     * undoes both.
     */
    override fun onAttachedToWindow() {
        CallManager.addTrtcDelegate(trtcListener)
        super.onAttachedToWindow()
        ViewUtils.getActivity(this)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 布局延伸到状态栏下时，调整可拖动区域
        if (context is Activity && layoutParams !is WindowManager.LayoutParams) {
            val uiOptions = (context as Activity).window.decorView.systemUiVisibility
            // When the activity lays out under the status bar (fullscreen-layout bit set), the
            // bounds start below the status bar and extend to the full screen height. This applies
            // only to in-activity placement, not to window overlays.
            if (uiOptions and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN == 1024) {
                dragBounds.top = ToastUtils.getStatusBarHeight(context)
                dragBounds.bottom = Resources.getSystem().displayMetrics.heightPixels
            }
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        ViewUtils.getActivity(this)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // DESTROYED removes the LiveData observers bound to this view.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        CallManager.removeTrtcDelegate(trtcListener)
        super.onDetachedFromWindow()
    }
}
