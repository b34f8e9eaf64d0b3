package com.heytap.msp.push.callback;

/**
 * Stand-in for the OPPO (HeyTap) push SDK's callback of its requests.
 */
public interface ICallBackResultService {

    void onRegister(int responseCode, String registerID, String packageName, String miniPackageName);

    void onUnRegister(int responseCode, String packageName, String miniPackageName);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message, String packageName, String miniPackageName);

    void onSetPushTime(int responseCode, String pushTime);
}
