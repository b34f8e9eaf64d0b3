/*
 * Collects a phone number and binds it after a third-party sign-in. Tapping the code link requires
 * the agreement flag and a valid phone, then fetches a temporary token; afterGetTempToken then
 * asks the server whether the number is already registered. If it is, a dialog offers to leave
 * with RESULT_CANCELED carrying the number and registerWay; otherwise the real verification code
 * is requested. Submitting, again gated on the agreement flag, binds the manager's third-party
 * platform name and openId to the phone and code. On success it saves the phone, sends update and
 * register broadcasts, posts a local notification and finishes.
 */
package oms.mmc.liba_login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;

import login.lib.core.net.RequestCallback;
import login.lib.core.net.UserService;
import login.lib.core.notify.NotificationUtils;
import login.lib.core.util.AnalyticsUtils;
import login.lib.core.util.ToastUtils;
import login.lib.core.util.ViewUtils;

import oms.mmc.liba_login.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方登录之后需要绑定手机号时进来
 */
public class BindThirdPhoneActivity extends BaseActivity implements View.OnClickListener {
    /** 绑定手机需要返回结果 */
    public static final int BIND_REQUESTCODE = 300;
    /** 注册的方式 */
    public String registerWay;
    /**
     * Phone number input; its trimmed text feeds the registration check, the code request and the
     * bind.
     */
    public EditText userEdit;
    public EditText verifyEdit;
    /**
     * agreed mirrors this checkbox; the code request and submit both refuse to go on while it is
     * false.
     */
    public CheckBox agreeCheckBox;
    public TextView agreementText;
    public boolean agreed;

    /**
     * Only an Activity caller gets a result, under BIND_REQUESTCODE (300); any other context
     * launches as a new task and nothing comes back.
     */
    public static void start(Context c, String registerWay) {
        Intent i = new Intent(c, BindThirdPhoneActivity.class);
        // registerWay is carried through and handed back in the result when the number is already
        // registered.
        i.putExtra("registerWay", registerWay);
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            activity.startActivityForResult(i, BIND_REQUESTCODE);
        } else {
            c.startActivity(i);
        }
    }

    @Override
    public void afterGetTempToken() {
        super.afterGetTempToken();
        showDialog();
        checkPhoneRegistered();
    }

    @Override
    @AutoDataInstrumented
    public void onClick(View v) {
        TrackAgent.trackViewOnClick(v);
        int id = v.getId();
        if (id == R.id.button) {
            submitBind();
        } else if (id == R.id.verifyText) {
            // The agreement check runs before phone validation, so an unticked box gives the
            // agreement toast even when the number is empty.
            if (!agreed) {
                ToastUtils.makeText(BindThirdPhoneActivity.this, R.string.liba_login_button_agree_tip);
                return;
            }

            String phone = userEdit.getText().toString().trim();
            if (!helper.verifyPhone(userEdit, getString(R.string.liba_login_toast_phone))) return;
            getTempToken();
        } else if (id == R.id.checkbox) {
            // The new state comes from the flag rather than from the box, and the flag is then
            // flipped, so both end up equal: with agreed false, the box is set checked and agreed
            // becomes true.
            agreeCheckBox.setChecked(!agreed);
            agreed = !agreed;
        } else if (id == R.id.agreement) {
            AgreementActivity.start(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerWay is null when the extra is absent; it is used only to echo back in the
        // result.
        registerWay = getIntent().getStringExtra("registerWay");
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Logs a back event for analytics; returning super keeps the default back handling.
            AnalyticsUtils.eventLoginViewClick(this, "返回");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @AutoDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        // Closes the soft keyboard for both fields before leaving through onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            ViewUtils.closeInputMethod(this, userEdit, verifyEdit);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void checkPhoneRegistered() {
        UserService.getInstance(context).checkPhoneAlreadyRegister(context, userEdit.getText().toString().trim(), new RequestCallback(this) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                // The reply can arrive after the screen has started finishing; returning early
                // skips dismissing the dialog and building a new one.
                if (BindThirdPhoneActivity.this.isFinishing()) {
                    return;
                }
                BindThirdPhoneActivity.this.dismissDialog();
                // An empty reply is reported with the same network-error toast as malformed JSON.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.makeText(BindThirdPhoneActivity.this.context, "网络异常");
                    return;
                }
                try {
                    JSONObject object = new JSONObject(s);
                    // A missing state key falls back to false, which counts as not registered and
                    // goes on to request the code.
                    boolean exits = object.optBoolean("state", false);
                    if (exits) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BindThirdPhoneActivity.this.context);
                        builder.setMessage(R.string.liba_login_toast_bind_phone_error);
                        builder.setNeutralButton(R.string.liba_login_dialog_positive, new DialogInterface.OnClickListener() {
                            @Override
                            @AutoDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                TrackAgent.trackDialog(dialog, which);
                                dialog.dismiss();
                                Intent data = new Intent();
                                // The caller receives RESULT_CANCELED plus the typed number under
                                // "ext_data" and registerWay, so it can handle an already
                                // registered number.
                                data.putExtra("ext_data", userEdit.getText().toString().trim());
                                data.putExtra("registerWay", registerWay);
                                setResult(Activity.RESULT_CANCELED, data);
                                finish();
                            }
                        });
                        builder.setNegativeButton(R.string.liba_login_dialog_negative, new DialogInterface.OnClickListener() {
                            @Override
                            @AutoDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                TrackAgent.trackDialog(dialog, which);
                                // The negative button only closes the dialog and leaves the user
                                // here to enter another number.
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        // The progress dialog was dismissed above, so it is shown again for the
                        // code request.
                        BindThirdPhoneActivity.this.showDialog();
                        BindThirdPhoneActivity.this.getRealVerifyCode(userEdit.getText().toString().trim());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.makeText(BindThirdPhoneActivity.this.context, "网络异常");
                }
            }
        });
    }

    public final void initView() {
        // getLayoutId can be overridden to swap the layout, but that layout must still provide
        // every view id looked up below.
        setContentView(getLayoutId());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.liba_login_toolbar_bind_phone);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userEdit = (EditText) findViewById(R.id.userEdit);
        verifyEdit = (EditText) findViewById(R.id.verifyEdit);
        findViewById(R.id.verifyText).setOnClickListener(this);
        findViewById(R.id.button).setOnClickListener(this);
        agreeCheckBox = (CheckBox) findViewById(R.id.checkbox);
        agreeCheckBox.setOnClickListener(this);
        // agreed starts from the checkbox's state in the layout.
        agreed = agreeCheckBox.isChecked();
        agreementText = (TextView) findViewById(R.id.agreement);
        agreementText.setOnClickListener(this);
        String agreement = agreementText.getText().toString();
        SpannableString sch = new SpannableString(agreement);
        // Colours the text from its first space to the end: for "Read Terms" the space is at index
        // 4, so the span covers indices 4 to 10, " Terms".
        sch.setSpan(new ForegroundColorSpan(Color.parseColor("#8EB6F0")), agreement.indexOf(" "), agreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(sch);
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.liba_login_activity_bind_third;
    }

    public final void submitBind() {
        if (!agreed) {
            ToastUtils.makeText(BindThirdPhoneActivity.this, R.string.liba_login_button_agree_tip);
            return;
        }
        // Both fields must pass verify, the phone field first, before anything is sent.
        if (helper.verify(userEdit, R.string.liba_login_toast_user) && helper.verify(verifyEdit, R.string.liba_login_toast_verify)) {
            showDialog();
            final String phone = userEdit.getText().toString().trim();
            final String code = verifyEdit.getText().toString().trim();
            AnalyticsUtils.eventLoginPath(this, "第三方登录绑定手机号：" + userEdit.getText().toString());
            // The third-party identity comes from the manager's current user, so the platform name
            // and openId must already be stored there.
            UserService.getInstance(context).
                    bindThird(this, manager.user().getThirdPlatformName(), manager.user().getOpenId(), phone,
                            code, new RequestCallback(this) {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    BindThirdPhoneActivity.this.dismissDialog();
                                    // The locally typed, trimmed phone is saved, not a value from
                                    // the reply.
                                    BindThirdPhoneActivity.this.manager.setTelphone(phone);
                                    BindThirdPhoneActivity.this.manager.saveUserInfo();
                                    BindThirdPhoneActivity.this.manager.sendUpdateBroadcast(null);
                                    BindThirdPhoneActivity.this.manager.sendRegisterBroadcast("phone");
                                    NotificationUtils.sendLocalNotify(BindThirdPhoneActivity.this.context);
                                    // No result is set here, so an Activity caller receives the
                                    // framework default RESULT_CANCELED with no data, and success
                                    // is signalled through the broadcasts above.
                                    BindThirdPhoneActivity.this.finish();
                                }
                            });
        }
    }
}
