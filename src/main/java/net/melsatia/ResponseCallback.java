package net.melsatia;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import convert.ResponseConverter;

import net.garberix.ApiResult;

/**
 * Request lifecycle hooks. Extending ResponseConverter means the same object also turns the raw
 * response into T.
 */
public interface ResponseCallback<T> extends ResponseConverter<T> {

    void onSuccess(ApiResult<T> response);

    void onError(ApiResult<T> response);

    void onCacheSuccess(ApiResult<T> response);

    void onStart(Request<T, ? extends Request> request);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
