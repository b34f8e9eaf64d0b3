/*
 * Callback for a request that succeeds with a single AirQualityEntry or fails with an ApiError.
 */
package weather.callback;

import app.weather4.AirQualityResponse;
import httperror.ApiError;

public interface ItemCallback extends BaseCallback {
    void onSuccess(AirQualityResponse.AirQualityEntry item);
    @Override
    void onFail(ApiError error);
}
