/*
 * Records microphone audio to an AAC MPEG-4 file in the app's files directory and reports
 * progress, pause, resume, success and errors to one RecorderCallback. startRecording configures
 * and starts a MediaRecorder, then a CountDownTimer that adds to elapsedTime on each tick. pause
 * adds the time since the last tick before cancelling the timer, so onRecording reports recorded
 * time without the paused spans. stopRecording stops the recorder and reports the output path but
 * keeps the recorder object; recorderRelease frees it and clears the path and callback. Errors
 * carry codes 1 to 4 for start, stop, resume and pause.
 */
package app.almanac.util2

import android.media.MediaRecorder
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.common.ext.getStringForResExt
import com.velviria.almanac.R
import com.velviria.almanac.utils.Utils
import oms.mmc.util.LogUtil

class VoiceRecorder {

    private var outputPath: String? = null
    private var recorder: MediaRecorder? = null
    /**
     * Set at the start of startRecording and cleared by stopRecording and recorderRelease; stop()
     * and pause() are only attempted while it is true.
     */
    private var isRecording = false

    private var listener: RecorderCallback? = null
    private var timer: CountDownTimer? = null
    /**
     * Created on first use; posts work onto the main looper.
     */
    private val mainHandler by lazy { createMainHandler() }
    /**
     * Total recorded milliseconds, reset to 0 only by startRecording and carried across pause and
     * resume because each new timer adds to it rather than replacing it.
     */
    private var elapsedTime = 0L
    /**
     * Realtime of the latest tick or timer start; pause adds the time since then, e.g. last tick
     * at 5000 ms and pause at 5400 ms adds 400 ms.
     */
    private var lastTickAt = 0L

    //默认1秒
    private var timerInterval = 1 * 1000L

    private fun startTimer() {
        //先取消回调机制
        cancelTimer()
        lastTickAt = SystemClock.elapsedRealtime()
        // A Long.MAX_VALUE countdown never finishes in practice, so the timer only ends through
        // cancelTimer.
        timer = object : CountDownTimer(Long.MAX_VALUE, timerInterval) {
            // Starts at the countdown total so the first tick adds the time since this timer
            // started.
            private var lastTickTime = Long.MAX_VALUE

            override fun onTick(millisUntilFinished: Long) {
                // Adds the drop in remaining time since the previous tick, e.g. about 1000 ms per
                // tick at the default interval.
                elapsedTime += lastTickTime - millisUntilFinished
                lastTickTime = millisUntilFinished
                lastTickAt = SystemClock.elapsedRealtime()
                listener?.onRecording(elapsedTime)
            }

            override fun onFinish() {
                //ignored
            }

        }
        //启动回调机制
        timer!!.start()

    }

    private fun cancelTimer() {
        timer?.cancel();
        timer = null;
    }

    /**
     * maxDuration is in milliseconds; 0 or less leaves the length unlimited. The listener is
     * stored before the try so the catch block can report error 1.
     */
    fun startRecording(maxDuration: Int = 0, listener: RecorderCallback?) {
        elapsedTime = 0
        isRecording = true
        this.listener = listener
        try {
            val output =
                "${Utils.getApp().filesDir}/recorder_${System.currentTimeMillis()}.mp4".also {
                    outputPath = it
                }

            recorder = MediaRecorder().also { recorder = it }.apply {
                setOutputFile(output)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                if (maxDuration > 0) {
                    setMaxDuration(maxDuration)
                }
                setOnInfoListener { recorder, what, extra ->
                    LogUtil.e("ServiceMediaPlayer", "onInfo() -> what:$what, extra:$extra")
                    // Reaching the limit posts stop and release to the main looper; stopRecording
                    // reports success first, then recorderRelease drops the listener.
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        mainHandler.post {
                            stopRecording()
                            recorderRelease()
                        }

                    }

                }

                prepare()
                recorder = this

            }
            recorder!!.start()
            // The timer starts only after the recorder started, so a failed start never ticks.
            startTimer()

        } catch (e: Exception) {
            // Reported before recorderRelease, which clears the listener.
            listener?.onError(1, getStringForResExt(R.string.im_voice_recording_error))
            recorderRelease()
        }
    }

    fun stopRecording() {
        cancelTimer()
        if (isRecording) {
            try {
                recorder?.stop()
                // The path is reported only if stop() returned normally; a stop failure reports
                // error 2 instead.
                outputPath?.let { listener?.onSuccess(it) }
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onError(2, getStringForResExt(R.string.im_voice_recording_error))
            }
        }
        isRecording = false
    }

    fun resume() {
        try {
            recorder?.resume()
            startTimer()
            listener?.onRecorderResume()
        } catch (e: Exception) {
            e.printStackTrace()
            listener?.onError(3, getStringForResExt(R.string.im_voice_recording_error))
        }
    }

    fun pause() {
        if (timer != null) {
            // Only while a timer runs, so a second pause does not count the same span twice.
            elapsedTime += SystemClock.elapsedRealtime() - lastTickAt
        }
        cancelTimer()
        if (isRecording) {
            try {
                recorder?.pause()
                listener?.onRecorderPause()
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.onError(4, getStringForResExt(R.string.im_voice_recording_error))
            }
        }
    }

    fun recorderRelease() {
        cancelTimer()

        if (isRecording) {
            try {
                recorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isRecording = false

        try {
            recorder?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recorder = null

        outputPath = null
        // With the listener cleared, no callback reaches the caller after release.
        listener = null
    }

    /**
     * If no timer is running, the new interval applies from the next startTimer call in
     * startRecording or resume.
     */
    fun setTimerInterval(interval: Long) {
        timerInterval = interval
        if (timer != null) {
            // 计时中则按新间隔重启
            startTimer()
        }
    }


    /**
     * Only onError and onSuccess must be implemented; the progress, pause and resume callbacks
     * default to no-ops.
     */
    open interface RecorderCallback {
        fun onError(errorType: Int, message: String)
        fun onSuccess(path: String)

        /** 计时回调，参数为已录制的总时长（毫秒） */
        fun onRecording(duration: Long) {}
        fun onRecorderPause() {}
        fun onRecorderResume() {}
    }

    companion object {
        private fun createMainHandler() = Handler(Looper.getMainLooper())
    }
}
