/*
 * Turns the ad SDK's callback-based start into a suspending call and keeps a process-wide flag for
 * whether startup succeeded. start() suspends until TTAdSdk.start reports back. On success it sets
 * the flag through postInitSuccess and resumes with true. On failure it logs the SDK version, code
 * and message, then resumes with an ErrorException. isConfigSuccess only reads the flag, so it
 * stays false until a start succeeds or postInitSuccess is called directly.
 */
package oms.mmc.adlib.util

import app.obratia.CombineLog
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.adlib.coroutine.ErrorException

object ToutiaoUtils {

    /**
     * Nothing in this object sets it back to false.
     */
    private var configSuccess = false

    fun isConfigSuccess(): Boolean {
        return configSuccess
    }

    fun postInitSuccess() {
        configSuccess = true
    }

    suspend fun start(): Boolean = suspendCancellableCoroutine { cont ->
        TTAdSdk
            .start(object : TTAdSdk.Callback {
                override fun fail(code: Int, msg: String?) {
                    CombineLog.e(
                        String.format(
                            "头条: init fail。version:%s, code:%s, msg: %s",
                            TTAdSdk.getAdManager().sdkVersion,
                            code,
                            msg,
                        ),
                    )
                    val error = ErrorException(code, msg)
                    // 协程已结束时不再回调
                    if (cont.isActive) {
                        cont.resumeWithException(error)
                    }
                }

                override fun success() {
                    CombineLog.i("头条: init Success。version:" + TTAdSdk.getAdManager().sdkVersion)
                    // The flag is set before the isActive check, so a successful start is recorded
                    // even if the waiting coroutine was already cancelled.
                    ToutiaoUtils.postInitSuccess()
                    if (cont.isActive) {
                        cont.resume(true)
                    }
                }
            })
    }
}
