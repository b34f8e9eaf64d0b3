/*
 * Shared base for the login screens. onCreate sets up the context, the LoginSession and its user,
 * and an InputHelper that subclasses rely on. It offers a token-then-hook chain: getTempToken
 * reuses a cached x token or fetches and saves one, then calls the overridable afterGetTempToken.
 * getRealVerifyCode requests a code and, on success, starts the countdown and calls
 * onVerifyCodeSent. The countdown runs on a worker thread that posts updates to the main-thread
 * handler, which relabels the verifyText view every second.
 */
package oms.mmc.liba_login.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.session.LoginSession;
import login.lib.core.util.InputHelper;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

import oms.mmc.liba_login.R;
import oms.mmc.liba_login.model.UserInfo;

public class BaseActivity extends AppCompatActivity {
    public Context context;
    public ProgressDialog dialog;
    public LoginSession manager;
    public UserInfo user;
    public Toolbar toolbar;
    public InputHelper helper;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * countdown thread run on the UI thread.
     */
    public Handler handler = new Handler();
    public boolean isPhone = true;
    /**
     * Shared by the countdown thread and the runnables it posts. It counts down from 60 and is
     * reset to 60 after each run.
     */
    public int countdownSeconds = 60;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        manager = LoginSession.getInstance(context);
        user = manager.user();
        helper = new InputHelper();
    }

    /**
     * 计时器
     */
    public void Timing() {
        new Thread() {
            public void run() {
                // This posts 61 updates, for values 60 down to 0. Each runnable reads
                // countdownSeconds when it runs, not when it was posted. The last one is posted
                // just before the value drops to -1, so it normally sees -1 and restores the
                // button.
                while (countdownSeconds >= 0) {
                    handler.post(new CountdownRunnable());
                    countdownSeconds--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The reset happens after the final one-second sleep, so the next Timing call
                // starts from 60 again.
                countdownSeconds=60;
            }
        }.start();
    }

    public class CountdownRunnable implements Runnable {
        /**
         * Looked up when each runnable is built, so any subclass layout that starts the countdown
         * must contain a verifyText view.
         */
        public TextView verifyView = (TextView) findViewById(R.id.verifyText);

        public void run() {
            if (countdownSeconds >= 0) {
                verifyView.setText(countdownSeconds + getString(R.string.liba_login_text_second));
                verifyView.setEnabled(false);
            } else {
                verifyView.setText(getString(R.string.liba_login_text_verify_get));
                verifyView.setEnabled(true);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Show dialog.
     */
    public void showDialog() {
        // Created lazily once and then reused. The isShowing check makes repeated calls harmless.
        if (dialog == null) {
            dialog = new ProgressDialog(context);
        }
        if (dialog.isShowing()) return;
        dialog.show();
    }

    /**
     * Dismiss dialog.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Gets temp token.
     */
    public void getTempToken() {

        // With a cached token the hook runs synchronously and no dialog is shown.
        if (!TextUtils.isEmpty(user.getxToken())) {
            afterGetTempToken();
            return;
        }
        showDialog();

        UserService.getInstance(context).getTempToken(this, new RequestCallback(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                String token = JsonUtils.getString(result, "token");
                // Only a non-null token is stored, saved and passed on to the hook.
                if (token != null) {
                    manager.setTempToken(token);
                    manager.saveUserInfo();
                    afterGetTempToken();
                }
            }
        });
    }

    /**
     * Hook left empty here; subclasses override it to continue once a token exists.
     */
    public void afterGetTempToken() {
    }

    /**
     * Gets real verify code.
     *
     * @param phone the phone
     */
    public void getRealVerifyCode(String phone) {
        UserService.getInstance(context).getVerifyCode(context, phone, new RequestCallback(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                dismissDialog();
                ToastUtils.makeText(context, R.string.liba_login_toast_code_send);
                // The countdown starts only after the server confirms the code was sent.
                Timing();
                onVerifyCodeSent();
            }
        });
    }

    public void onVerifyCodeSent() {
    }

    /**
     * Change text and hints.
     */
    public void changeType(EditText username,TextView typeText, String text1, String text2) {
        // The flag flips before the check. Because it starts as true, the first call switches to
        // email.
        isPhone = !isPhone;
        if (isPhone) { //切换到手机验证码注册
            username.setInputType(InputType.TYPE_CLASS_NUMBER);
            username.setHint(getString(R.string.liba_login_hint_phone));
            // Replaces any existing filters, capping phone input at 20 characters (email uses 50).
            username.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            ViewUtils.setCompoundDrawableLeft(username, getResources().getDrawable(R.drawable.liba_login_icon_phone), ViewUtils.dip2px(context, 4));
            findViewById(R.id.verifyLayout).setVisibility(View.VISIBLE);
            typeText.setText(text1);
        } else {//切换到email注册
            switchToEmailInput(username,typeText,text2);
        }
    }

    /**
     * 切换到邮箱
     */
    public void switchToEmailInput(EditText username,TextView typeText, String text2){
        username.setInputType(InputType.TYPE_CLASS_TEXT);
        username.setHint(getString(R.string.liba_login_hint_email));
        username.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        ViewUtils.setCompoundDrawableLeft(username, getResources().getDrawable(R.drawable.liba_login_icon_email), ViewUtils.dip2px(context, 4));
        // The verify-code row is hidden because email sign-up needs no code.
        findViewById(R.id.verifyLayout).setVisibility(View.GONE);
        typeText.setText(text2);
    }
}
