/*
 * Runs a login screen with four routes: phone number plus verification code, third-party platform
 * login through ShareSDK (QQ, WeChat, Weibo), a YiDong one-tap token login, and a separate
 * email/other model opened for result. Each route calls the server through UserService, stores the
 * returned user through manager, and then calls dispatchLoginResult. Third-party logins go to
 * fetchProfile with binding allowed, which may first open BindThirdPhoneActivity. The other routes
 * go straight to completeLogin. completeLogin picks its toast from isExistingUser, then either
 * fetches the profile a second time or opens another login model, depending on the loginAction
 * read from the launching intent.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import base.sso.sdk.auth.token.TokenHelper;
import base.sso.sdk.auth.token.TokenListener;

import httperror.ApiError;
import base.kit.share.core.ShareSdkInitializer;
import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.notify.NotificationUtils;
import login.lib.core.net.CarrierConstants;
import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.share.ShareLoginHelper;
import login.lib.core.util.AnalyticsUtils;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.LogUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import oms.mmc.liba_login.base.BaseActivity;
import oms.mmc.liba_login.http.model.Open;
import oms.mmc.liba_login.model.LoginAction;

import org.json.JSONObject;

/**
 * The agreed flag gates sending a code and code login. The isExistingUser flag is set by the
 * registration check or by YiDong login and read only by completeLogin.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public EditText userEdit;
    public EditText verifyEdit;
    /**
     * Stays false unless checkPhoneRegistered or loginWithYiDong sets it, so completeLogin treats
     * the user as newly registered by default.
     */
    public boolean isExistingUser;
    /**
     * Holds the checkbox state for this screen; onClick toggles it and forces the CheckBox to
     * match, rather than reading isChecked each time.
     */
    public boolean agreed;
    public CheckBox checkBox;
    public TextView agreementView;
    /**
     * Set only by a successful third-party login, to the platform's user id; loginWithAuthCode
     * uses its own local variable of the same name.
     */
    public String username;

    @LayoutRes
    public int getLayoutId() {
        return R.layout.liba_login_activity_login;
    }

    public View thirdLoginRoot;

    /**
     * Replaced in onCreate by the "action" extra. In completeLogin, 7 leads to a second profile
     * fetch, 0 is turned into model 1, and any other value is passed to LoginAction.openLoginModel
     * unchanged.
     */
    public int loginAction = 7;

    /**
     * 账号登入过单父级来源
     */
    public static void start(Context context) {
        start(context, null);
    }

    /**
     * 账号登入过单父级来源
     *
     * @param from 父级来源
     */
    public static void start(Context context, String from) {
        start(context, from, 7);
    }

    /**
     * 账号登入过单父级来源
     *
     * @param from        父级来源
     * @param loginAction LoginAction
     */
    public static void start(Context context, String from, int loginAction) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("action", loginAction);
        AnalyticsUtils.eventLoginFrom(context, from);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as an Application or Service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        loginAction = intent.getIntExtra("action", 7);//获取启动来源
        // Created before the views exist because requestYiDongToken, reachable from a click, uses
        // it directly.
        tokenHelper = TokenHelper.getInstance(getApplicationContext());
        initViews();
    }

    public final void initViews() {
        setContentView(getLayoutId());
        thirdLoginRoot = findViewById(R.id.third_login_root);
        findViewById(R.id.third_login_control).setOnClickListener(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_login);
        setSupportActionBar(toolbar);
        // The title is set again after setSupportActionBar so the action bar setup does not leave
        // the activity label showing instead.
        toolbar.setTitle(R.string.liba_login_toolbar_login);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userEdit = (EditText) findViewById(R.id.userEdit);
        verifyEdit = (EditText) findViewById(R.id.verifyEdit);

        findViewById(R.id.verifyText).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.qqLayout).setOnClickListener(this);
        findViewById(R.id.weixinLayout).setOnClickListener(this);
        findViewById(R.id.weiboLayout).setOnClickListener(this);
        findViewById(R.id.yidongLayout).setOnClickListener(this);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        checkBox.setOnClickListener(this);
        // Reads the layout's initial checked state once; after this, only onClick changes agreed.
        agreed = checkBox.isChecked();
        agreementView = (TextView) findViewById(R.id.agreement);
        agreementView.setOnClickListener(this);

        findViewById(R.id.liba_login_button_email).setOnClickListener(this);

        String text = agreementView.getText().toString();
        SpannableString style = new SpannableString(text);
        // The agreement text must contain a space: the coloured span runs from the first space to
        // the end of the string.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#8EB6F0")), text.indexOf(" "), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementView.setText(style);
    }

    @Override
    public void onVerifyCodeSent() {
        checkPhoneRegistered();
    }

    public final void checkPhoneRegistered() {
        String phone = userEdit.getText().toString().trim();
        UserService service = UserService.getInstance(context);
        service.checkPhoneAlreadyRegister(context, phone, new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                // An empty response or a finishing screen leaves isExistingUser unchanged.
                if (isFinishing() || TextUtils.isEmpty(response)) return;
                try {
                    JSONObject json = new JSONObject(response);
                    // If the "state" key is missing, the user is assumed to exist. A parse failure
                    // is only printed and leaves the flag as it was.
                    isExistingUser = json.optBoolean("state", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        int viewId = v.getId();
        if (viewId == R.id.button) {
            AnalyticsUtils.eventLoginViewClick(this, "登录");
            loginWithAuthCode();
        } else if (viewId == R.id.qqLayout) {
            loginWithPlatform(QQ.NAME);
            AnalyticsUtils.eventLoginViewClick(this, "QQ");
            AnalyticsUtils.eventLoginPath(this, "使用QQ登录");
        } else if (viewId == R.id.weixinLayout) {
            loginWithPlatform(Wechat.NAME);
            AnalyticsUtils.eventLoginViewClick(this, "微信");
            AnalyticsUtils.eventLoginPath(this, "使用微信登录");
        } else if (viewId == R.id.weiboLayout) {
            loginWithPlatform(SinaWeibo.NAME);
            AnalyticsUtils.eventLoginViewClick(this, "微博");
            AnalyticsUtils.eventLoginPath(this, "使用微信微博");
        } else if (viewId == R.id.verifyText) {
            // A code is requested only after the agreement is accepted and the phone field passes
            // helper.verifyPhone.
            if (!agreed) {
                ToastUtils.makeText(this, R.string.liba_login_button_agree_tip);
                return;
            }
            String mobile = userEdit.getText().toString().trim();
            if (!helper.verifyPhone(userEdit, getString(R.string.liba_login_toast_phone))) {
                return;
            }
            // Starts the two-step flow: the base obtains a temporary token, then afterGetTempToken
            // requests the real code.
            getTempToken();
        } else if (viewId == R.id.checkbox) {
            // Flips from agreed rather than from the CheckBox, keeping both in step. Two clicks
            // return both to their starting values.
            checkBox.setChecked(!agreed);
            agreed = !agreed;
        } else if (viewId == R.id.agreement) {
            AgreementActivity.start(this);
        } else if (viewId == R.id.liba_login_button_email) {
            // Request code 200 matches the onActivityResult branch that finishes this screen once
            // that route reports RESULT_OK.
            LoginAction.openLoginModel(10, this, 200);
        } else if (viewId == R.id.yidongLayout) {
            requestYiDongToken();
            AnalyticsUtils.eventLoginViewClick(this, "移动");
            AnalyticsUtils.eventLoginPath(this, "使用移动一键登录");
        } else if (viewId == R.id.third_login_control) {
            // Toggles only between VISIBLE and GONE; an INVISIBLE root is left as it is.
            if (thirdLoginRoot.getVisibility() == View.VISIBLE) {
                thirdLoginRoot.setVisibility(View.GONE);
            } else {
                if (thirdLoginRoot.getVisibility() == View.GONE) {
                    thirdLoginRoot.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * 先获取临时凭证,然后获取正式凭证
     */
    @Override
    public void afterGetTempToken() {
        super.afterGetTempToken();
        showDialog();
        String mPhone = userEdit.getText().toString().trim();
        // The same trimmed phone text that passed verifyPhone is used for the real code request.
        getRealVerifyCode(mPhone);
    }

    /**
     * 使用授权码登录
     */
    public final void loginWithAuthCode() {
        if (!agreed) {
            ToastUtils.makeText(this, R.string.liba_login_button_agree_tip);
            return;
        }
        // The && short-circuits, so the code field is checked only after the username passes; each
        // failure is left to helper.verify.
        if (helper.verify(userEdit, R.string.liba_login_toast_user) && helper.verify(verifyEdit, R.string.liba_login_toast_verify)) {
            showDialog();
            // The username is trimmed and lower-cased with the default locale, then saved through
            // manager before the request is sent.
            final String username = userEdit.getText().toString().trim().toLowerCase(Locale.getDefault());
            String verify = verifyEdit.getText().toString().trim();
            AnalyticsUtils.eventLoginPath(this, "使用手机号登录：" + userEdit.getText().toString());
            manager.saveUsername(username);
            UserService service = UserService.getInstance(context);
            service.authCodeLogin(this, username, verify, new RequestCallback(this) {
                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    dismissDialog();
                    LogUtils.d("登录 onSuccess result=" + response);
                    JsonUtils.convertUserFromLogin(response, context, null);
                    manager.saveUserInfo();
                    //发送登录成功的广播
                    manager.sendLoginBroadcast(true, null);
                    // false skips the profile and phone-binding step, because code login already
                    // proves the phone number.
                    dispatchLoginResult(false, null);
                }
            });
        }
    }

    /**
     * Nothing happens if the screen is finishing. path is true only for third-party logins, which
     * need the phone-binding check.
     */
    public final void dispatchLoginResult(boolean path, Open open) {
        if (!isFinishing()) {
            if (path) {
                fetchProfile(true, open);
            } else {
                completeLogin(false, open);
            }
        }
    }

    /**
     * Runs in two modes. With allowBind true, an error logs the user out, and success either opens
     * phone binding or calls completeLogin(true). With allowBind false, which is the second fetch
     * from completeLogin, success only broadcasts an update, and onFinish closes the screen
     * whatever the outcome.
     */
    public final void fetchProfile(final boolean allowBind, final Open open) {
        UserService service = UserService.getInstance(context);
        service.profile(this, new RequestCallback(this) {
            @Override
            public void onError(ApiError error) {
                super.onError(error);
                if (allowBind)
                    manager.logout();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!allowBind)
                    finish();
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // Returning here on a finishing screen also skips dismissDialog and the profile
                // save.
                if (isFinishing()) return;
                dismissDialog();
                JsonUtils.coverUserFromInfo(response, context);
                manager.saveUserInfo();
                if (allowBind) {
                    // An account with no telephone must bind one. The bind screen gets the
                    // platform's openType, or "phone" when there is no Open.
                    if (TextUtils.isEmpty(manager.user().getTelphone())) {
                        if (open == null) {
                            BindThirdPhoneActivity.start(LoginActivity.this, "phone");
                        } else {
                            BindThirdPhoneActivity.start(LoginActivity.this, open.openType);
                        }
                    } else {
                        completeLogin(true, open);
                    }
                } else {
                    manager.sendUpdateBroadcast(null);
                }
            }
        });
    }

    /**
     * fromProfile is true when the profile was already fetched (third-party path or bind result),
     * false for code and YiDong logins.
     */
    public final void completeLogin(boolean fromProfile, Open open) {
        if (isExistingUser) {
            ToastUtils.makeText(context, R.string.liba_login_toast_login_succeed);
        } else {
            ToastUtils.makeText(context, R.string.liba_login_button_register_success);
            if (open == null) {
                manager.sendRegisterBroadcast("phone");
            } else {
                manager.sendRegisterBroadcast(open.openType);
            }
            NotificationUtils.sendLocalNotify(context);
        }
        // Runs for both new and existing users, before the loginAction branch.
        manager.getMissionService().forceGetNetMission(true);
        //进行后续处理
        if (loginAction == 7) {
            // Example: code login with loginAction 7 reaches here with fromProfile false, so
            // fetchProfile(false) runs and its onFinish closes the screen. The return keeps finish
            // below from running early. A third-party login arrives with fromProfile true and
            // finishes at once.
            if (fromProfile) {
                finish();
            } else {
                fetchProfile(false, open);
            }
            return;
        } else if (loginAction == 0) {
            // loginAction 0 is passed on as model 1; any other value except 7 is passed as is,
            // then the screen finishes.
            LoginAction.openLoginModel(1, this);
        } else {
            LoginAction.openLoginModel(loginAction, this);
        }
        finish();
    }

    /**
     * 调用第三方登录,登录结成功之后自动生成对应的第三方类型的Open对象
     */
    public final void loginWithPlatform(String platform) {
        showDialog();
        // The SDK is initialised before the platform lookup, because getPlatform is called right
        // after.
        ShareSdkInitializer.initSDK(context);

        final ShareLoginHelper shareLogin = new ShareLoginHelper();
        Platform platform1 = ShareSDK.getPlatform(platform);
        // An unknown platform name only closes the dialog; no listener is set and no login starts.
        if (platform1 == null) {
            dismissDialog();
            return;
        }
        shareLogin.setPlatform(platform1.getName());
        shareLogin.setOnLoginListener(new ShareLoginHelper.OnLoginListener() {
            @Override
            public void onCancel() {
                LogUtils.d("第三方登录 onCancel ");
                dismissDialog();
                ToastUtils.makeText(context, R.string.liba_login_toast_open_cancel);
            }

            @Override
            public void onError(String error) {
                LogUtils.d("第三方登录 onError ");
                dismissDialog();
                ToastUtils.makeText(context, R.string.liba_login_toast_open_error);
            }

            @Override
            public void onSucceed(String openType, HashMap<String, Object> resultMap) {
                LogUtils.d("第三方登录 onSucceed platform=" + openType);
                // Logs every entry of the platform result before building the Open.
                Iterator<Map.Entry<String, Object>> it = resultMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> entry = it.next();
                    LogUtils.d("第三方登录 onSucceed " + entry.getKey() + "=" + entry.getValue());
                }
                Open open = Open.parseOpen(openType, resultMap);
                Platform platform = ShareSDK.getPlatform(openType);
                // The id, token and secret from parseOpen are overwritten with the values in the
                // platform's local store, and openType is set from the callback argument.
                open.openId = platform.getDb().getUserId();
                open.token = platform.getDb().getToken();
                open.secret = platform.getDb().getTokenSecret();
                open.openType = openType;

                // The platform user id becomes the saved username for this login.
                username = platform.getDb().getUserId();
                manager.saveUsername(username);
                loginWithOpenAccount(open);
            }
        });
        // The platform login runs on a new thread; the listener above reports its outcome.
        new Thread(new Runnable() {
            @Override
            public void run() {
                shareLogin.login(context);
            }
        }).start();
    }

    public void loginWithOpenAccount(final Open open) {
        LogUtils.d("第三方登录 loginOpen open=" + open.toString());
        UserService service = UserService.getInstance(context);
        service.login(this, open, new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // An empty server response is treated as a failed third-party login: the dialog
                // closes and an error toast is shown.
                if (TextUtils.isEmpty(response)) {
                    dismissDialog();
                    ToastUtils.makeText(context, R.string.liba_login_toast_open_error);
                } else {
                    JsonUtils.convertUserFromLogin(response, context, open.openType);
                    manager.saveUserInfo();
                    dismissDialog();
                    // true sends the flow through fetchProfile with binding allowed.
                    dispatchLoginResult(true, open);
                }
            }
        });
    }

    ///移动一键登录
    public TokenHelper tokenHelper;

    // 请求运营商接口获取token回调
    public TokenListener tokenListener = new TokenListener() {
        @Override
        public void onGetTokenComplete(JSONObject object) {
            // A null result is ignored; the dialog state is left unchanged.
            if (object == null) return;
            try {
                String result = object.toString();
                if (object.has("token")) {
                    showDialogOnUiThread();
                    String token = object.optString("token");
                    String openId = object.optString("openId");
                    manager.saveUsername(openId + CarrierConstants.YIDONG_IDENTIFY);
                    loginWithYiDong(token);
                } else {
                    String resultCode = object.optString("resultCode");
                    String resultDesc = object.optString("resultDesc");
                    showErrorToast(resultCode, resultDesc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public final void requestYiDongToken() {
        String appId = CarrierConstants.YIDONG_APP_ID;
        String appKey = CarrierConstants.YIDONG_APP_KEY;
        String timeOut = "23";
        tokenHelper.getTokenExp(appId, appKey, timeOut, tokenListener);
    }

    public final void showDialogOnUiThread() {
        // Only posts to the UI thread when context is an Activity; otherwise no dialog is shown.
        if (this.context instanceof Activity) {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                }
            });
        }
    }

    public final void showErrorToast(final String errorCode, final String errorMsg) {
        if (this.context instanceof Activity) {
            ((Activity) this.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String errorToast = "errorCode:" + errorCode + " errorMsg:" + errorMsg;
                    // Three outcomes: one code shows the carrier's own message, two codes show the
                    // no-network string, and any other code shows the generic third-party error.
                    if ("200002".equals(errorCode)) {
                        ToastUtils.makeText(context, errorMsg);
                    } else if ("102101".equals(errorCode) || "102102".equals(errorCode)) {
                        ToastUtils.makeText(context, R.string.oms_mmc_net_no);
                    } else {
                        ToastUtils.makeText(context, R.string.liba_login_toast_open_error);
                    }
                }
            });
        }
    }

    public final void loginWithYiDong(String token) {
        UserService service = UserService.getInstance(context);
        service.yiDongLogin(this, token, new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                dismissDialog();
                LogUtils.d("移动登录 onSuccess result=" + response);
                JsonUtils.convertUserFromLogin(response, context, null);
                manager.saveUserInfo();
                manager.sendLoginBroadcast(true, "一键登录");
                // Forced true so completeLogin shows the login toast and sends no registration
                // broadcast or local notification for one-tap logins.
                isExistingUser = true;
                // false goes straight to completeLogin, with no phone-binding check.
                dispatchLoginResult(false, null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request 100 fills both fields and runs code login again, so the
        // agreement check still applies.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                String username = data.getStringExtra("username");
                userEdit.setText(username);
                String verify = data.getStringExtra("password");
                verifyEdit.setText(verify);
                loginWithAuthCode();
            }
        } else if (requestCode == 300) {
            if (!TextUtils.isEmpty(manager.user().getTelphone())) {
                manager.sendUpdateBroadcast(null);
                String openType = null;
                if (data != null) {
                    openType = data.getStringExtra("registerWay");
                }
                //发送登录成功的广播
                manager.sendLoginBroadcast(true, openType);
                Open open = null;
                // Known platform names are kept; any other non-null registerWay becomes "phone". A
                // null registerWay leaves open null, which completeLogin also treats as "phone".
                if (openType != null) {
                    open = new Open();
                    if (openType.equals(QQ.NAME)) {
                        open.openType = QQ.NAME;
                    } else if (openType.equals(Wechat.NAME)) {
                        open.openType = Wechat.NAME;
                    } else if (openType.equals(SinaWeibo.NAME)) {
                        open.openType = SinaWeibo.NAME;
                    } else {
                        open.openType = "phone";
                    }
                }
                // fromProfile true, so with loginAction 7 the screen finishes without a second
                // profile fetch.
                completeLogin(true, open);
            } else {
                // On bind failure, the field is prefilled from "ext_data" when present, then the
                // user is logged out, undoing the third-party login.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("ext_data"))) {
                    userEdit.setText(data.getStringExtra("ext_data"));
                }
                ToastUtils.makeText(context, R.string.liba_login_toast_bind_error);
                manager.logout();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            //其他方式登录完成
            finish();
        }
        // The base class sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is tracked; every key still goes to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AnalyticsUtils.eventLoginViewClick(this, "返回");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is closed for both fields before going back.
            ViewUtils.closeInputMethod(this, userEdit, verifyEdit);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
