package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMS task library's completion listener.
 */
public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
