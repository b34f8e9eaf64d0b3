/* Stand-in for the Tencent IM SDK (V2TIM): it never connects; logins and sends fail with an error. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMErrors.fail(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMErrors.fail(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMErrors.fail(callback);
    }
}
