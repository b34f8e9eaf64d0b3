/*
 * Bridges a weather detail callback to a coroutine, resuming it with the current conditions or
 * with null.
 */
package oms.mmc.app.almanac_inland.version.vm

import app.weather4.WeatherNow
import app.weather4.WeatherResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import httperror.ApiError
import weather.callback.DetailCallback

class ResponseCallback(private val cont: CancellableContinuation<WeatherNow?>) : DetailCallback {
    /**
     * A failure becomes null rather than an exception, so callers must handle a missing result.
     */
    override fun onFail(error: ApiError?) {
        if (cont.isActive) {
            cont.resume(null)
        }
    }

    override fun onSuccess(response: WeatherResponse.WeatherEntry?) {
        if (cont.isActive) {
            // Resumes with the now field, or null when it is absent.
            cont.resume(response?.now)
        }
    }
}
