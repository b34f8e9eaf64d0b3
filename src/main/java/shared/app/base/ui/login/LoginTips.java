/*
 * Shows the app's login prompt with the qifu_get_reward_nologin string as its text. Confirming
 * asks the account module's click handler to start login and then dismisses; cancelling only
 * dismisses.
 */
package shared.app.base.ui.login;

import android.content.Context;
import android.view.View;

import account.AccountManager;
import app.evlenix.dialog.LoginPromptDialog;

/**
 * 未登录时的提示：应用的登录提示框（LoginPromptDialog），确认去登录。
 */
public final class LoginTips {

    private LoginTips() {
    }

    public static void showLoginTip(final Context context) {
        final LoginPromptDialog dialog = new LoginPromptDialog(context);
        dialog.setContent(context.getString(R.string.qifu_get_reward_nologin));
        dialog.setOnCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context captured from showLoginTip, not the clicked view's, is the one
                // passed to goLogin; login starts before the prompt closes.
                AccountManager.getMsgHandler().getMsgClick().goLogin(context);
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
