/*
 * Bridges a daily weather callback to a coroutine. It resumes with the day list when the list has
 * more than two entries, and with null otherwise or on failure. The yesterday argument is not
 * used.
 */
package oms.mmc.app.almanac_inland.version.vm

import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import httperror.ApiError
import weather.callback.DailyWeatherCallback

class WeatherCallback(private val cont: CancellableContinuation<List<WeatherDaliy>?>) : DailyWeatherCallback {
    /**
     * The isActive check stops a second resume after cancellation or after an earlier result.
     */
    override fun onFail(error: ApiError?) {
        if (cont.isActive) {
            cont.resume(null)
        }
    }

    override fun onSuccess(data: MutableList<WeatherDaliy>?, yesterday: YesterdayDialy?) {
        val records: MutableList<WeatherDaliy>? = data
        // A null list, or one with two or fewer records, resumes the continuation with null.
        if (records.isNullOrEmpty() || records.size <= 2) {
            if (cont.isActive) {
                cont.resume(null)
            }
            return
        }

        // For example, five days resume with all five entries, while two days already resumed with
        // null above.
        if (cont.isActive) {
            cont.resume(records)
        }
    }
}
