/*
 * Resets the password of a phone account. Besides the inherited phone number and code fields, it
 * adds a new-password field and a repeat field. Each password field is filtered on every change:
 * any character outside a-z, A-Z and 0-9 is removed and the text is cut to 18 characters. Both eye
 * icons flip the one shared passwordVisible flag, so the two fields always show or hide together.
 * Submitting passes the phone, the code, both passwords and the isChina() flag to
 * loginHelper.forgetHandle.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.R;

import helper.PhoneUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 忘记密码
 */
public class ForgetFragment extends LoginCommonFragment {

    /***
     * 密码输入框
     */
    public EditText passwordInputOne;
    /**
     * Repeat of the new password; it is filtered the same way as the first field.
     */
    public EditText passwordInputTwo;

    public ImageView passwordToggleOne;
    public ImageView passwordToggleTwo;

    public View passwordLayoutOne;
    public View passwordLayoutTwo;

    public static ForgetFragment newInstance() {
        return new ForgetFragment();
    }

    @Override
    public void hideKeyboard() {
        super.hideKeyboard();
        // Besides what the inherited method hides, the keyboard is also dismissed for each
        // password field's window token.
        inputMethodManager.hideSoftInputFromWindow(passwordInputOne.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(passwordInputTwo.getWindowToken(), 0);
    }

    @Override
    public void confirmBtnClick() {
        submitForget();
    }

    /**
     * 提交重设信息
     */
    public void submitForget() {
        String verifyCode = verifyCodeInput.getText().toString().trim();
        String password1 = passwordInputOne.getText().toString().trim();
        String password2 = passwordInputTwo.getText().toString().trim();
        // Both passwords go to the helper as typed after trimming; nothing here compares them.
        loginHelper.forgetHandle(getActivity(), getFinalPhone(), verifyCode, password1, password2, isChina());
    }

    public void initView(View rootView) {
        // submitButton is inherited; its label is changed to the save text for this screen.
        submitButton.setText(R.string.talvavan_login_login_save);
        passwordLayoutOne = rootView.findViewById(R.id.talvavan_login_password_layout1);
        // Both password layouts use the same child ids, so each lookup is scoped to its own layout
        // to get two separate views.
        passwordInputOne = (EditText) passwordLayoutOne.findViewById(R.id.talvavan_login_password_et);
        passwordToggleOne = (ImageView) passwordLayoutOne.findViewById(R.id.talvavan_login_password_iv);
        // The toggles use the fragment's onClick, which flips the shared visibility flag.
        passwordToggleOne.setOnClickListener(this);
        passwordInputOne.setHint(R.string.talvavan_login_hint_password_3);

        passwordLayoutTwo = rootView.findViewById(R.id.talvavan_login_password_layout2);
        passwordInputTwo = (EditText) passwordLayoutTwo.findViewById(R.id.talvavan_login_password_et);
        passwordToggleTwo = (ImageView) passwordLayoutTwo.findViewById(R.id.talvavan_login_password_iv);
        passwordToggleTwo.setOnClickListener(this);
        passwordInputTwo.setHint(R.string.talvavan_login_hint_password_4);

        passwordInputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: typing "ab#1" gives "ab1", which is set back with the cursor at the
                // end. The setText call fires this listener again, but the cleaned text then
                // equals itself, so the loop stops.
                String pwd = passwordInputOne.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(pwd);
                String resultString = m.replaceAll("").trim();
                if (!pwd.equals(resultString)) {// 不等于，说明字符包含文字或者特殊字符串
                    passwordInputOne.setText(resultString);
                    passwordInputOne.setSelection(resultString.length());
                }
                // The length cap runs after filtering. Pasting 20 letters keeps the first 18 and
                // puts the cursor after the last one.
                if (passwordInputOne.getText().length() > 18) {
                    passwordInputOne.setText(passwordInputOne.getText().subSequence(0, 18));
                    passwordInputOne.setSelection(18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordInputTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 限制用户输入半汉字、特殊字符
                String pwd = passwordInputTwo.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(pwd);
                // Whitespace is also outside the allowed class, so spaces are removed along with
                // other characters.
                String resultString = m.replaceAll("").trim();
                if (!pwd.equals(resultString)) {// 不等于，说明字符包含文字或者特殊字符串
                    passwordInputTwo.setText(resultString);
                    passwordInputTwo.setSelection(resultString.length());
                }
                // The same 18-character cap applies to the repeat field.
                if (passwordInputTwo.getText().length() > 18) {
                    passwordInputTwo.setText(passwordInputTwo.getText().subSequence(0, 18));
                    passwordInputTwo.setSelection(18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initTitle() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.talvavan_forget_frag, container, false);
    }

    @Override
    public int getPageType() {

        return 3;
    }

    @Override
    public void onClick(View v) {
        // The inherited click handling runs first; only the two eye icons are handled here.
        super.onClick(v);
        if (v == passwordToggleOne || v == passwordToggleTwo) {
            // One flag for both fields, so tapping either icon changes the visibility of both
            // passwords.
            passwordVisible = !passwordVisible;
            setPasswordVisiblity();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTitle();
        // initView needs submitButton and the other inherited views, which the call to
        // super.onViewCreated above sets up.
        initView(view);
    }

    @Override
    public void setPasswordVisiblity() {
        // The same flag is applied to both fields so their visibility never differs.
        PhoneUtils.setPasswordVisible(passwordInputOne, passwordToggleOne, passwordVisible);
        PhoneUtils.setPasswordVisible(passwordInputTwo, passwordToggleTwo, passwordVisible);
    }
}
