/*
 * Callback for a request that succeeds with a list of SunTimes or fails with an ApiError.
 */
package weather.callback;

import app.weather4.SunTimes;
import httperror.ApiError;

import java.util.List;

public interface ItemListCallback extends BaseCallback {
    void onSuccess(List<SunTimes> items);
    @Override
    void onFail(ApiError error);
}
