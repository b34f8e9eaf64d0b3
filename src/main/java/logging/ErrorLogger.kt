/*
 * Writes caught throwables to logcat at error level, with their stack trace.
 */
package logging

import android.util.Log

/**
 * 记录捕获到的异常
 */
object ErrorLogger {

    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun e(e: Throwable) {
        Log.e(TAG, e.message, e)
    }
}
