/*
 * Offers a login screen with WeChat, QQ, Weibo and phone choices. A platform choice runs ShareSDK
 * authorization on a worker thread and builds an Open record from the result. That record is
 * posted to the login server, the returned login data is stored, and the screen then either loads
 * user info or performs the post-login action the caller picked. The action code arrives in the
 * "action" intent extra set by the static starters, and 7 means nothing beyond fetching user info.
 * The phone choice hands over to LoginActivity and closes this screen.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.velviria.core.share.ShareHelper;

import java.util.HashMap;
import java.util.Map;

import oms.mmc.liba_login.auth.AuthHelper;
import oms.mmc.liba_login.base.BaseActivity;
import oms.mmc.liba_login.http.HttpCallback;
import oms.mmc.liba_login.http.LoginHttpClient;
import oms.mmc.liba_login.http.model.Open;
import oms.mmc.liba_login.model.LoginAction;
import oms.mmc.liba_login.util.LoginStorage;
import oms.mmc.liba_login.util.LogUtil;
import oms.mmc.liba_login.util.LoginPrefs;
import oms.mmc.liba_login.util.ToastUtil;

/**
 * 登陆首选页面
 */
public class LoginActivityFirstWX extends BaseActivity implements View.OnClickListener {
    /**
     * Post-login action code, defaulting to 7, which means fetch user info and finish with
     * RESULT_OK; onCreate reads it back from the intent.
     */
    private int loginAction = 7;

    /**
     * Open-platform user id from the latest completed authorization; it is also pushed into
     * userManager.
     */
    private String openUserId;


    /**
     * 开始
     *
     * @param context
     */
    public static void start2(Context context) {
        // A null title is passed through to LoginPrefs.setTitle unchanged.
        startWithText(context, null);
    }

    /**
     * 开始
     *
     * @param context
     */
    public static void startWithText(Context context, String title) {
        // Uses action 7, so a successful login ends by fetching user info instead of performing a
        // LoginAction.
        startWithAction(context, title, 7);
    }

    /**
     * 开始，并指定登录后的行为
     *
     * @param context
     * @param title
     */
    public static void startWithAction(Context context, String title, int loginaction) {
        Intent intent = new Intent(context, LoginActivityFirstWX.class);
        intent.putExtra("action", loginaction);

        // The title travels through preferences rather than the intent, so whichever starter ran
        // last decides it.
        LoginPrefs.setTitle(context, title);

        // A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
        // is required there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        //Activity中以forResult方式启动
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 300);
        } else {
            // Non-activity callers get no result back; activity callers receive request code 300,
            // with RESULT_OK set when fetchUserInfo finishes.
            context.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liba_login_activity_login_wxfirst);

        // Falls back to 7 when the extra is missing, matching the field's default.
        loginAction = getIntent().getIntExtra("action", 7);

        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_login);
        setSupportActionBar(toolbar);

        // Null-checked even though setSupportActionBar was just called, so the up arrow is enabled
        // only when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // All four rows share onClick, which tells them apart by view id.
        findViewById(R.id.weixinLayout).setOnClickListener(this);
        findViewById(R.id.qqLayout).setOnClickListener(this);
        findViewById(R.id.weiboLayout).setOnClickListener(this);
        findViewById(R.id.phoneLayout).setOnClickListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button; the item still falls through to super
                // afterwards.
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.qqLayout) {
            loginWithPlatform(QQ.NAME);
            // The stored account is cleared and a method label is saved for each platform right
            // after authorization starts, not after it succeeds, because authorize runs on another
            // thread.
            LoginPrefs.setLoginAccount(LoginActivityFirstWX.this, "");
            LoginPrefs.setLoginMethod(LoginActivityFirstWX.this, "");
        } else if (i == R.id.weixinLayout) {
            loginWithPlatform(Wechat.NAME);
            LoginPrefs.setLoginAccount(LoginActivityFirstWX.this, "");
            LoginPrefs.setLoginMethod(LoginActivityFirstWX.this, "使用微信登录");
        } else if (i == R.id.weiboLayout) {

            loginWithPlatform(SinaWeibo.NAME);
            LoginPrefs.setLoginAccount(LoginActivityFirstWX.this, "");
            LoginPrefs.setLoginMethod(LoginActivityFirstWX.this, "使用微信微博");

        } else if (i == R.id.phoneLayout) {
            // Phone login is handled by LoginActivity, and this screen finishes so it does not
            // stay under it.
            LoginActivity.start(mContext);
            finish();

        }
    }





    /**
     * 开放平台登录
     *
     * @param platformName 平台名称，同{@link Platform#getName()}
     */
    private void loginWithPlatform(String platformName) {
        // The loading indicator is hidden again on authorization error or cancel, or once
        // fetchUserInfo succeeds.
        showLoading();
        ShareHelper.init(mContext);
        final AuthHelper authHelper = new AuthHelper();
        Platform platform = ShareSDK.getPlatform(platformName);
        // Only a platform that ShareSDK knows by this name continues to authorization.
        if (platform != null) {
            authHelper.setPlatform(platform.getName());
            authHelper.setCallback(new AuthHelper.Callback() {

                @Override
                public void onComplete(String platformName, HashMap<String, Object> res) {
                    LogUtil.log("" + platformName);
                    // Logs every raw key and value the platform returned.
                    for (Map.Entry<String, Object> entry : res.entrySet()) {
                        LogUtil.log("" + (String) entry.getKey() + "" + entry.getValue());
                    }

                    Open open = Open.parseOpen(platformName, res);
                    Platform platform = ShareSDK.getPlatform(platformName);
                    // Id, token and secret are taken from the platform's local store, overwriting
                    // whatever parseOpen read from the raw map; openType is the platform name so
                    // LoginStorage can record how the user logged in.
                    open.openId = platform.getDb().getUserId();
                    open.token = platform.getDb().getToken();
                    open.secret = platform.getDb().getTokenSecret();
                    open.openType = platformName;


                    openUserId = platform.getDb().getUserId();
                    // The open user id reaches userManager before the server login is sent.
                    userManager.setOpenUserId(openUserId);
                    loginWithOpen(open);


                }

                @Override
                public void onError(String message) {
                    LogUtil.log("");
                    hideLoading();
                    ToastUtil.show(mContext, R.string.liba_login_toast_open_error);
                }

                @Override
                public void onCancel() {
                    LogUtil.log("");
                    hideLoading();
                    ToastUtil.show(mContext, R.string.liba_login_toast_open_cancel);
                }
            });
            // authorize runs off the UI thread; its outcome arrives through the callback set
            // above.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    authHelper.authorize(mContext);
                }
            }).start();


        }


    }


    /**
     * Sends the Open credentials to the server; an empty response body counts as a failed open
     * login.
     */
    protected void loginWithOpen(final Open open) {
        LogUtil.log("" + open.toString());
        LoginHttpClient.getInstance(mContext).loginByOpen(this, open, new HttpCallback(this) {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                if (TextUtils.isEmpty(json)) {
                    ToastUtil.show(mContext, R.string.liba_login_toast_open_error);
                } else {
                    ToastUtil.show(mContext, R.string.liba_login_toast_login_succeed);
                    // Order matters: the login is saved first, userManager is reloaded from
                    // storage, listeners are notified, and only then does the post-login handling
                    // run.
                    LoginStorage.saveLoginInfo(json, mContext, open.openType);
                    userManager.reload();
                    userManager.notifyLogin();
                    onLoginSuccess();
                }
            }
        });
    }

    /**
     * 登录成功后处理逻辑
     */
    private void onLoginSuccess() {
        //不是finsh才需要进行下面流程
        if (!isFinishing()) {
            // The isFinishing check skips all of this when the screen is already closing, for
            // example after the user backed out while the request was in flight.
            ToastUtil.show(mContext, R.string.liba_login_toast_login_succeed);
            userManager.getState().setLoggedIn(true);
            // Worked cases: action 7 fetches user info and finishes with RESULT_OK; action 0
            // performs action 1 and finishes; any other value, say 3, performs LoginAction 3 and
            // finishes without a result code set here.
            if (loginAction == 7) {
                //没有自动跳转行为，加载用户信息
                fetchUserInfo();
            } else {
                if (loginAction == 0) {
                    LoginAction.perform(1, this);
                } else {
                    LoginAction.perform(loginAction, this);
                }
                finish();
            }
        }
    }

    /**
     * 加载用户信息
     */
    private void fetchUserInfo() {
        // The activity closes with RESULT_OK from onFinish rather than onSuccess, so the result
        // does not depend on the user info being saved.
        LoginHttpClient.getInstance(mContext).requestUserInfo(this, new HttpCallback(this) {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                LoginActivityFirstWX.this.hideLoading();
                // Stores the user-info JSON, then reloads userManager so the notification below
                // sees the new data.
                LoginStorage.saveUserInfo(json, mContext);
                userManager.reload();
                userManager.notifyUserInfoChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }
}
