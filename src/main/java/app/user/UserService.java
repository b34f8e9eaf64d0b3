/*
 * Declares the user module's service contract as an IProvider. It groups route path constants,
 * login and account actions, task reporting, observable conversation, ask and unread-count
 * updates, and profile getters. Nearly every operation takes a Context, and each profile getter
 * returns one String field for the current user, so callers keep no user state of their own.
 */
package app.user;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户模块
 */
public interface UserService extends IProvider {
    /**
     * Route path constants, all under the /user/ prefix; USER_MODULE_MAIN sits under /user/service
     * while the others sit under /user/act.
     */
    String USER_MODULE_MAIN = "/user/service/main";

    String USER_FRAGMENT_USER_CENTER = "/user/act/userCenter";


    String USER_ACT_MAIN = "/user/act/main";
    String USER_ACT_TASK = "/user/act/task";
    String USER_ACT_REWARD = "/user/act/reward";
    String USER_ACT_MESSAGE = "/user/act/message";


    String register();

    String login();

    String logout();

    String update();

    void openLoginModelOnly(final Context context);

    /**
     * 创建个人中心
     */
    Fragment newUserCenterFragment();

    void destroy(Context context);

    boolean isLogin(Context context);

    void openAccount(Context context);

    /**
     * 打开登录界面
     */
    void openLoginModel(int from, Context mContext);


    /**
     * Varargs overload of openLoginModel; object may be empty, in which case the call carries the
     * same arguments as the two-parameter form.
     */
    void openLoginModel(int from, Context mContext, Object... object);

    /**
     * 打开优惠券界面
     */
    void openCouponListUi(Context context);


    /**
     * 打开订单列表
     */
    void openOrderListUi(Context context, @Nullable String orderType);

    /**
     * 发送任务完成
     */
    void sendMissionDone(Context context, String params);

    /**
     * 发送任务完成
     */
    void sendMissionDone(Context context, String params, String onlyKey);

    /**
     * 获取任务列表
     */
    void forceGetNetMission(Context context);

    void onConversationReceiver(String phone);

    void initLogin(Context context);

    void initShanYan(String APP_KEY, String APP_SECRET);

    boolean hasTaskByEvent(Context context, String eventId);

    /**
     * The observe methods pair each Observer with a LifecycleOwner, the same shape as androidx
     * LiveData.observe, so each registration is tied to the owner passed in.
     */
    void observeConversation(LifecycleOwner owner, Observer<String> observer);

    void observeAsk(LifecycleOwner owner, Observer<String> observer);

    void observeUnRead(LifecycleOwner owner, Observer<Integer> observer);

    void onAskReceiver(String phone);

    void noticeUnReadRefresh();

    String getAccessToken(Context context);

    String getUid(Context context);

    String getNickname(Context context);

    String getSex(Context context);

    String getAvatar(Context context);

    String getBir(Context context);

    String getTelePhone(Context context);

    String getEmail(Context context);

    String getWork(Context context);

    String getLove(Context context);

    void uploadUserInfo(Context context, String avatar);

    void buyUnlockAdSuccess(Fragment fragment);
}
