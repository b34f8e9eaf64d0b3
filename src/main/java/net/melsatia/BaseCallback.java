/*
 * Base for response callbacks that leaves only onSuccess and the response conversion to
 * subclasses. onError prints the exception through OkLogger, and the cache, start, progress and
 * finish hooks do nothing, so subclasses override only what they need.
 */
package net.melsatia;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import com.lzy.okgo.utils.OkLogger;

import net.garberix.ApiResult;

public abstract class BaseCallback<T> implements ResponseCallback<T> {

    @Override
    public abstract void onSuccess(ApiResult<T> response);

    @Override
    public void onError(ApiResult<T> response) {
        OkLogger.printStackTrace(response.getException());
    }

    @Override
    public void onCacheSuccess(ApiResult<T> response) {

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {

    }

    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void downloadProgress(Progress progress) {

    }

    @Override
    public void onFinish() {

    }
}
