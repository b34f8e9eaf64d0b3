/*
 * Drives the email-binding screen on top of the shared bind base class. It hides the
 * verification-code row and turns the user field into an email field. On completion it asks the
 * service to send a mail to the typed address: a status of "1" in the reply hands control to
 * checkUserLegal, and any other status shows an error toast. When binding goes ahead, the keyboard
 * is closed and a dialog tells the user to check their mail; confirming that dialog ends the
 * screen with RESULT_OK.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.net.UserService;
import login.lib.core.net.RequestCallback;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

public class BindEmailActivity extends BaseBindActivity {

    /**
     * From an Activity the screen starts for result, and obj[0] must hold an Integer request code
     * or the cast throws; from any other Context it starts as a new task and returns no result.
     */
    public static void start(Context c, Object... obj) {
        Intent i = new Intent(c, BindEmailActivity.class);
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            int requestCode = (int) obj[0];
            activity.startActivityForResult(i, requestCode);
        } else {
            c.startActivity(i);
        }
    }

    @Override
    public void complete() {
        // The email text is read only after verify accepts the field, and the progress dialog
        // shown next is dismissed in onSuccess before the status is checked.
        if (helper.verify(userEdit, R.string.liba_login_toast_user)) {
            showDialog();
            final String email = userEdit.getText().toString();
            UserService.getInstance(context).sendEmail(this, email, new RequestCallback(this) {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    BindEmailActivity.this.dismissDialog();
                    String status = JsonUtils.getString(s, "status");
                    // Calling equals on the literal cannot throw when status is null, so a missing
                    // status ends on the error toast.
                    if ("1".equals(status)) {
                        BindEmailActivity.this.checkUserLegal();
                    } else {
                        ToastUtils.makeText(BindEmailActivity.this.context, R.string.liba_login_http_error_30024);
                    }
                }
            });
        }
    }

    @Override
    public void proceedBinding() {
        ViewUtils.closeInputMethod(context, userEdit, verifyEdit);
        showEmailVerifyDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Stops here when the base initialisation has already begun finishing the screen, so the
        // views below are not touched.
        if (isFinishing()) return;
        toolbar.setTitle(R.string.liba_login_toolbar_bind_email);
        Button b = (Button) findViewById(R.id.button);
        b.setText(R.string.liba_login_toolbar_bind_email);

        userEdit.setHint(R.string.liba_login_hint_email);
        findViewById(R.id.verifyLayout).setVisibility(View.GONE);

        // Bounds are set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, uses the drawable's existing bounds, and empty bounds would draw nothing.
        Drawable d = getResources().getDrawable(R.drawable.liba_login_icon_email);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        userEdit.setCompoundDrawables(d, null, null, null);
        userEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public int getAction() {
        return 6;
    }


    /**
     * 邮件验证的对话框（绑定邮箱）
     */
    public final void showEmailVerifyDialog() {
        new AlertDialog.Builder(context).setTitle(R.string.liba_login_dialog_title)
                .setMessage(R.string.liba_login_toast_email_verify)
                .setPositiveButton(R.string.liba_login_dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    @AutoDataInstrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        TrackAgent.trackDialog(dialogInterface, i);
                        Intent data = new Intent();
                        // The result Intent carries no extras, so the caller learns only
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                }).create().show();
    }

}
