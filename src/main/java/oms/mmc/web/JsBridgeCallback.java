package oms.mmc.web;

/**
 * What page script may call on the app through the WebView bridge (MMCJsCallJava). Each call has a
 * form without and with the name of the script function to call back. The calls that only some
 * bridges answer (user, app and device info, ads) have defaults: no info is an empty string, no ad
 * is shown.
 */
public interface JsBridgeCallback {

    void MMCCloseWindow();

    void MMCComment();

    void MMCDailySign(String paramsCallBack);

    void MMCDownLoadApp(String payKey);

    String MMCGetCommonParams();

    void MMCGoto(String params);

    void MMCLocalNotification(String localNotificationParams);

    void MMCLogin();

    void MMCLogout();

    String MMCOnlineGetUserInfo(String key);

    void MMCOnlinePay(String payKey);

    void MMCOnlineUserInfo(String payParams);

    void MMCOpenWindow(String params);

    void MMCRegist();

    void MMCShare(String shareParam);

    void QimingAskForWechat(String params);

    void QimingDashiMsg(String params);

    void QimingShowPaidTipsDialog(String params);

    void MMCCloseWindow(String params);

    void MMCComment(String params);

    void MMCDailySign(String paramsCallBack, String params);

    String MMCGetCommonParams(String params);

    void MMCGoto(String params, String params1);

    void MMCLocalNotification(String localNotificationParams, String callbackId);

    void MMCLogin(String params);

    String MMCOnlineGetUserInfo(String key, String params);

    void MMCOnlinePay(String payKey, String params);

    void MMCOnlineUserInfo(String payParams, String params);

    void MMCOpenWindow(String params, String params1);

    void MMCRegist(String params);

    void MMCShare(String shareParam, String params);

    void QimingAskForWechat(String params, String callbackId);

    void QimingDashiMsg(String params, String callbackId);

    void QimingShowPaidTipsDialog(String params, String callbackId);

    default String getUserInfo() {
        return "";
    }

    default String getUserInfo(String jsonStr) {
        return "";
    }

    default String getAppInfo() {
        return "";
    }

    default String getAppInfo(String jsonStr) {
        return "";
    }

    default String getDeviceInfo() {
        return "";
    }

    default String getDeviceInfo(String jsonStr) {
        return "";
    }

    default String getLastUserInfoFromApp() {
        return "";
    }

    default String getLastUserInfoFromApp(String jsonStr) {
        return "";
    }

    default void showAd() {
    }
}
