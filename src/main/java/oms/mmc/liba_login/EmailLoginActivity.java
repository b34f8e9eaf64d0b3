/*
 * Signs a user in with an email or phone number and a password. submitLogin validates both fields,
 * stores the lowercased name on the manager as email or phone depending on an "@", and calls the
 * login service. Success converts the reply into the user, saves the password, broadcasts the
 * login and runs completeLogin. completeLogin refetches missions and branches on the Intent's
 * action: 7 sets RESULT_OK and fetches the profile, finishing when that request ends, while any
 * other action opens a login model and finishes at once. The forgot-password link opens login
 * model 3.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import java.util.Locale;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.util.AnalyticsUtils;
import login.lib.core.util.LogUtils;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

import oms.mmc.liba_login.base.BaseActivity;
import oms.mmc.liba_login.model.LoginAction;

/**
 * @see BaseActivity
 */
public class EmailLoginActivity extends BaseActivity implements View.OnClickListener {
    /** 登录的请求码 */
    public static final int REQUESTCODE = 200;
    public EditText userEdit;
    public EditText passEdit;
    public ImageView showPassImage;
    /**
     * Passed to helper.showPass and flipped on every tap, starting at true.
     */
    public boolean passVisible = true;
    /**
     * Read from the "action" extra in onCreate and 0 when that extra is absent; completeLogin
     * branches on it.
     */
    public int action = 0;


    /**
     * args[0] must be an Integer request code; this overload passes a null source and action 0.
     */
    public static void start(Context context, Object... args) {
        start(context, null, (int) args[0]);
    }

    public static void start(Context context, String from, int requestCode) {
        start(context, from, requestCode, 0);
    }

    public static void start(Context context, String from, int requestCode, int action) {
        Intent i = new Intent(context, EmailLoginActivity.class);
        i.putExtra("action", action);
        // Records the entry source, which is null when it comes from the varargs overload, before
        // launching.
        AnalyticsUtils.eventLoginFrom(context, from);
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only an Activity caller gets a result under requestCode; any other context launches as a
        // new task.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(i, requestCode);
        } else {
            context.startActivity(i);
        }
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View view) {
        TrackAgent.trackViewOnClick(view);
        int id = view.getId();
        if (id == R.id.showImage) {
            togglePassword();
        } else if (id == R.id.button) {// 登录
            AnalyticsUtils.eventLoginViewClick(this, "登录");
            submitLogin();
        } else if (id == R.id.findText) {// 忘记密码
            openFindPassword();
            AnalyticsUtils.eventLoginViewClick(this, "忘记密码");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action = getIntent().getIntExtra("action", 0);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
            ViewUtils.closeInputMethod(this, userEdit, passEdit);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 打开找回密码界面
     */
    public final void openFindPassword() {
        LoginAction.openLoginModel(3, this);
    }

    public final void initView() {
        setContentView(getLayoutId());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_login_email);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userEdit = (EditText) findViewById(R.id.userEdit);
        passEdit = (EditText) findViewById(R.id.passEdit);
        showPassImage = (ImageView) findViewById(R.id.showImage);
        findViewById(R.id.showImage).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.findText).setOnClickListener(this);
    }

    public final void fetchProfile() {
        UserService.getInstance(context).profile(this, new RequestCallback(this) {//补齐个人信息
            @Override
            public void onFinish() {
                // Closing happens in onFinish rather than onSuccess, so it does not depend on the
                // success path running.
                super.onFinish();
                EmailLoginActivity.this.finish();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                EmailLoginActivity.this.dismissDialog();
                // The profile reply is merged into the stored user before it is saved and the
                // update is broadcast.
                JsonUtils.coverUserFromInfo(s, EmailLoginActivity.this.context);
                EmailLoginActivity.this.manager.saveUserInfo();
                EmailLoginActivity.this.manager.sendUpdateBroadcast("认证邮箱");
            }
        });
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.liba_login_activity_email_login;
    }

    // [区域] 提交数据
    //====================================================================
    public final void submitLogin() {
        if (!helper.verify(userEdit, R.string.liba_login_toast_user)) return;// 检查手机，邮箱是否填写
        if (!helper.verify(passEdit, R.string.liba_login_toast_pass)) return;// 检查密码是否填写
        showDialog();
        final String user = userEdit.getText().toString().trim().toLowerCase(Locale.getDefault());
        final String pass = passEdit.getText().toString().trim();

        // The "@" test reads the raw text: any input containing "@" is stored as email, and all
        // other input is stored as phone.
        if (userEdit.getText().toString().contains("@")) {
            AnalyticsUtils.eventLoginPath(this, "使用邮箱登录：" + userEdit.getText().toString());
            manager.setEmail(user);
        } else {
            AnalyticsUtils.eventLoginPath(this, "使用手机号登录：" + userEdit.getText().toString());
            manager.setTelphone(user);
        }
        // The name is saved before the request, so it stays stored even when login does not
        // succeed.
        manager.saveUsername(user);
        UserService.getInstance(context).login(this, pass, new RequestCallback(this) {// 登录
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                EmailLoginActivity.this.dismissDialog();
                LogUtils.d("登录 onSuccess");
                JsonUtils.convertUserFromLogin(result, EmailLoginActivity.this.context, null);

                // The password is stored only after a successful reply.
                EmailLoginActivity.this.manager.setPassword(pass);
                EmailLoginActivity.this.manager.saveUserInfo();
                EmailLoginActivity.this.manager.sendLoginBroadcast(true, "email");
                EmailLoginActivity.this.completeLogin();
            }
        });
    }

    // [区域] 完成登录
    //====================================================================
    public final void completeLogin() {
        // Does nothing once the screen is finishing, so no toast, mission fetch or navigation
        // happens after it closes.
        if (!isFinishing()) {
            ToastUtils.makeText(context, R.string.liba_login_toast_login_succeed);
            manager.getMissionService().forceGetNetMission(true);// 重新获取网络任务
            int action = this.action;// 完成登录之后的操作
            // Action 7 sets the result before fetchProfile and returns, leaving finish to the
            // profile callback's onFinish.
            if (action == 7) {// 获取个人资料后结束
                setResult(RESULT_OK);// 有回调的登录需要回调
                fetchProfile();
                return;
            }
            // The default action 0 maps to login model 1; any other action, such as 3, goes
            // straight to openLoginModel.
            if (action == 0) {
                LoginAction.openLoginModel(1, this);
            } else {
                LoginAction.openLoginModel(action, this);// 其它的情况
            }
            setResult(RESULT_OK);// 有回调的登录需要回调
            finish();
        }
    }

    public final void togglePassword() {
        // helper receives the flag before it flips, so the first tap passes true and the second
        // passes false.
        helper.showPass(passEdit, showPassImage, passVisible);
        passVisible = !passVisible;
    }
}
