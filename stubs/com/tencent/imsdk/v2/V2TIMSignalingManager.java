/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMSignalingManager {
    /** No invitation can go out: the callback gets the error and no invite id is returned. */
    public String invite(String invitee, String data, boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                         int timeout, V2TIMCallback callback) {
        V2TIMErrors.fail(callback);
        return null;
    }

    public void cancel(String inviteID, String data, V2TIMCallback callback) {
        V2TIMErrors.fail(callback);
    }

    public void accept(String inviteID, String data, V2TIMCallback callback) {
        V2TIMErrors.fail(callback);
    }

    public void reject(String inviteID, String data, V2TIMCallback callback) {
        V2TIMErrors.fail(callback);
    }

    /** Messages made here carry no signalling. */
    public V2TIMSignalingInfo getSignalingInfo(V2TIMMessage msg) {
        return null;
    }

    public void addSignalingListener(V2TIMSignalingListener listener) {
    }
}
