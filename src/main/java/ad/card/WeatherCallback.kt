/*
 * Receives the result of the weather lookup started by the hour card and writes the current
 * temperature into that holder's weather label.
 */
package ad.card

import app.weather4.WeatherResponse
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardShichenBinding
import httperror.ApiError
import weather.callback.DetailCallback

class WeatherCallback internal constructor(private val holder: RecyclerHolder) : DetailCallback {

    override fun onSuccess(entry: WeatherResponse.WeatherEntry?) {
        val binding = holder.binding as AlmanacItemCardShichenBinding
        // A missing entry or temperature shows "-" and still gets the degree sign appended.
        binding.tvLabelWeather.text = (entry?.now?.temperature ?: "-")
        binding.tvLabelWeather.append("℃")
    }

    /**
     * On failure the label is left as it was.
     */
    override fun onFail(error: ApiError) {
    }
}
