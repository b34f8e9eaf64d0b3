/*
 * Callback for a weather request that succeeds with a single WeatherEntry or fails with an
 * ApiError.
 */
package weather.callback;

import app.weather4.WeatherResponse;
import httperror.ApiError;

public interface DetailCallback extends BaseCallback {
    void onSuccess(WeatherResponse.WeatherEntry entry);
    @Override
    void onFail(ApiError error);
}
