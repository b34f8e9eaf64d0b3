/*
 * Shows a draggable icon as a system overlay window that opens the app when tapped and rests half
 * hidden against the nearer screen side. Callers get the single instance, call initManager with a
 * context to build the view and its layout params, then showFloatWindow to attach it and
 * hideFloatWindow to detach it. Click and touch listeners, the delayed docking steps and
 * updateLayout all change the same layoutParams, pushing them to the WindowManager. The docked
 * flag decides whether a tap unfolds the icon or launches the app, and the companion's showing
 * flag stops the view from being added twice.
 */
package app.floatwindow

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import app.util.ScreenUtils2
import app.provider.ProviderRegistry
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.main.R
import kotlin.math.abs
import oms.mmc.util.LogUtil

class FloatWindowManager {

    companion object {
        @Volatile
        private var instance: FloatWindowManager? = null
        /**
         * Kept in the companion, so it tracks attachment for the shared instance and is reset only
         * by hideFloatWindow.
         */
        private var showing = false

        /**
         * Double-checked locking: the volatile read skips the inner lock once the instance exists.
         */
        @Synchronized
        fun getInstance(): FloatWindowManager {
            return instance ?: synchronized(FloatWindowManager::class.java) {
                instance ?: FloatWindowManager().also { instance = it }
            }
        }
    }

    private var imageView: ImageView? = null
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * True while the icon is shifted half off screen; a tap then unfolds it instead of launching
     * the app.
     */
    private var docked = false
    private var context: Context? = null
    private var animator: ValueAnimator? = null
    private var initialX = 0
    private var initialY = 0

    /**
     * Needs context to be set first, so it is called through initManager.
     */
    @Synchronized
    fun initView() {
        imageView = ImageView(context)
        imageView?.setImageResource(R.drawable.alc_image_caishen)
        imageView?.setPadding(5, 5, 5, 5)
        layoutParams = LayoutParams().apply {
            // Overlay windows from API 26 on must use TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_PHONE.
            type = if (Build.VERSION.SDK_INT >= 26) {
                LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            gravity = Gravity.LEFT or Gravity.TOP
            flags =
                LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE
            // 初始位置：靠右，屏幕高度的 1/3 处
            val dm = context?.resources?.displayMetrics
            initialY = (dm?.heightPixels ?: 0) / 3
            initialX = (dm?.widthPixels ?: 0) - imageView!!.measuredWidth
            width = dp2pxExt(30f)
            height = dp2pxExt(56f)
            x = initialX
            y = initialY
        }

        // Half transparent, so the icon covers less of what is beneath it.
        imageView?.alpha = 0.5f
        setupListeners()
    }

    /**
     * Starts the home activity when a running task already has it as its base activity, otherwise
     * the splash activity.
     */
    fun launchApp() {
        val c = context ?: return
        // Check if home activity is already running
        val intent = Intent(c, ProviderRegistry.getInstance().homeProvider.homeClass)
        val componentName = intent.resolveActivity(c.packageManager)
        componentName?.let {
            val activityManager = c.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the first 10 tasks the system returns are checked.
            for (task in activityManager.getRunningTasks(10)) {
                if (task.baseActivity == componentName) {
                    // If the home activity is already running, bring it to foreground
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    c.startActivity(intent)
                    return
                }
            }
        }

        // Otherwise start the splash activity
        val launcherIntent = Intent(c, ProviderRegistry.getInstance().cnAppProvider.splashClass)
        // The context may not be an Activity, and starting an activity from such a context needs
        // FLAG_ACTIVITY_NEW_TASK.
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        c.startActivity(launcherIntent)

    }

    /**
     * Every call replaces the view's click and touch listeners, and a new touch object starts with
     * its drag state reset.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {

        // 点击：已贴边时先展开，否则打开应用
        imageView?.setOnClickListener { v ->
            if (docked) {
                // Unfolds the icon, then a handler on the clicking thread's looper docks it again
                // after 4 seconds.
                docked = false
                imageView?.translationX = 0f
                updateLayout()
                // dock to the nearest edge again after a delay
                Handler().postDelayed({ dockToEdge() }, 4000L)
            } else {
                launchApp()
            }
        }
        /**
         * 手指触碰屏幕时，会获得事件 MotionEvent.ACTION_DOWN，第一次位置坐标(x1,y1)
         * 手指移动过程中，会获得移动事件MotionEvent.ACTION_MOVE，移动中位置坐标(x2,y2)
         * 手指离开屏幕时，会获得松开事件MotionEvent.ACTION_UP，最后位置坐标(x3,y3)
         *  */
        imageView?.setOnTouchListener(object : OnTouchListener {
            // Per-gesture state of this listener; startX and startY hold the touch point inside
            // the view, not on screen.
            var startTime = 0L
            var startX = 0
            var startY = 0
            // 按下后发生过移动即视为拖动
            var isMove = false
            var downMove = false
            private var animatedX = 0
            var finalMoveX = 0

            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Record the touch point within the view and the start time
                        startX = event.x.toInt()
                        startY = event.y.toInt()
                        startTime = System.currentTimeMillis()
                        isMove = false
                        downMove = false
                        // Returning false lets the view's own touch handling see the press, so a
                        // later tap can still fire the click listener.
                        return false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Calculate the change in position
                        if (Math.abs(startX - event.x) > 2 || Math.abs(startY - event.y) > 2) {
                            downMove = true
                            // Update the position of the floating widget
                            layoutParams!!.apply {
                                // Subtracting the in-view offset keeps the finger on the same spot
                                // of the icon while it follows the raw screen position.
                                x = (event.rawX - startX).toInt()
                                y = (event.rawY - startY).toInt()
                            }
                            updateLayout()
                            docked = false
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // A press that moved the icon counts as a drag and returns true,
                        // consuming the UP. A press without movement returns false, so the view's own
                        // handling still fires the click listener.
                        isMove = downMove
                        if (isMove) {
                            // Check if the widget is closer to the right or left edge of the screen
                            finalMoveX = if ((layoutParams!!.x + imageView!!.measuredWidth / 2) >= (windowManager!!.defaultDisplay.width / 2)) {
                                imageView?.translationX = imageView!!.measuredWidth / 2f
                                windowManager!!.defaultDisplay.width - imageView!!.measuredWidth
                            } else {
                                imageView?.translationX = -imageView!!.measuredWidth / 2f
                                0
                            }
                            // Animate the widget to the final position
                            animator = ValueAnimator.ofInt(layoutParams!!.x, finalMoveX)
                                .setDuration(abs(layoutParams!!.x - finalMoveX).toLong())
                            // The duration equals the distance in milliseconds: 600 → 1000 takes
                            // 400 ms. Each frame writes x and pushes the layout.
                            animator?.addUpdateListener { animation ->
                                if (animation != null) {
                                    animatedX = animation.animatedValue as Int
                                    layoutParams!!.x = animation.animatedValue as Int
                                    updateLayout()
                                }
                            }
                            animator?.start()
                            // Set as soon as the animation starts, not when it ends.
                            docked = true
                        }
                        return isMove
                    }
                }
                return false
            }
        })
    }

    /**
     * Saves the context and its WindowManager, then builds the view; returns this so calls can be
     * chained.
     */
    fun initManager(context: Context?): FloatWindowManager {
        this.context = context
        windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        initView()
        return this
    }

    fun showFloatWindow() {
        setupListeners()
        // A second call while showing only re-registers listeners.
        if (showing) {
            return
        }
        try {
            if (imageView != null && !imageView!!.isAttachedToWindow) {
                windowManager?.addView(imageView, layoutParams)
                // 记住显示状态
                showing = true
                // Posted on the main looper, so the half-hidden dock runs on the UI thread 2
                // seconds after the icon appears.
                Handler(Looper.getMainLooper()).postDelayed({ dockDelayed() }, 2000L)
            }
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }
    }

    /**
     * Returns early if layoutParams is null.
     */
    private fun dockDelayed() {
        layoutParams ?: return
        // Check if the widget is closer to the right or left edge of the screen
        if ((layoutParams!!.x + imageView!!.measuredWidth / 2) >= (windowManager!!.defaultDisplay.width / 2)) {
            // Only translationX moves here; layoutParams.x stays put, so unfolding needs only a
            // zero translation.
            imageView?.translationX = imageView!!.measuredWidth / 2f
        } else {
            imageView?.translationX = -imageView!!.measuredWidth / 2f
        }
        docked = true
        setupListeners()
    }

    /**
     * Same edge rule as dockDelayed, but uses the laid-out width and ScreenUtils2's window width
     * instead of the measured width and default display width.
     */
    private fun dockToEdge() {
        // Check if the widget is closer to the right or left edge of the screen
        if ((layoutParams!!.x + imageView!!.width / 2) >= (ScreenUtils2.getWindowWidth() / 2)) {
            imageView?.translationX = imageView!!.width / 2f
        } else {
            imageView?.translationX = -imageView!!.width / 2f
        }
        docked = true
    }

    fun updateLayout() {
        imageView ?: return
        layoutParams ?: return
        try {
            // WindowManager throws when the view is not attached; that is caught and printed, so
            // callers can call this at any time.
            windowManager?.updateViewLayout(imageView, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideFloatWindow() {
        try {
            if (imageView != null && imageView!!.isAttachedToWindow) {
                windowManager?.removeView(imageView)
                // Cleared only after a successful remove, so the next showFloatWindow adds the
                // view again.
                showing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
