/*
 * Implements the UserService contract behind the ARouter path /user/service/main, mostly by
 * forwarding to other components. Login state, profile fields and the token are read from
 * AccountManager's message handler, and every profile getter checks isLogin first. Login screens
 * go through the handler's click object, listing screens through the activities' startUI helpers,
 * and uploads through UserApi. Each observe and on-receiver pair shares one stream held by the
 * AskUnReadHelper singleton, so a value pushed on one side reaches the observers registered on the
 * other.
 */
package app.almanac.common;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.user.activity.CouponListActivity;
import com.velviria.almanac.user.activity.OrderListActivity;
import com.velviria.almanac.user.fragment.UserCenterFragment;
import com.velviria.almanac.user.helper.AskUnReadHelper;

import almanac.appext.EventTracker;
import app.user.UserService;
import app.user.reward.UserApi;
import account.AccountManager;
import quicklogin.ShanYanManager;

@Route(path = "/user/service/main")
public class UserServiceProvider implements UserService {

    /**
     * Startup work is only the one-tap login setup, run through initShanYan with a fixed key pair;
     * initLogin and destroy do nothing.
     */
    @Override
    public void init(Context context) {
        initShanYan("YOUR_SHANYAN_APP_ID", "YOUR_SHANYAN_APP_KEY");
    }

    @Override
    public void initLogin(Context context) {

    }

    @Override
    public void initShanYan(String appId, String appKey){
        ShanYanManager.Companion.getInstance().initShanYan(appId, appKey);
    }

    @Override
    public void destroy(Context context) {

    }

    @Override
    public boolean isLogin(Context context) {
        return AccountManager.getMsgHandler().isLogin();
    }

    @Override
    public void openAccount(Context context) {
        AccountManager.getMsgHandler().getMsgClick().goProfile(context, false);
    }

    /**
     * The tracking event is recorded after goOldLogin returns, even when that call shows nothing.
     * openLoginModelOnly below takes the same path without recording the event.
     */
    @Override
    public void openLoginModel(int moduleId, Context context) {
        AccountManager.getMsgHandler().getMsgClick().goOldLogin(context);
        EventTracker.onEvent(context, "V569_loginpage_login");
    }

    @Override
    public void openLoginModel(int moduleId, Context context, Object... params) {
        AccountManager.getMsgHandler().getMsgClick().goOldLogin(context);
        EventTracker.onEvent(context, "V569_loginpage_login");
    }

    @Override
    public void openLoginModelOnly(Context context) {
        AccountManager.getMsgHandler().getMsgClick().goOldLogin(context);
    }

    @Override
    public Fragment newUserCenterFragment() {
        return new UserCenterFragment();
    }

    /**
     * When logged out, the nickname, birthday, gender, avatar, uid and token getters return null,
     * while phone, email and work return an empty string, so callers must handle both.
     */
    @Override
    public String getNickname(Context context) {
        return isLogin(context) ? AccountManager.getMsgHandler().getUserInFo().getNickName() : null;
    }


    @Override
    public String getTelePhone(Context context) {
        return isLogin(context) ? AccountManager.getMsgHandler().getPhone() : "";
    }


    @Override
    public String getEmail(Context context) {
        return isLogin(context) ? AccountManager.getMsgHandler().getUserInFo().getEmail() : "";
    }


    /**
     * Birthday and gender come back as String.valueOf of the stored value, with no formatting
     * applied.
     */
    @Override
    public String getBir(Context context) {
        return isLogin(context) ? String.valueOf(AccountManager.getMsgHandler().getUserInFo().getBirthday()) : null;
    }


    @Override
    public String getSex(Context context) {
        return isLogin(context) ? String.valueOf(AccountManager.getMsgHandler().getUserInFo().getGender()) : null;
    }

    @Override
    public String getAvatar(Context context) {
        return isLogin(context) ? AccountManager.getMsgHandler().getUserInFo().getAvatar() : null;
    }

    @Override
    public String getUid(Context context) {
        return isLogin(context) ? AccountManager.getMsgHandler().getUserId() : null;
    }

    @Override
    public String getWork(Context context) {
        return isLogin(context) ? AccountManager.getMsgHandler().getUserInFo().getWorkExtra() : "";
    }

    @Override
    public String getAccessToken(Context context) {
        return isLogin(context) ? AccountManager.getMsgHandler().getToken() : null;
    }

    /**
     * The mission hooks are empty, and hasTaskByEvent answers false for any event.
     */
    @Override
    public void sendMissionDone(Context context, String event) {

    }

    @Override
    public void sendMissionDone(Context context, String event, String key) {

    }

    @Override
    public boolean hasTaskByEvent(Context context, String event) {
        return false;
    }

    @Override
    public void forceGetNetMission(Context context) {

    }

    @Override
    public void buyUnlockAdSuccess(Fragment fragment) {

    }

    @Override
    public void openCouponListUi(Context context) {
        CouponListActivity.Companion.startUI(context);
    }

    @Override
    public void openOrderListUi(Context context, String menuId) {
        OrderListActivity.Companion.startUI(context,menuId);
    }

    @Override
    public void uploadUserInfo(Context context, String userInfo) {
        UserApi.uploadUserInfo(context,userInfo);
    }

    @Override
    public String getLove(Context context) {
        return "";
    }

    /**
     * These four return fixed action codes as strings: login "1", logout "2", register "3", update
     * "4".
     */
    @Override
    public String register() {
        return String.valueOf(3);
    }

    @Override
    public String update() {
        return String.valueOf(4);
    }

    @Override
    public String login() {
        return String.valueOf(1);
    }

    @Override
    public String logout() {
        return String.valueOf(2);
    }

    /**
     * Binding the observer to the owner's lifecycle means it receives values only while the owner
     * is active and is dropped once the owner is destroyed.
     */
    @Override
    public void observeAsk(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        AskUnReadHelper.INSTANCE.getAskLiveData().observe(lifecycleOwner,observer);
    }

    @Override
    public void onAskReceiver(String msg) {
        AskUnReadHelper.INSTANCE.getAskLiveData().setValue(msg);
    }

    @Override
    public void observeConversation(LifecycleOwner lifecycleOwner, Observer<String> observer) {
        AskUnReadHelper.INSTANCE.getConversationLiveData().observe(lifecycleOwner,observer);
    }

    @Override
    public void onConversationReceiver(String msg) {
        AskUnReadHelper.INSTANCE.getConversationLiveData().setValue(msg);
    }

    @Override
    public void observeUnRead(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        AskUnReadHelper.INSTANCE.getUnReadLiveData().observe(lifecycleOwner,observer);
    }

    /**
     * Unlike the ask and conversation streams, no value is passed in here; the unread source is
     * told to refresh itself.
     */
    @Override
    public void noticeUnReadRefresh() {
        AskUnReadHelper.INSTANCE.getUnReadLiveData().refresh();
    }
}
