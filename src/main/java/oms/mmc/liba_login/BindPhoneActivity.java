/*
 * Runs the phone-binding screen on top of the shared bind base class. Tapping the code link checks
 * the phone field and requests a temporary token. Once afterGetTempToken runs, the screen shows
 * the progress dialog and asks for the real verification code for the trimmed number. Completing
 * sends the bind request; on success the manager stores the returned phone and email, saves them,
 * shows a toast and calls checkUserLegal, and proceedBinding then closes the screen with
 * RESULT_OK.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.net.UserService;
import login.lib.core.net.RequestCallback;
import login.lib.core.util.JsonUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

public class BindPhoneActivity extends BaseBindActivity {

    /**
     * When c is an Activity, obj[0] must be an Integer request code; any other context launches as
     * a new task and gets no result.
     */
    public static void start(Context c, Object... obj) {
        Intent i = new Intent(c, BindPhoneActivity.class);
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            int requestCode = (int) obj[0];
            activity.startActivityForResult(i, requestCode);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(i);
        }
    }

    @Override
    public void afterGetTempToken() {
        super.afterGetTempToken();
        showDialog();
        // The number is read again here, after the token round trip, so edits made while waiting
        // are what get sent.
        getRealVerifyCode(userEdit.getText().toString().trim());
    }

    @Override
    public void complete() {
        if (validateInput()) {
            showDialog();
            final String phone = verifyEdit.getText().toString().trim();
            UserService.getInstance(context).bindPhone(this, phone, new RequestCallback(this) {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    // The manager is updated from the server reply before saveUserInfo, so the
                    // saved phone and email are the ones the server returned.
                    BindPhoneActivity.this.manager.setTelphone(JsonUtils.getString(s, "phone"));
                    BindPhoneActivity.this.manager.setEmail(JsonUtils.getString(s, "email"));
                    BindPhoneActivity.this.manager.saveUserInfo();
                    ToastUtils.makeText(BindPhoneActivity.this.context, R.string.liba_login_text_noverify_success);
                    BindPhoneActivity.this.checkUserLegal();
                }
            });
        }
    }

    @Override
    public void proceedBinding() {
        ViewUtils.closeInputMethod(this, userEdit, verifyEdit);
        // The result Intent is empty; the caller sees only RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void initViews() {
        super.initViews();
        if (isFinishing()) return;
        findViewById(R.id.verifyText).setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View view) {
                TrackAgent.trackViewOnClick(view);
                String phone = userEdit.getText().toString().trim();
                if (!helper.verifyPhone(userEdit, getString(R.string.liba_login_toast_phone))) return;
                getTempToken();
            }
        });

        // Caps the user field at 11 characters, and longer pasted input is cut to that length by
        // the filter.
        userEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * Short-circuits, so the code field is checked only after the user field passes.
     */
    public boolean validateInput() {
        return helper.verify(userEdit, R.string.liba_login_toast_user)
                && helper.verify(verifyEdit, R.string.liba_login_toast_verify);
    }

    @Override
    public int getAction() {
        return 5;
    }
}
