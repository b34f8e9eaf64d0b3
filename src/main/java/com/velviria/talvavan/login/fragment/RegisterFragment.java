/*
 * Builds the registration form on top of the shared login form. The user's location picks between
 * a phone-style layout for China and a text-style layout for elsewhere, and the form adds a
 * password field with a visibility toggle and an acceptance checkbox. Confirm registers only when
 * the box is checked, sending the trimmed code and password to the inherited helper. The "other
 * account" button switches to login and closes the host.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.toast.TipUtil;

import com.velviria.talvavan.login.R;

import account.AccountManager;

import helper.LocationUtils;
import helper.PhoneUtils;

import oms.mmc.util.ViewClickListener;

import analytics.Analytics;

public class RegisterFragment extends LoginCommonFragment implements CompoundButton.OnCheckedChangeListener {

    public EditText passwordEdit;
    public ImageView passwordToggle;
    public CheckBox acceptCheckBox;
    public Button otherAccountButton;
    /**
     * Set once in onViewCreated; it drives the form layout and the last argument of
     * registerHandle.
     */
    public boolean isChinaUser;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_register_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTitleBar();

        String location = LocationUtils.getLoginUserLocation(getActivity());
        // Calling equalsIgnoreCase on the literal makes a null location false, so an unknown
        // location gets the non-China form.
        isChinaUser = "CN".equalsIgnoreCase(location);
        initFormViews(view, isChinaUser);

        Analytics.onEvent(getActivity(),"plug_enter_register");
    }

    public void initTitleBar() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_login_regist_text);
        getLoginTitleBar().setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void confirmBtnClick() {
        // The checkbox is read only here; when unchecked, a tip is shown and nothing is sent.
        if (!acceptCheckBox.isChecked()) {
            TipUtil.getTipUtil().showMsg(getActivity(), R.string.talvavan_privacy_tip_txt);
        } else {
            register();
        }
    }

    @Override
    public void hideSoftInput() {
        super.hideSoftInput();

        // After the parent's hiding, also dismisses the keyboard tied to the password field's
        // window.
        inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    public void initFormViews(View root, boolean isChinaUser) {
        confirmButton.setText(R.string.talvavan_login_login_regist);

        // China users get a phone keypad and chinaOnlyView. Others get a free-text field with a
        // different hint and the view hidden. The code row is visible in both cases.
        if (isChinaUser) {
            phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            chinaOnlyView.setVisibility(View.VISIBLE);
            this.codeLayout.setVisibility(View.VISIBLE);
        } else {
            phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone1);

            chinaOnlyView.setVisibility(View.GONE);
            this.codeLayout.setVisibility(View.VISIBLE);
        }

        passwordEdit = root.findViewById(R.id.talvavan_login_password_et);
        passwordToggle = root.findViewById(R.id.talvavan_login_password_iv);
        // This fragment is the click listener, and onClick tells the views apart by id.
        passwordToggle.setOnClickListener(this);
        passwordEdit.setHint(R.string.talvavan_login_hint_password_2);

        acceptCheckBox = root.findViewById(R.id.talvavan_login_accept_ck);
        // onCheckedChanged does nothing, so checking the box has no effect until confirm.
        acceptCheckBox.setOnCheckedChangeListener(this);

        otherAccountButton = root.findViewById(R.id.talvavan_login_other_account_btn);
        otherAccountButton.setOnClickListener(this);

        TextView tvPrivacy1 = root.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView tvPrivacy2 = root.findViewById(R.id.talvavan_quick_privacy_text2);
        // findViewById returns null when the layout has no such id, so each privacy link is wired
        // only if present.
        if (tvPrivacy1 != null) {
            tvPrivacy1.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    AccountManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 1);
                }
            });
        }

        if (tvPrivacy2 != null) {
            tvPrivacy2.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    AccountManager.getMsgHandler().getMsgClick().goToPrivacyActivity(getActivity(), 2);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The parent's click handling runs first, then the branches for the views this class adds.
        super.onClick(v);
        if (v.getId() == R.id.talvavan_login_password_iv) {
            // Flips the shared flag and then applies it to the field and icon through
            // setPasswordVisiblity.
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        } else if (v.getId() == R.id.talvavan_login_other_account_btn) {
            // When msgClick is null the tap does nothing and the screen stays open.
            if (msgClick != null) {
                msgClick.goLogin(getActivity());
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void setPasswordVisiblity() {
        PhoneUtils.setPasswordVisible(passwordEdit, passwordToggle, passwordVisible);
    }

    public void register() {
        String code = codeEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();

        // The last argument is true for non-China users; the phone comes from getFinalPhone rather
        // than the raw field.
        loginHelper.registerHandle(getActivity(), getFinalPhone(), code, password, isChina(), !isChinaUser);
    }

}
