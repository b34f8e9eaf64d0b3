/*
 * Records microphone audio to an AAC-in-MPEG-4 file in the app's files directory. It reports
 * progress, pause, resume, success and errors to one RecordCallback. startRecording builds and
 * starts a MediaRecorder, plus a repeating CountDownTimer that adds up elapsed time. pause and
 * resume cancel and restart that timer, and stopRecording finishes the file and hands its path to
 * the callback. The recorder, path, recording flag, callback and timer are shared state, so
 * recorderRelease must follow stopRecording to free the recorder and clear the callback, as the
 * max-duration path does.
 */
package com.velviria.almanac.utils

import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

import com.velviria.almanac.R
import app.common.ext.getStringForResExt

import oms.mmc.util.LogUtil

class ServiceMediaRecorder {
    private var recorder: MediaRecorder? = null
    private var outputPath: String? = null
    private var recording = false
    private var callback: RecordCallback? = null
    private var timer: CountDownTimer? = null

    /**
     * Milliseconds recorded so far, summed from timer ticks. It leaves out paused spans because
     * each resume starts a fresh timer, and startRecording resets it to 0.
     */
    var recordedTime: Long = 0
    private var timerInterval: Long = 1000

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 录音多长时间后自动停止，单位毫秒，0表示无限制
     * @param maxDuration 最大录音时长
     */
    fun startRecording(maxDuration: Int = 0, callback: RecordCallback?) {
        recordedTime = 0

        recording = true
        this.callback = callback

        try {
            // The current millisecond timestamp in the name gives each recording its own file,
            // named recorder_<millis>.mp4.
            outputPath = Utils.getApp().filesDir.toString() + "/recorder_" + System.currentTimeMillis() + ".mp4"

            val mediaRecorder = MediaRecorder()
            mediaRecorder.setOutputFile(outputPath)
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            if (maxDuration > 0) {
                mediaRecorder.setMaxDuration(maxDuration)
            }
            mediaRecorder.setOnInfoListener { _: MediaRecorder, what: Int, extra: Int ->
                LogUtil.e(
                        TAG, "onInfo() -> what:$what, extra:$extra")

                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    // 切换到主线程停止并释放录音
                    handler.post {
                        stopRecording()
                        recorderRelease()
                    }
                }
            }
            try {
                mediaRecorder.prepare()
            } catch (e: Exception) {
                // The recorder is not yet stored in the field here, so it is released locally and
                // the exception is rethrown to reach the ERROR_START report below.
                mediaRecorder.release()
                throw e
            }
            recorder = mediaRecorder
            mediaRecorder.start()

            startTimer()
        } catch (e: Exception) {
            // Any failure while setting up or starting reports ERROR_START, then drops the partial
            // recorder, the path and the callback.
            callback?.onError(
                RecordCallback.ERROR_START,
                getStringForResExt(R.string.im_voice_recording_error)
            )
            recorderRelease()
        }
    }


    fun stopRecording() {
        cancelTimer()

        // Stop is only tried while recording. If stop throws, ERROR_STOP is reported instead of
        // the output path.
        if (recording) {
            try {
                recorder?.stop()

                outputPath?.let {
                    callback?.onSuccess(it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError(
                    RecordCallback.ERROR_STOP,
                    getStringForResExt(R.string.im_voice_recording_error)
                )
            }
        }

        recording = false
    }

    private fun startTimer() {
        cancelTimer()

        // An effectively endless countdown serves as a repeating ticker. lastTime starts at
        // Long.MAX_VALUE, so the first tick adds about zero. With a 1000 ms interval, later ticks
        // add about 1000 each, so recordedTime reads 0, 1000, 2000.
        timer = object : CountDownTimer(Long.MAX_VALUE, timerInterval) {
            var lastTime = Long.MAX_VALUE
            override fun onTick(millisUntilFinished: Long) {
                recordedTime += lastTime - millisUntilFinished
                lastTime = millisUntilFinished

                callback?.onRecording(recordedTime)
            }

            override fun onFinish() {
                // do nothing
            }
        }
        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun pause() {
        // The timer is cancelled first so no ticks are counted while paused. A failing pause
        // reports ERROR_PAUSE.
        cancelTimer()

        if (recording) {
            try {
                recorder?.pause()
                callback?.onRecorderPause()
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError(
                    RecordCallback.ERROR_PAUSE,
                    getStringForResExt(R.string.im_voice_recording_error)
                )
            }
        }
    }

    fun resume() {
        try {
            // The new timer begins with lastTime reset, so the paused gap is not added to
            // recordedTime.
            recorder?.resume()
            startTimer()
            callback?.onRecorderResume()
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onError(
                RecordCallback.ERROR_RESUME,
                getStringForResExt(R.string.im_voice_recording_error)
            )
        }
    }

    fun recorderRelease() {
        cancelTimer()

        if (recording) {
            try {
                recorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        recording = false

        // Release runs even if stop failed. Nulling the callback afterwards means no further
        // events are delivered.
        try {
            recorder?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recorder = null
        outputPath = null
        this.callback = null
    }

    /**
     * 设置回调的频率，每隔多久刷新一次时间
     * @param interval 间隔，单位毫秒
     */
    fun setTimerInterval(interval: Long) {
        timerInterval = interval

        // Only a running timer is restarted, which applies the new interval at once and keeps the
        // total held in recordedTime. While paused or stopped, the value takes effect at the next
        // startTimer.
        if (timer != null) {
            startTimer()
        }
    }

    /**
     * Only onSuccess and onError must be implemented, since the progress hooks default to no-ops.
     * The error codes tell whether start, stop, resume or pause failed.
     */
    interface RecordCallback {

        open fun onRecording(time: Long) {}

        open fun onRecorderPause() {}

        open fun onRecorderResume() {}

        fun onSuccess(outputPath: String)

        fun onError(code: Int, errorMsg: String)

        companion object {
            const val ERROR_START = 1
            const val ERROR_STOP = 2
            const val ERROR_RESUME = 3
            const val ERROR_PAUSE = 4
        }
    }

    companion object {
        private const val TAG = "ServiceMediaPlayer"
    }

}
