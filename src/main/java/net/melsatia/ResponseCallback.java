package net.melsatia;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import com.lzy.okgo.convert.Converter;

import net.garberix.ApiResult;

/**
 * Request lifecycle hooks. Extending Converter means the same object also turns the raw
 * response into T.
 */
public interface ResponseCallback<T> extends Converter<T> {

    void onSuccess(ApiResult<T> response);

    void onError(ApiResult<T> response);

    void onCacheSuccess(ApiResult<T> response);

    void onStart(Request<T, ? extends Request> request);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
