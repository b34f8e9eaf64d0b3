package weather.callback;

import api.ApiError;

/**
 * Shared failure path: every weather callback reports errors as an ApiError here.
 */
public interface BaseCallback {
    void onFail(ApiError error);
}
