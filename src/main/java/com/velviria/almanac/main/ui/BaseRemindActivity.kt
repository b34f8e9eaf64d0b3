/*
 * Shared base for reminder screens. It wakes the device and shows over the lock screen, plays or
 * vibrates for the reminder sound chosen for the subclass's getType(), and handles the
 * float-window switch with a tooltip that prompts for overlay permission. Sound is gated by
 * soundEnabled, which subclasses set before calling playNotifyVoice. The player is paused in
 * onStop and released in onDestroy. The tooltip is created on its first show and reused
 * afterwards.
 */
package com.velviria.almanac.main.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import app.common.ext.dp2pxExt
import com.velviria.almanac.main.FloatGuideActivity
import com.velviria.almanac.main.R
import com.velviria.almanac.util.MediaPlayerUtil
import com.velviria.almanac.util.OverlayPermissionHelper
import com.velviria.almanac.util.VibratorHelper
import app.floatwindow.FloatWindowManager
import app.floatwindow.NotifyVoiceManager
import oms.mmc.util.LogUtil
import tooltip.Tooltip

/**
 * 为提醒页面提供公共的方法和属性
 */
abstract class BaseRemindActivity<T : ViewBinding> : BindingBaseUI<T>() {

    /**
     * Built lazily by buildAndShowTooltip and kept for the activity's lifetime, so later shows
     * reuse the first anchor and settings.
     */
    private var tooltip: Tooltip? = null


    private var mediaPlayer = MediaPlayerUtil()



    override fun initBinding(binding: T) {}

    /**
     * Key passed to NotifyVoiceManager to pick this screen's reminder sound.
     */
    abstract fun getType(): Int




    /**
     * 关闭tooltip
     */
    fun dismissTooltip() {
        tooltip?.let {
            if (it.isShowing) {
                tooltip?.dismiss()
            }
        }
    }




    /**
     * 音频播放
     *
     */
    fun playNotifyVoice() {
        // The voice id decides the outcome: -1 vibrates for 300 ms instead of playing, -2 stays
        // silent, and anything else plays the local file when it is non-blank and otherwise the
        // URL.
        if (!soundEnabled) return
        val voiceData = NotifyVoiceManager.getNotifyVoiceType(this@BaseRemindActivity, getType())

        if (voiceData?.id == -1) {
            VibratorHelper.vibrate(this, 300)
            return
        }else if (voiceData?.id == -2) {
            return
        }
        mediaPlayer.playUrlMediaPlayer(this@BaseRemindActivity, voiceData?.file.takeIf { !it.isNullOrBlank() } ?: voiceData?.url, 0, false)

    }


    /**
     * 开启悬浮窗
     */
    fun openFloatWindow(view: View) {
        // With overlay permission the tooltip is no longer needed and the window is shown. Without
        // it, the user is sent to the overlay settings, a guide screen is opened on top, and the
        // tooltip is shown anchored to view.
        if (OverlayPermissionHelper.canDrawOverlays(this, false)) {
            dismissTooltip()
            FloatWindowManager.getInstance().showFloatWindow()
        } else {
            OverlayPermissionHelper.manageDrawOverlays(this)
            startActivity(Intent(this, FloatGuideActivity::class.java))
            showToolTip(view)
        }
    }

    private var soundEnabled = true //提醒是否发声

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //显示在锁屏上面并点亮屏幕
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onCreate(savedInstanceState)

        // On API 27 and above the activity-level setters are used as well as the window flags
        // added before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)//8.1以上使用（该方法只针对Activity）
            setTurnScreenOn(true)
        }
    }

    override fun onStop() {
        super.onStop()
        pauseVoice()
    }

    override fun onDestroy() {
        super.onDestroy()
        // ①销毁音频资源
        mediaPlayer.destroyMediaPlayer()
        // ②销毁tooltip
        try {
            // Any exception from dismissing the tooltip or cancelling the notification is
            // swallowed so teardown continues.
            dismissTooltip()
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.cancel(1001)
        } catch (_: Exception) {
        }

    }

    fun pauseVoice() {
        //  音频暂停 (静音或者用户手动暂停，切到后台都要暂停音频)
        mediaPlayer.pausePlay()
    }

    fun showToolTip(anchorView: View) {
        // Posting defers building until the anchor has been laid out and attached, so the tooltip
        // can be positioned against it.
        anchorView.post {
            buildAndShowTooltip(this, anchorView)
        }
    }

    companion object {
        fun onTooltipDismissed(tooltip: Tooltip?) {
        }

        fun buildAndShowTooltip(activity: BaseRemindActivity<*>, anchorView: View) {
            val contentView = TextView(activity).apply {
                textSize = 13f
                setTextColor(Color.WHITE)
                setPadding(12f.dp2pxExt(), 5f.dp2pxExt(), 12f.dp2pxExt(), 5f.dp2pxExt())
                setBackgroundResource(R.drawable.main_bg_tooltip)
            }
            try {
                // Only the first call builds; later calls skip the builder and just show the
                // cached tooltip, even if anchorView differs.
                if (activity.tooltip == null) {
                    activity.tooltip = Tooltip.Builder(activity)
                        .anchorView(anchorView)
                        .gravity(Gravity.BOTTOM)
                        .text(activity.getResources().getString(R.string.app_window_float_tip))
                        .arrowColor(Color.parseColor("#66000000"))
                        .backgroundColor(Color.parseColor("#66000000"))
                        .cornerRadius(12f.dp2pxExt())
                        .arrowWidth(12f.dp2pxExt())
                        .arrowHeight(9f.dp2pxExt())
                        .highlightShape(2)
                        .contentView(contentView)
                        .dismissOnOutsideTouch(false)
                        .onDismissListener { tooltip: Tooltip? ->
                            onTooltipDismissed(
                                tooltip as Tooltip?
                            )
                        }
                        .animated(false)
                        .transparentOverlay(true)
                        .build()
                }
                activity.tooltip?.show()
            } catch (e: Exception) {
                // Builder or show failures are logged, not rethrown.
                LogUtil.e(e.message, e)
            }
        }
    }
}
