/*
 * Callback for a location search that succeeds with a list of LocationSearchResult items or fails
 * with an ApiError.
 */
package weather.callback;

import app.weather4.LocationSearchResult;
import httperror.ApiError;

import java.util.List;

public interface ItemsCallback extends BaseCallback {
    void onSuccess(List<LocationSearchResult> retItems);
    @Override
    void onFail(ApiError error);
}
