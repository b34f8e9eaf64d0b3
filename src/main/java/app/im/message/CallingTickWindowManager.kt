/*
 * Shows and removes one system-overlay window holding a CallingTickView, drawn over other apps.
 * showCallingTickWindow adds the view only when overlays are allowed and no view is held yet, and
 * keeps it through a weak reference. dismissCallingTickWindow removes that same view and forgets
 * it, so a later show builds a fresh one.
 */
package app.im.message

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.velviria.almanac.im.NetworkChecker
import com.velviria.almanac.im.widget.CallingTickView
import com.velviria.almanac.utils.Utils
import java.lang.ref.WeakReference

object CallingTickWindowManager {
    /**
     * Built from the application context on first access to windowManager, then reused by every
     * add and remove.
     */
    private val windowManagerLazy = lazy { createWindowManager() }

    private fun createWindowManager(): WindowManager {
        return Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    val windowManager: WindowManager get() = windowManagerLazy.value

    private var tickViewRef: WeakReference<CallingTickView>? = null

    fun showCallingTickWindow(context: Context) {
        // Without overlay permission nothing is added and the held reference is left unchanged.
        if (!NetworkChecker.overlaysEnable(context)) return

        val tickView = tickViewRef?.get()
        if (tickView == null) {
            val wmParams = WindowManager.LayoutParams()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android O适配
                wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            wmParams.gravity = Gravity.START or Gravity.TOP
            // Not focusable, so key input keeps going to the windows behind the tick view.
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            wmParams.format = PixelFormat.TRANSLUCENT

            // 设置悬浮窗口长宽数据
            wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            val newTickView = CallingTickView(context)
            windowManager.addView(newTickView, wmParams)
            tickViewRef = WeakReference(newTickView)
        }
    }

    fun dismissCallingTickWindow() {
        // If no view is held, only the reference is reset.
        tickViewRef?.get()?.let {
            windowManager.removeView(it)
            tickViewRef?.clear()
        }
        tickViewRef = null
    }

    fun showFloatingWindow(context: Context) {

    }

    fun dismissFloatingWindow() {

    }

    fun showRingWindow(context: Context, userId: String?) {

    }

    fun dismissRingWindow() {

    }


}
