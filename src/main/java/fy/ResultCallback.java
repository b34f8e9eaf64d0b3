/*
 * Single-method callback that delivers one result of type T.
 */
package fy;

/**
 * 带结果的回调。
 */
public interface ResultCallback<T> {

    void onCallBack(T result);
}
