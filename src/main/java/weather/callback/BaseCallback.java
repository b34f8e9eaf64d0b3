/*
 * Failure callback, reporting an ApiError, that every weather request callback extends.
 */
package weather.callback;

import httperror.ApiError;

public interface BaseCallback {
    void onFail(ApiError error);
}
