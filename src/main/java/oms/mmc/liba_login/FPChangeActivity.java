/*
 * Submits a new password for an account whose reset code was already checked. start carries the
 * code in the "CODE" extra. complete checks the new-password field and asks for a temp token. The
 * afterGetTempToken hook then reads the code back, saves the username and sends the new password
 * together with that code.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.LogUtils;

/**
 * Description:提交新密码
 *
 * @package oms.mmc.liba_login
 */
public class FPChangeActivity extends ModifyBaseActivity {

    public String resetCode;

    public static void start(Context context, String code) {
        Intent intent = new Intent(context, FPChangeActivity.class);
        // An activity started from a non-Activity context, such as an application context, has no
        // task to join, so FLAG_ACTIVITY_NEW_TASK is required there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    @Override
    public void complete() {
        // Returning here means no progress dialog is shown and no token is requested while the new
        // password has an error.
        if (hasNewPasswordError())
            return;
        showDialog();
        getTempToken();
    }

    @Override
    public void afterGetTempToken() {
        super.afterGetTempToken();
        showDialog();
        manager.saveUsername(userEdit.getText().toString().trim());
        // This is the extra written by start under the same "CODE" key. If the extra is absent,
        // resetCode is null when it is sent.
        resetCode = getIntent().getStringExtra("CODE");
        UserService.getInstance(context).sendNewPassWord(this,newPassEdit.getText().toString().trim(), resetCode,new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // The new password is kept and the success dialog appears only for status "1". The
                // progress dialog is dismissed either way.
                if ("1".equals(JsonUtils.getString(response, "status"))) {
                    manager.setPassword(newPassEdit.getText().toString().trim());
                    FPChangeActivity.this.showSuccessDialog();
                }
                FPChangeActivity.this.dismissDialog();
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        LogUtils.d("目前保存的用户信息" + user.toJson());
        findViewById(R.id.passEditRoot).setVisibility(View.GONE);
    }
}
