/*
 * Finishes a third-party login by binding either a phone number or an email to it. The "type"
 * argument picks the mode: "email" switches to email, and any other value or none keeps phone
 * mode. The phone field, code field and area-code button are inherited from LoginCommonFragment.
 * In email mode this class turns the phone field into a plain text email field. Submitting reads
 * the ThirdUserInFo stored under "data" in the arguments and passes it, with the contact and code,
 * to LoginUIHelper.thirdLogin.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import helper.LoginUIHelper;

public class BingPhoneFragment extends LoginCommonFragment {

    public Button confirmButton;

    /***
     * true 为绑定手机，false 为绑定邮箱
     */
    public boolean phoneFinalMode1 = true;

    public LoginUIHelper bindApi;

    public static BingPhoneFragment newInstance() {
        return new BingPhoneFragment();
    }

    @Override
    public void confirmBtnClick() {
        submitBind();
    }

    public void initView(View rootView) {
        // Only email mode changes the inherited phone field and hides the area-code button. Phone
        // mode keeps the setup made by the base class.
        if (!phoneFinalMode1) {
            phoneInput = (EditText) rootView.findViewById(R.id.talvavan_login_phone_number_et);
            phoneInput.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneInput.setHint(R.string.talvavan_login_hint_phone1);
            phoneAreaButton = (Button) rootView.findViewById(R.id.talvavan_login_phone_number_area_btn);
            phoneAreaButton.setVisibility(View.GONE);
        }

        confirmButton = (Button) rootView.findViewById(R.id.talvavan_login_confirm_btn);
        // The fragment itself is the listener; confirmBtnClick is overridden so that confirming
        // submits the bind.
        confirmButton.setOnClickListener(this);
        confirmButton.setText(R.string.talvavan_login_login_save);
    }

    /***
     * 提交绑定信息
     */
    public void submitBind() {
        // getArguments() must be non-null here. A missing "data" entry makes the method return
        // without doing anything.
        ThirdUserInFo info = (ThirdUserInFo) getArguments().getSerializable("data");
        if (info == null) return;

        String verifyCode = verifyCodeInput.getText().toString().trim();
        // Phone mode sends getFinalPhone() and email mode sends the raw getPhone() text; the
        // verification code is trimmed in both cases.
        bindApi.thirdLogin(getActivity(), info, phoneFinalMode1 ? getFinalPhone() : getPhone(), verifyCode);

    }

    public void initTitle() {
        if (phoneFinalMode1)
            getLoginTitleBar().setTitle(R.string.talvavan_login_hint_phone_9);
        else
            getLoginTitleBar().setTitle(R.string.talvavan_login_hint_phone_90);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.talvavan_bindphone_frag, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindApi = new LoginUIHelper();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The mode is fixed from the arguments before the title and views are set up, because both
        // depend on it.
        String type = getArguments().getString("type");
        if ("email".equals(type)) {
            phoneFinalMode1 = false;
        }
        initTitle();
        initView(view);
    }

    @Override
    public void setPasswordVisiblity() {

    }
}
