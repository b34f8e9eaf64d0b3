/*
 * Lets a user set a new password through setThirdPW, reusing the ModifyBaseActivity screen with
 * the passEditRoot row hidden and the up arrow turned off. The caller passes an action code as the
 * first start() argument. initViews reads it back (default 7), and it is handed to
 * LoginAction.openLoginModel after success, after a failed status, or after repeated errors. The
 * back key is swallowed with a reminder toast.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import httperror.ApiError;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;

import oms.mmc.liba_login.model.LoginAction;

/**
 * 重置密码页面
 *
 */
public class ThirdPWActivity extends ModifyBaseActivity {

    public int action;
    /**
     * Counts onError calls. The first three errors raise it from 0 to 3 and show the server
     * message; on the fourth, when it already equals 3, the user is sent to openLoginModel
     * instead.
     */
    public int failCount;

    public static void start(Context context, Object... objects) {
        Intent i = new Intent(context, ThirdPWActivity.class);

        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // objects[0] must be an Integer, which the cast unboxes; calling start with no extra
        // arguments throws an ArrayIndexOutOfBoundsException.
        i.putExtra("ACTION",(int)objects[0]);
        context.startActivity(i);
    }

    @Override
    public void complete(){
        // A true result from hasNewPasswordError stops the method before the dialog opens or any
        // request is sent.
        if(hasNewPasswordError())return;
        showDialog();
        String password = newPassEdit.getText().toString().trim();

        UserService.getInstance(context).setThirdPW(this, password, new RequestCallback(this) {
            @Override
            public void onError(ApiError response) {
                dismissDialog();
                if (failCount == 3) {
                    ToastUtils.makeText(context,R.string.liba_login_set_pw_fail);
                    LoginAction.openLoginModel(action, ThirdPWActivity.this);
                } else {
                    failCount++;
                    ToastUtils.makeText(context,response.getMsg());
                }
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                dismissDialog();
                    // The password and user info are saved whatever the status. Only status "1"
                    // also finishes this activity; any other status shows the fail toast and
                    // leaves the screen open.
                    manager.setPassword(newPassEdit.getText().toString());
                    manager.saveUserInfo();
                    if("1".equals(JsonUtils.getString(result, "status"))){
                        ToastUtils.makeText(context,R.string.liba_login_toast_login_succeed);
                        LoginAction.openLoginModel(action, ThirdPWActivity.this);
                        finish();
                    }else{
                        ToastUtils.makeText(context,R.string.liba_login_set_pw_fail);
                        LoginAction.openLoginModel(action, ThirdPWActivity.this);
                    }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press is swallowed. Repeat events from a held key fall through
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ToastUtils.makeText(this, R.string.liba_login_toast_pass_new);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews() {
        super.initViews();
        findViewById(R.id.passEditRoot).setVisibility(View.GONE);
        Button button = findViewById(R.id.button);
        toolbar.setTitle(R.string.liba_login_text_pass_new);
        button.setText(R.string.liba_login_text_pass_new);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Defaults to 7 when the launching intent has no "ACTION" extra.
        action = getIntent().getIntExtra("ACTION", 7);
    }

}
