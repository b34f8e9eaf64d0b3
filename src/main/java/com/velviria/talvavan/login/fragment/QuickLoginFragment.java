/*
 * Runs the one-tap carrier login screen. It shows the app icon, a title and a description read
 * from config, plus a privacy checkbox that gates every login started from the button. Each entry
 * point ends in startOneKeyLogin: the button, a permission result, or an already-checked box when
 * the view is built. That method registers an "other login" hook with the SDK and then starts the
 * login. Success with code 0 hands the data to LoginUIHelper. Any other code, a parse failure or
 * an SDK error opens the older login flow and finishes the host activity.
 */
package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import account.AccountManager;

import helper.LoginUIHelper;

import oms.mmc.shanyan.ShanYanLogin;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import config.ConfigStore;

public class QuickLoginFragment extends BaseLoginFragment {

    /**
     * Bound in initView and read by startOneKeyLogin unless justCheckPermission is true.
     */
    public CheckBox privacyCheckBox;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.talvavan_login_quick_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        // Logged once each time the view is created.
        Analytics.onEvent(getActivity(),"plug_enter_one_login");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission arrays are not read: whatever was granted, login restarts through the
        // privacy-checked path, and then the event is logged.
        startOneKeyLoginChecked();
        Analytics.onEvent(getActivity(),"plug_login_btn","一键登录");
    }

    private void initView(View root) {
        // The inherited title bar is hidden, because this screen has its own close icon.
        mLoginTitleBar.setVisibility(View.GONE);

        ImageView iconImageView = root.findViewById(R.id.talvavan_quick_icon_iv);
        PackageManager packageManager = getActivity().getPackageManager();
        // Returning here also leaves the title, the privacy links and the buttons below unbound.
        if (packageManager == null) {
            iconImageView.setVisibility(View.GONE);
            return;
        }
        try {
            // getApplicationIcon throws NameNotFoundException for an unknown package; the catch
            // keeps the layout's default image.
            iconImageView.setImageDrawable(packageManager.getApplicationIcon(getActivity().getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView titleTv = root.findViewById(R.id.talvavan_quick_title_tv);
        TextView desTv = root.findViewById(R.id.talvavan_quick_des_tv);
        // The config value is JSON with optional "title" and "des" keys. optString gives "" for a
        // missing key, so {"title":"A"} sets the title to "A" and blanks the description. An empty
        // value or malformed JSON leaves both layout texts untouched.
        String json = ConfigStore.getInstance().getKey(getActivity(), "talvavan_login_quick_tip", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                titleTv.setText(jsonObject.optString("title"));
                desTv.setText(jsonObject.optString("des"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        privacyCheckBox = root.findViewById(R.id.talvavan_quick_checkbox);
        TextView tvPrivacy1 = root.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView tvPrivacy2 = root.findViewById(R.id.talvavan_quick_privacy_text2);
        tvPrivacy1.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                AccountManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
            }
        });

        tvPrivacy2.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                AccountManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
            }
        });

        // When the box is already checked as the view is built, login starts at once without a
        // tap.
        if (privacyCheckBox.isChecked()) {
            oneKeyLogin(false);
        }

        root.findViewById(R.id.talvavan_quick_login_btn).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Leads through checkAndLogin and oneKeyLogin(false) to startOneKeyLogin(false),
                // so the privacy check applies.
                onLoginButtonClick();
            }
        });
        root.findViewById(R.id.talvavan_quick_other_btn).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Analytics.onEvent(getActivity(),"plug_login_btn","点击其他方式登录");
                // Opens the older login flow and closes this screen so it doesn't stay on the back
                // stack behind it.
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                getActivity().finish();
            }
        });
        root.findViewById(R.id.talvavan_quick_close_iv).setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // The host is finished before the event is logged.
                getActivity().finish();
                Analytics.onEvent(getActivity(),"plug_login_btn","关闭");
            }
        });
    }

    private void onLoginButtonClick() {
        checkAndLogin();
    }

    /**
     * Same as the button path: the privacy check is always enforced here.
     */
    public final void checkAndLogin() {
        oneKeyLogin(false);
    }

    /**
     * Only this entry passes the flag through; true skips the privacy check.
     */
    public final void oneKeyLogin(boolean justCheckPermission) {
        startOneKeyLogin(justCheckPermission);
    }

    public final void startOneKeyLoginChecked() {
        startOneKeyLogin(false);
    }

    // When justCheckPermission is true, the privacy agreement check is skipped
    public final void startOneKeyLogin(boolean justCheckPermission) {
        // Unchecked with the flag false shows a toast and stops; unchecked with the flag true goes
        // ahead, and checked always goes ahead.
        if (!privacyCheckBox.isChecked() && !justCheckPermission) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }

        // Cancelable, so the user can dismiss it while waiting; both callbacks also dismiss it
        // unless the activity is finishing.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.show();
        // Registered before login starts, so the SDK's own "other login" control opens the older
        // flow and closes both the auth screen and the host.
        ShanYanLogin.getInstance().setOtherLoginClickListener(new ShanYanCustomInterface() {
            @Override
            public void onClick(Context context, View view) {
                Analytics.onEvent(getActivity(),"plug_login_btn","闪验里面点击其他方式登录");
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                OneKeyLoginManager.getInstance().finishAuthActivity();
                getActivity().finish();
            }
        });
        ShanYanLogin.getInstance().login(getActivity(), new ShanYanLogin.OnLoginCallback() {

            @Override
            public void onSuccess(String code, String msg) {
                // When the activity is finishing, the callback returns before touching the dialog
                // or any UI.
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                progressDialog.dismiss();

                try {
                    // msg is parsed as JSON. The log uses optInt, which prints 0 when "code" is
                    // absent, while getInt throws in that case, so such a response takes the catch
                    // fallback.
                    JSONObject json = new JSONObject(msg);
                    LogUtil.e("日志","登录数据：code="+json.optInt("code"));
                    // Only code 0 counts as success; its "data" string goes to loginResultHandle.
                    if (json.getInt("code") == 0) {
                        LoginUIHelper loginUIHelper = new LoginUIHelper();
                        loginUIHelper.loginResultHandle(getActivity(), json.getString("data"));
                    }else{
                        AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                        getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String s) {
                if (AlbumUtils.isFinishing(getActivity())) {
                    return;
                }
                progressDialog.dismiss();
                // The SDK's error text gets a fixed suffix and is shown; then the older login flow
                // takes over.
                String tip = s + "，请用其他方式登录";
                Toast.makeText(getActivity(), tip, Toast.LENGTH_LONG).show();
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(getActivity());
                getActivity().finish();
            }

        });
    }

}
