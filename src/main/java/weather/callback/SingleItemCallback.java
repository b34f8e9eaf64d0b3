/*
 * Callback for a request that succeeds with LifeIndices or fails with an ApiError.
 */
package weather.callback;

import app.weather4.LifeIndices;
import httperror.ApiError;

public interface SingleItemCallback extends BaseCallback {
    void onSuccess(LifeIndices t);
    @Override
    void onFail(ApiError error);
}
