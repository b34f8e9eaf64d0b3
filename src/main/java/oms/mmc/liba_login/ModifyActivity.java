/*
 * The password-change page. complete checks the old and then the new password and sends both,
 * trimmed, through UserService. Only a response whose status is "1" stores the new password in
 * manager, saves it and shows the success dialog.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.util.JsonUtils;

/**
 * Description:修改密码：旧密码与新密码
 *
 * @package oms.mmc.liba_login
 */
public class ModifyActivity extends ModifyBaseActivity {

    /**
     * A context that is not an Activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK to
     * start an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void complete() {
        // Each check returns early, so a failed check sends no request and shows no dialog.
        if (!helper.verify(passEdit, R.string.liba_login_toast_pass)) return;
        if (hasNewPasswordError()) return;
        showDialog();
        // Trimmed once and reused, so the stored password is the same text that was sent.
        final String newPass = newPassEdit.getText().toString().trim();
        UserService.getInstance(context).modifyPassword(this, passEdit.getText().toString().trim(), newPass, new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                dismissDialog();
                // Written as "1".equals so a missing or null status simply counts as failure.
                if ("1".equals(JsonUtils.getString(response, "status"))) {
                    manager.setPassword(newPass);
                    manager.saveUserInfo();
                    showSuccessDialog();
                }
            }
        });
    }
}
