package com.vivo.push.listener;

/**
 * Stand-in for the vivo push SDK's listener of a reg id query.
 */
public interface IPushQueryActionListener {

    void onSuccess(String regId);

    void onFail(Integer errState);
}
