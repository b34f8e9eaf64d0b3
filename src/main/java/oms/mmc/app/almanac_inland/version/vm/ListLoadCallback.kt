/*
 * Adapts a records callback to a suspended coroutine, resuming it with the hourly list or with
 * null.
 */
package oms.mmc.app.almanac_inland.version.vm

import app.weather4.HourlyWeather
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import httperror.ApiError
import weather.callback.RecordsCallback

class ListLoadCallback(private val cont: CancellableContinuation<MutableList<HourlyWeather>?>) : RecordsCallback {
    /**
     * A failure resumes with null instead of throwing. The isActive check prevents resuming a
     * continuation that is cancelled or already resumed.
     */
    override fun onFail(error: ApiError?) {
        if (cont.isActive) {
            cont.resume(null)
        }
    }

    override fun onSuccess(records: MutableList<HourlyWeather>?) {
        // A null list, or one with two or fewer records, resumes with null.
        if (records.isNullOrEmpty() || records.size <= 2) {
            if (cont.isActive) {
                cont.resume(null)
            }
            return
        }
        // Only lists of three or more records reach this line.
        if (cont.isActive) {
            cont.resume(records)
        }
    }
}
