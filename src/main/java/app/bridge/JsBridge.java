/*
 * Declares the calls a web bridge offers to H5 pages, widening JsBridgeCallback: login and
 * registration, sharing, payment, opening and closing pages, notifications, app, device and user
 * info queries, and a few feature-specific actions. Most operations come as overloads: one takes a
 * JSON string, and a second also takes a callback function name. Query methods return a String and
 * action methods return void. isLogin is the only boolean result.
 */
package app.bridge;

import oms.mmc.web.JsBridgeCallback;

public interface JsBridge extends JsBridgeCallback {
    //登录
    @Override
    void MMCLogin();

    @Override
    void MMCLogin(String jsonStr);

    void MMCLogin(String jsonStr, String callBackFunName);

    //重新登陆
    void reLogin();

    //注册
    @Override
    void MMCRegist();

    @Override
    void MMCRegist(String jsonStr);

    //退出登录
    @Override
    void MMCLogout();

    //是否已登录
    boolean isLogin();

    //第三方中获取当前登录用户
    @Override
    String MMCOnlineGetUserInfo(String jsonStr);

    @Override
    String MMCOnlineGetUserInfo(String jsonStr, String callBackFunName);

    @Override
    String getUserInfo(String jsonStr);

    @Override
    String getUserInfo();

    //分享
    @Override
    void MMCShare(String jsonStr);

    @Override
    void MMCShare(String jsonStr, String callBackFunName);

    //分享,第三方提供的数据
    void MMCGetShareData(String jsonStr);

    void MMCGetShareData(String jsonStr, String callBackFunName);

    //更新个人信息
    @Override
    void MMCOnlineUserInfo(String jsonStr);

    @Override
    void MMCOnlineUserInfo(String jsonStr, String callBackFunName);

    //支付
    @Override
    void MMCOnlinePay(String jsonStr);

    @Override
    void MMCOnlinePay(String jsonStr, String callBackFunName);

    //支付
    void MMCOnlinePay2(String jsonStr, String callBackFunName);

    //打开Web页面
    @Override
    void MMCOpenWindow(String jsonStr);

    @Override
    void MMCOpenWindow(String jsonStr, String callBackFunName);

    //去到各页面
    @Override
    void MMCGoto(String jsonStr);

    @Override
    void MMCGoto(String jsonStr, String callBackFunName);

    //关闭Web页面
    @Override
    void MMCCloseWindow();

    @Override
    void MMCCloseWindow(String jsonStr);

    //通知栏提示
    @Override
    void MMCLocalNotification(String jsonStr);

    @Override
    void MMCLocalNotification(String jsonStr, String callBackFunName);

    //获取App的信息
    @Override
    String getAppInfo();

    @Override
    String getAppInfo(String jsonStr);

    //获取设备的信息
    @Override
    String getDeviceInfo();

    @Override
    String getDeviceInfo(String jsonStr);

    //获取APP的最后一次的用户登录信息
    @Override
    String getLastUserInfoFromApp();

    @Override
    String getLastUserInfoFromApp(String jsonStr);

    /**
     * 评论
     */
    @Override
    void MMCComment();

    @Override
    void MMCComment(String jsonStr);

    /**
     * 下载App
     */
    @Override
    void MMCDownLoadApp(String jsonStr);

    /**
     * 每日签到
     */
    @Override
    void MMCDailySign(String jsonStr);

    @Override
    void MMCDailySign(String jsonStr, String callBackFunName);

    /**
     * 提供H5获取公共参数
     */
    @Override
    String MMCGetCommonParams();

    @Override
    String MMCGetCommonParams(String jsonStr);

    @Override
    void QimingAskForWechat(String jsonStr);

    @Override
    void QimingAskForWechat(String jsonStr, String callBackFunName);

    @Override
    void QimingDashiMsg(String jsonStr);

    @Override
    void QimingDashiMsg(String jsonStr, String callBackFunName);

    /**
     * 显示付费提示对话框
     */
    @Override
    void QimingShowPaidTipsDialog(String type);

    @Override
    void QimingShowPaidTipsDialog(String type, String callBackFunName);

    /**
     * 通知APP复制相应的文案到剪切板
     */
    void MMCCopy(String content);
    /**
     * This takes the text itself rather than a JSON string.
     */
    void MMCCopy(String content ,String callBackFunName);

    /**
     * APP广告页
     */
    @Override
    void showAd();

    /**
     * The parameter is named json, not jsonStr like the others, but it is paired with a callback
     * name in the same way.
     */
    void goArchiveSelect(String json, String callBackFunName);

    /**
     * Like showAd, this takes no data and has no callback.
     */
    void onClickYueyun();

    /**
     * 保存H5传来的图片
     */
    void saveImage(String base64Str);

}
