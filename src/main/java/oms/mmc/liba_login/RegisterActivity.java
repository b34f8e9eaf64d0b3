/*
 * Runs sign-up for either a phone number with an SMS verify code or an email address, switching
 * between the two through the inherited isPhone flag. onClick routes each tap by view id.
 * Requesting a code goes through getTempToken, whose hook afterGetTempToken then asks the server
 * to send the code. Submitting checks the agreement flag and the inputs; in phone mode it then
 * checks the code with isLegalCode before calling register2, while in email mode it goes through
 * getTempToken straight to register2. A successful register stores the user data and password in
 * the session and returns the credentials to the caller after a short delay.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

import oms.mmc.liba_login.base.BaseActivity;

/**
 * 注册页面
 *
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    public EditText userEdit;
    public EditText verifyEdit;
    public EditText passEdit;
    public ImageView showImage;
    public TextView typeText;
    /**
     * Handed to helper.showPass as the current state on each toggle and inverted afterwards, so
     * successive taps alternate the value passed; it starts as true.
     */
    public boolean passVisible = true;
    public CheckBox agreeCheckBox;
    /**
     * Mirrors the checkbox. It starts from the checkbox's state in initViews and is flipped on
     * each checkbox click, and submit stops while it is false.
     */
    public boolean agreed;
    public TextView agreement;

    public static void start(Context context) {
        Intent i = new Intent(context, RegisterActivity.class);

        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * Start activity for result.
     *
     * @param activity    the activity
     * @param requestCode the request code
     */
    public static void startForResult(Activity activity, int requestCode) {
        // The caller gets RESULT_OK with "username" and "password" extras from
        // returnResultAndFinish once registration succeeds.
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.liba_login_activity_register);
        // 一定放在setContentView 后面，否则会出现找不到控件
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_button_register);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userEdit = findViewById(R.id.userEdit);
        verifyEdit = findViewById(R.id.verifyEdit);
        passEdit = findViewById(R.id.passEdit);
        showImage = findViewById(R.id.showImage);
        findViewById(R.id.verifyText).setOnClickListener(this);
        findViewById(R.id.showImage).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        typeText = findViewById(R.id.typeText);

        typeText.setOnClickListener(this);
        findViewById(R.id.loginText).setOnClickListener(this);
        agreeCheckBox = findViewById(R.id.checkbox);
        agreeCheckBox.setOnClickListener(this);
        // Takes the starting value from the layout, so a checkbox that is checked by default
        // counts as already agreed.
        agreed = agreeCheckBox.isChecked();
        agreement = findViewById(R.id.agreement);
        agreement.setOnClickListener(this);
        String text = agreement.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // Colours the text from its first space to the end, with the space included. For "Read
        // Terms", indexOf gives 4 and the span covers indices 4 to 9. The text must contain a
        // space, because indexOf returns -1 otherwise and setSpan rejects a negative start.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8EB6F0")),text.indexOf(" "),text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setText(spannableString);
    }


    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        int i = v.getId();
        if (i == R.id.verifyText) {
            verifyPhoneAndRequestToken();

        } else if (i == R.id.showImage) {
            togglePasswordVisibility();

        } else if (i == R.id.button) {
            submit();

        } else if (i == R.id.typeText) {
            // changeType flips isPhone first, then labels the link with text1 (email) in phone
            // mode or text2 (phone) in email mode, so the link always offers the other mode.
            changeType(userEdit,typeText, getString(R.string.liba_login_button_email), getString(R.string.liba_login_button_phone));

        } else if (i == R.id.loginText) {
            onBackPressed();

        } else if (i == R.id.checkbox) {
            // The checkbox has already toggled itself before onClick runs. Setting it to the
            // inverse of the old flag, and then flipping the flag, leaves the view and agreed in
            // step.
            agreeCheckBox.setChecked(!agreed);
            agreed = !agreed;
        } else if (i == R.id.agreement) {
            AgreementActivity.start(this);
        }
    }


    /**
     * Verify phone and request token.
     */
    public final void verifyPhoneAndRequestToken() {
        String phone = userEdit.getText().toString().trim();
        // A false result from helper.verifyPhone ends the request here, before any token or code
        // request is made.
        if (!helper.verifyPhone(userEdit, getString(R.string.liba_login_toast_phone))) return;
        // getTempToken calls afterGetTempToken at once when a token is cached, or after fetching
        // one. In phone mode that override sends the code.
        getTempToken();
    }

    /**
     * Submit.
     */
    public final void submit() {
        if (!agreed) {
            ToastUtils.makeText(this, R.string.liba_login_button_agree_tip);
            return;
        }
        if (validateInputs()) {
            // In phone mode the code field must also pass helper.verify before the dialog opens or
            // any request is sent.
            if (isPhone && !helper.verify(verifyEdit, R.string.liba_login_toast_verify)) return;
            showDialog();
            if (isPhone) {
                String verify = verifyEdit.getText().toString().trim();

                // The server checks the code against the trimmed phone number. Only a "validation"
                // value of exactly "true" goes on to register2, which closes the dialog in its own
                // callback; any other value closes it here and shows the error toast.
                UserService.getInstance(context).isLegalCode(context, userEdit.getText().toString().trim(), verify, new RequestCallback(this){
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        String validation = JsonUtils.getString(result, "validation");
                        if ("true".equals(validation)) {
                            register2();
                        } else {
                            dismissDialog();
                            ToastUtils.makeText(context, R.string.liba_login_http_error_20008);
                        }
                    }
                });
            } else {
                // Email mode has no code to check. getTempToken ends in afterGetTempToken, which
                // calls register2 when isPhone is false.
                getTempToken();
            }
        }
    }

    /**
     * Register2.
     */
    public final void register2() {
        // In email mode this holds the email address. It goes to setTelphone or setEmail according
        // to the mode, and is saved as the username either way.
        final String phone = userEdit.getText().toString().trim();
        final String pw = passEdit.getText().toString().trim();
        if (isPhone) {
            manager.setTelphone(phone);
        } else {
            manager.setEmail(phone);
        }
        manager.saveUsername(phone);

        // The password is written to the session only inside the success callback, after the
        // server accepts it.
        UserService.getInstance(context).register(this, pw, new RequestCallback(this) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                dismissDialog();
                // With a null result the dialog closes, but no toast is shown and the activity
                // stays open.
                if (result != null) {
                    ToastUtils.makeText(RegisterActivity.this,R.string.liba_login_button_register_success);
                        JsonUtils.convertUserFromLogin(result, context, null);
                        manager.setPassword(pw);
                        returnResultAndFinish();
                }
            }
        });
    }


    public final void returnResultAndFinish() {
        // Waits 300 ms before hiding the keyboard and finishing. The result carries the raw field
        // text, whereas register2 sent trimmed values.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.closeInputMethod(context, userEdit, passEdit, verifyEdit);
                final String u = userEdit.getText().toString();
                final String p = passEdit.getText().toString();
                Intent data = new Intent();
                data.putExtra("username", u);
                data.putExtra("password", p);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }, 300);
    }


    public final void togglePasswordVisibility() {
        helper.showPass(passEdit, showImage, passVisible);
        passVisible = !passVisible;
    }


    public final boolean validateInputs() {
        // The checks run left to right and stop at the first false one, so the later checks are
        // skipped once one fails.
        return  helper.verify(userEdit, R.string.liba_login_toast_user) &&
                helper.verify(passEdit, R.string.liba_login_toast_pass) &&
                helper.verifyPassword(passEdit);
    }


    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Hides the keyboard for all three fields before leaving, so it does not stay up over
            // the previous screen.
            ViewUtils.closeInputMethod(this, userEdit, passEdit, verifyEdit);
            onBackPressed();
        }
        // Returns the superclass result even after handling the home button.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void afterGetTempToken() {
        // This runs either synchronously (cached token) or from the network callback. Calling
        // showDialog again is harmless because it returns early while the dialog is showing.
        super.afterGetTempToken();
        showDialog();
        if (isPhone) {
            // On success getRealVerifyCode closes the dialog and starts the resend countdown.
            getRealVerifyCode(userEdit.getText().toString().trim());
        } else {
            register2();
        }
    }

}
