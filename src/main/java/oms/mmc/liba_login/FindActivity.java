/*
 * Recovers a forgotten password either by phone number or by email, with one screen and one submit
 * button for both. The base-class flag isPhone, false after onCreate, picks the branch both in
 * onClick and in the afterGetTempToken hook. In phone mode, verifyText checks the number and
 * requests a temp token, after which the hook asks for a real verify code. The button then checks
 * the typed code with isLegalCode and, if valid, hands it to FPChangeActivity. In email mode, the
 * button requests a temp token and the hook calls forgetEmail, showing a success dialog on status
 * "1".
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

import oms.mmc.liba_login.base.BaseActivity;

/**
 * Description: 找回密码
 *
 * @package oms.mmc.liba_login
 */
public class FindActivity extends BaseActivity implements View.OnClickListener {

    public EditText userEdit;
    public EditText verifyEdit;
    public TextView typeText;

    public static void start(Context context) {
        Intent intent = new Intent(context, FindActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void afterGetTempToken() {
        super.afterGetTempToken();
        // submitEmailFind calls showDialog again before its request, and it returns without
        // dismissing this dialog when validateInputs fails.
        showDialog();
        // The phone number is passed untrimmed here, unlike the trimmed username saved in
        // verifyPhoneCode.
        if (isPhone)
            getRealVerifyCode(userEdit.getText().toString());
        else submitEmailFind();
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View view) {
        TrackAgent.trackViewOnClick(view);
        // Library R.id values are not constants, so no switch here
        int id = view.getId();
        // In email mode a tap on verifyText does nothing.
        if (id == R.id.verifyText) {
            if (isPhone)
                validatePhone();
        } else if (id == R.id.button) {
            // The same button has two jobs. In phone mode it checks the code already received. In
            // email mode it starts the token step, whose hook then submits the email.
            if (isPhone)
                verifyPhoneCode();
            else getTempToken();
        } else if (id == R.id.typeText) {
            changeType(userEdit, typeText, getString(R.string.liba_login_button_find_email), getString(R.string.liba_login_button_find_phone));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, because it binds userEdit and typeText. switchToEmailInput on
        // the next lines uses both of them.
        initViews();
        isPhone = false;
        switchToEmailInput(userEdit, typeText, getString(R.string.liba_login_button_find_phone));
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        // The up arrow closes the keyboard for both fields before leaving. The item is still
        // passed on to super, and super's result is what gets returned.
        if (item.getItemId() == android.R.id.home) {
            ViewUtils.closeInputMethod(this, userEdit, verifyEdit);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void initViews() {
        setContentView(R.layout.liba_login_activity_find);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle(R.string.liba_login_toolbar_find);

        setSupportActionBar(toolbar);

        // There is no action bar to configure when getSupportActionBar returns null.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userEdit = (EditText) findViewById(R.id.userEdit);
        verifyEdit = (EditText) findViewById(R.id.verifyEdit);
        findViewById(R.id.verifyText).setOnClickListener(this);
        typeText = (TextView) findViewById(R.id.typeText);
        typeText.setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
    }

    public final void validatePhone() {
        String phone = userEdit.getText().toString();
        // Only the length is checked, not the characters, so a 10- or 12-character entry is
        // rejected while any 11 characters pass.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            Toast.makeText(context, getString(R.string.liba_login_toast_phone), Toast.LENGTH_SHORT).show();
            return;
        }
        getTempToken();
    }

    public final void submitEmailFind() {
        // In email mode this only requires a non-empty userEdit, because the verify-code rule
        // applies when isPhone is true.
        if (!validateInputs()) return;
        showDialog();
        UserService.getInstance(context).forgetEmail(this,userEdit.getText().toString(), new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                FindActivity.this.dismissDialog();
                // Any status other than "1" shows the 30013 error toast, and the screen stays open
                // so the user can retry.
                if ("1".equals(JsonUtils.getString(response, "status"))) {
                    ViewUtils.closeInputMethod(FindActivity.this.context, userEdit);
                    showFindSucceedDialog();
                } else ToastUtils.makeText(FindActivity.this.context, R.string.liba_login_http_error_30013);
            }
        });
    }

    public final void showFindSucceedDialog() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.liba_login_dialog_title)
                .setMessage(R.string.liba_login_toast_pass_find_succeed_email)
                .setPositiveButton(R.string.liba_login_dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    @AutoDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        TrackAgent.trackDialog(dialog, which);
                        // Confirming the dialog leaves the screen, since the rest of the recovery
                        // happens by email.
                        onBackPressed();
                    }
                }).create().show();
    }

    public final boolean validateInputs() {
        if (TextUtils.isEmpty(userEdit.getText().toString())) {
            Toast.makeText(context, getString(R.string.liba_login_toast_user), Toast.LENGTH_SHORT).show();
            return false;
        }
        String verify = verifyEdit.getText().toString();
        // An empty verify field is accepted in email mode.
        if (isPhone && TextUtils.isEmpty(verify)) {
            Toast.makeText(context, getString(R.string.liba_login_toast_verify), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public final void verifyPhoneCode() {
        // The code field is checked before the phone field. If either check fails, the method
        // returns before the username is saved or any request is made.
        if (!helper.verify(verifyEdit, R.string.liba_login_toast_verify)) return;
        if (!helper.verify(userEdit, R.string.liba_login_toast_phone)) return;
        // The trimmed code is held in a final local so that the callback passes the exact value
        // that was checked to FPChangeActivity as its reset code.
        final String code = verifyEdit.getText().toString().trim();
        manager.saveUsername(userEdit.getText().toString().trim());
        showDialog();
        UserService.getInstance(context).isLegalCode(this,userEdit.getText().toString(), code, new RequestCallback(this) {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // The dialog is dismissed before branching, so it closes on both outcomes.
                FindActivity.this.dismissDialog();
                // The flag is compared as the string "true". On success this activity finishes, so
                // going back from the change screen skips the find screen.
                if ("true".equals(JsonUtils.getString(response, "validation"))) {
                    FPChangeActivity.start(FindActivity.this, code);
                    FindActivity.this.finish();
                } else ToastUtils.makeText(FindActivity.this.context, R.string.liba_login_http_error_20008);
            }
        });
    }

}
