/*
 * Callback for a request that succeeds with a list of WeatherAlert items or fails with an
 * ApiError.
 */
package weather.callback;

import app.weather4.WeatherAlert;
import httperror.ApiError;

import java.util.List;

public interface ListCallback extends BaseCallback {
    void onSuccess(List<WeatherAlert> items);
    @Override
    void onFail(ApiError error);
}
