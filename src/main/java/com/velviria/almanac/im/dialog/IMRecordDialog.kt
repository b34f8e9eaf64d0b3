/*
 * Shows a centred recording indicator. A background thread counts up once per second and pushes
 * the elapsed time and hint text to the UI thread. When the count reaches maxSeconds or
 * isRecording is cleared, the dialog dismisses itself and then runs finishCallback. The t override
 * starts the timer and resets the cancel state. setIsCanCancel switches the hint and its
 * background, and refreshContent adds a countdown in the last ten seconds.
 */
package com.velviria.almanac.im.dialog

import android.content.Context
import android.os.SystemClock
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.almanac.R
import com.velviria.almanac.base.util.ThreadPoolManager
import app.common.ext.getStringForResExt

class IMRecordDialog(context: Context) : CenterPopupView(context) {
    /**
     * Must be set before the popup is shown, because startTimer fixes the loop range from it when
     * the loop begins.
     */
    var maxSeconds = 120
    var elapsedSeconds = 0
    var isRecording = false
    /**
     * Selects both the hint text and the vATvContent background; change it only through
     * setIsCanCancel.
     */
    private var canCancel = false
    private var finishCallback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.im_dialog_record
    }

    override fun onDestroy() {
        // Clearing the flag makes the timer loop run out its remaining iterations without
        // sleeping, so the worker quickly reaches its dismiss step.
        isRecording = false
        super.onDestroy()
    }

    /**
     * Returns this dialog so the call can be chained.
     */
    fun setFinishCallback(callback: () -> Unit) = apply {
        finishCallback = callback
    }

    fun setIsCanCancel(isCanCancel: Boolean) {
        canCancel = isCanCancel
        if (!isCanCancel) {
            findViewById<AppCompatTextView?>(R.id.vATvContent)?.setBackgroundResource(R.color.transparent)
        } else {
            findViewById<AppCompatTextView?>(R.id.vATvContent)?.setBackgroundResource(R.drawable.im_shape_tint_bottom_radius15)
        }
        refreshContent()
    }

    override fun t() {
        super.t()
        startTimer()
        setIsCanCancel(false)
    }

    private fun startTimer() {
        isRecording = true
        elapsedSeconds = 0
        ThreadPoolManager.getInstance().getCachedThreadPool().submit {
            // The range excludes maxSeconds: with 120 the last shown time is 01:59 at second 119,
            // and the loop ends after that second's sleep.
            for (second in 0..<maxSeconds) {
                if (isRecording) {
                    elapsedSeconds = second
                    ThreadPoolManager.runOnUiThread(context) {
                        val secondsPart = second % 60
                        val minutesPart = second / 60
                        // For example, second 75 gives minutes 1 and seconds 15, so the text is
                        // "01:15"; minutes are not capped, so 600 would read "10:00".
                        val formattedTime = "${if (minutesPart < 10) "0$minutesPart" else minutesPart}:${if (secondsPart < 10) "0$secondsPart" else secondsPart}"
                        findViewById<AppCompatTextView?>(R.id.vATvTime)?.text = formattedTime
                        refreshContent()
                    }
                    SystemClock.sleep(1000)
                }
            }
            isRecording = false
            ThreadPoolManager.runOnUiThread(context) {
                dismissWith {
                    finishCallback?.invoke()
                }
            }
        }
    }

    fun refreshContent() {
        // With maxSeconds 120 and elapsedSeconds 110, remainingSeconds is 10, so the text becomes
        // "10s" plus the stop notice; at second 119 it reads "1s". A true canCancel overrides the
        // countdown.
        val remainingSeconds = maxSeconds - elapsedSeconds
        findViewById<AppCompatTextView?>(R.id.vATvContent)?.text = if (canCancel) {
            getStringForResExt(R.string.im_record_can_cancel)
        } else if (remainingSeconds <= 10) {
            "${remainingSeconds}s" + "后将停止录音"
        } else {
            getStringForResExt(R.string.im_record_no_can_cancel)
        }
    }
}
