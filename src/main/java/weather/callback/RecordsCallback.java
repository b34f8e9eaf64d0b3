/*
 * Callback for a request that succeeds with a list of HourlyWeather records or fails with an
 * ApiError.
 */
package weather.callback;

import app.weather4.HourlyWeather;
import httperror.ApiError;

import java.util.List;

public interface RecordsCallback extends BaseCallback {
    void onSuccess(List<HourlyWeather> records);
    @Override
    void onFail(ApiError error);
}
