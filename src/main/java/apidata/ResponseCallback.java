/*
 * A three-method result contract for a request, typed by its payload T.
 */
package apidata;

import httperror.ApiError;

/**
 * 请求结果的回调：读出的数据，或错误；两种情况之后都有 onComplete
 */
public interface ResponseCallback<T> {

    void onSuccess(T data);

    void onError(ApiError error);

    void onComplete();
}
