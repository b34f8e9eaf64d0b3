/*
 * Resets a password by email. The user asks for a code to be sent to the email, then submits the
 * email, a new password and that code. Sending checks the trimmed email with LoginInputChecker.
 * Only when ApiResponse.sendEmail succeeds does a 60-second countdown start that keeps the send
 * button disabled. Confirm hides the keyboard and calls LoginUIHelper.forgetEmailHandle; success
 * shows a toast and finishes the activity two seconds later. forgetApi is built in onCreate, the
 * views and timer in onViewCreated, and the timer is cancelled in onDestroy.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.login.check.LoginInputChecker;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import helper.LoginUIHelper;
import helper.PhoneUtils;

import api.ApiResponse;

import net.garberix.ErrorInfoParser;

import net.garberix.ApiResult;

import net.melsatia.StringCallback;

import pay.ToastUtils;

public class EmailForgetFragment extends BaseLoginFragment {

    public EditText emailInput; // 邮箱

    public Button confirmButton;
    /***
     * 密码输入框
     */
    public EditText passwordInput;

    /**
     * Eye icon next to the password field; each tap flips passwordVisible.
     */
    public ImageView passwordToggle;

    /**
     * Starts hidden. Each tap of passwordToggle flips it, and PhoneUtils then updates both the
     * field and the icon.
     */
    public boolean passwordVisible = false;

    public Button phoneAreaButton;


    /***
     * 验证码的根布局
     */
    public View verifyLayout;

    public EditText verifyCodeInput;

    /***
     * 发送验证码按钮
     */
    public Button sendCodeButton;
    /***
     * 倒计时器
     */
    public CountDownTimer countDownTimer;

    /**
     * Created in onCreate; submitForget uses it without a null check.
     */
    public LoginUIHelper forgetApi;

    private void initView(View rootView) {
        // The email field reuses the phone-number EditText id from the shared layout and is
        // switched to plain text input.
        emailInput = (EditText) rootView.findViewById(R.id.talvavan_login_phone_number_et);

        emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        emailInput.setHint(R.string.talvavan_login_hint_phone1);

        phoneAreaButton = (Button) rootView.findViewById(R.id.talvavan_login_phone_number_area_btn);
        // The area-code button is not needed for an email and is hidden.
        phoneAreaButton.setVisibility(View.GONE);
        // 确定按钮
        confirmButton = (Button) rootView.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setText(oms.mmc.R.string.oms_mmc_confirm);
        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before the reset request goes out.
                        hideKeyboard();
                        confirmBtnClick();
                    }
                });

        verifyLayout = rootView.findViewById(R.id.talvavan_login_virfy_number_layout);

        verifyCodeInput = (EditText) verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);

        sendCodeButton = (Button) verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);

        sendCodeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trimmed email must pass emailOK; otherwise no request is made and
                        // the countdown stays idle.
                        if (LoginInputChecker.emailOK(getActivity(), emailInput.getText().toString().trim())) {
                            ApiResponse.sendEmail(emailInput.getText().toString().trim(), new StringCallback() {
                                @Override
                                public void onSuccess(ApiResult<String> result) {
                                    // The countdown starts only after the server confirms the
                                    // send, so a failed send leaves the button usable.
                                    countDownTimer.start();
                                    ToastUtils.show(getActivity(), "已发送验证码到邮件");
                                }

                                @Override
                                public void onError(ApiResult<String> error) {
                                    // The server error is shown as a toast using the message from
                                    // ErrorInfoParser.
                                    ToastUtils.show(getActivity(), ErrorInfoParser.getErrorInfo(error).getMsg());
                                }
                            });
                        }
                    }
                }
        );

        // The timer runs 60000 ms with 1000 ms ticks. The button is disabled on every tick and
        // re-enabled in onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                // Whole seconds only: 42800 ms left is shown as "42S".
                String showContent = (millisUntilFinished / 1000) + "S";
                sendCodeButton.setText("已发送(" + showContent + ")");
            }

            @Override
            public void onFinish() {

                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                // After the countdown the button regains its normal label and can send a new code.
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };

        passwordInput = (EditText) rootView.findViewById(R.id.talvavan_login_password_et);
        passwordToggle = (ImageView) rootView.findViewById(R.id.talvavan_login_password_iv);

        passwordToggle.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        passwordVisible = !passwordVisible;
                        // PhoneUtils gets the flag after it is flipped, so the first tap passes
                        // true and shows the password.
                        PhoneUtils.setPasswordVisible(passwordInput, passwordToggle, passwordVisible);
                    }
                });
        passwordInput.setHint(R.string.talvavan_login_hint_password_2);
    }

    public static EmailForgetFragment newInstance() {
        return new EmailForgetFragment();
    }

    public InputMethodManager inputMethodManager;

    public void hideKeyboard() {
        if (inputMethodManager == null) {
            // The manager is fetched once and cached; getActivity() must be non-null, which holds
            // during a click.
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        // The email field's token identifies the fragment's window to the input method service.
        inputMethodManager.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
    }

    public void close() {
        // The finish is posted 2000 ms later, so the success toast can be read first.
        // getActivity() is re-checked because the fragment may be detached by then.
        confirmButton.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The activity is finished without setting a result code.
                if (getActivity() != null) getActivity().finish();
            }
        }, 2000);
    }

    public void confirmBtnClick() {
        submitForget();
    }

    public void submitForget() {
        // finalPhone holds the trimmed email despite its name.
        String finalPhone = emailInput.getText().toString().trim();
        // Trimming drops leading and trailing spaces from the new password before it is sent.
        String password = passwordInput.getText().toString().trim();
        String code = verifyCodeInput.getText().toString().trim();
        // Note the argument order: email, then password, then code.
        forgetApi.forgetEmailHandle(getActivity(), finalPhone, password, code, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                ToastUtils.show(getActivity(), "密码找回成功，请用新密码登录");
                close();
            }

            @Override
            public void onError(ApiResult<String> error) {
                ToastUtils.show(getActivity(), ErrorInfoParser.getErrorInfo(error).getMsg());
            }
        });
    }


    public void initTitle() {
        getLoginTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.talvavan_forget_email_frag, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgetApi = new LoginUIHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops timer callbacks from reaching the send button after destruction.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initTitle();
        initView(view);
    }
}
