/*
 * Lets the user bind an email address to their account in two steps: ask for a code to be sent to
 * that email, then submit the email with the code. The send-code click checks the trimmed email
 * with LoginInputChecker and calls ApiResponse.sendEmail. Only when the send succeeds does it
 * start a 60-second countdown that keeps the send button disabled. The confirm click hides the
 * keyboard and passes email and code to LoginUIHelper.bindEmail. A successful bind shows a toast
 * and, one second later, finishes the host activity with RESULT_OK. bindApi is built in onCreate,
 * and the views and timer in onViewCreated, so the helper exists before any click can reach it.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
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

import app.login.check.LoginInputChecker;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import helper.LoginUIHelper;

import api.ApiResponse;

import net.garberix.ErrorInfoParser;

import net.garberix.ApiResult;

import net.melsatia.StringCallback;

import pay.ToastUtils;

public class BindEmailFragment extends BaseLoginFragment {

    public EditText emailInput; // 邮箱

    public Button confirmButton;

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
     * Created in onCreate; bindEmail calls it without a null check, so it must not be cleared.
     */
    public LoginUIHelper bindApi;

    private void initView(View rootView) {
        // The email field reuses the phone-number EditText id from the layout, so it is switched
        // to plain text input here.
        emailInput = (EditText) rootView.findViewById(R.id.talvavan_login_phone_number_et);

        emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        emailInput.setHint(R.string.talvavan_login_hint_phone1);

        phoneAreaButton = (Button) rootView.findViewById(R.id.talvavan_login_phone_number_area_btn);
        // The area-code button from the shared layout has no use for an email and is hidden.
        phoneAreaButton.setVisibility(View.GONE);
        // 确定按钮
        confirmButton = (Button) rootView.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setText(oms.mmc.R.string.oms_mmc_confirm);
        confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before the request is sent.
                        hideKeyboard();
                        confirmBtnClick();
                    }
                });

        verifyLayout = rootView.findViewById(R.id.talvavan_login_virfy_number_layout);

        verifyCodeInput = (EditText) verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);

        sendCodeButton = (Button) verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        // The send button starts usable; the countdown below disables it on each tick and
        // re-enables it on finish.
        sendCodeButton.setClickable(true);
        sendCodeButton.setEnabled(true);

        sendCodeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same trimmed text is checked and then sent. If emailOK rejects it,
                        // no request is made and the timer does not start.
                        if (LoginInputChecker.emailOK(getActivity(), emailInput.getText().toString().trim())) {
                            ApiResponse.sendEmail(emailInput.getText().toString().trim(), new StringCallback() {
                                @Override
                                public void onSuccess(ApiResult<String> result) {
                                    // The countdown starts only after the server accepts the send,
                                    // so a failed request leaves the button available for an
                                    // immediate retry.
                                    countDownTimer.start();
                                    ToastUtils.show(getActivity(), "已发送验证码到邮件");
                                }

                                @Override
                                public void onError(ApiResult<String> error) {
                                    // The server's error is turned into a readable message by
                                    // ErrorInfoParser and shown as a toast.
                                    ToastUtils.show(getActivity(), ErrorInfoParser.getErrorInfo(error).getMsg());
                                }
                            });
                        }
                    }
                }
        );

        // The timer runs 60000 ms in all and ticks every 1000 ms. The button is disabled again on
        // every tick, not once at the start.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                // Integer division drops the fraction, so 59400 ms left shows as "59S" and the
                // final tick under one second shows "0S".
                String showContent = (millisUntilFinished / 1000) + "S";
                sendCodeButton.setText("已发送(" + showContent + ")");
            }

            @Override
            public void onFinish() {

                // When the countdown ends the button is re-enabled and gets its normal label back,
                // so the user can request another code.
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };

    }

    public static BindEmailFragment newInstance() {
        return new BindEmailFragment();
    }

    public InputMethodManager inputMethodManager;

    public void hideKeyboard() {
        // The InputMethodManager is looked up once and cached. getActivity() must be non-null
        // here, which holds while a click can reach this method.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        // The email field's window token identifies the fragment's window to the input method
        // service.
        inputMethodManager.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
    }

    public void close() {
        // The close is posted on the confirm button with a 1000 ms delay, so the success toast can
        // show first. The activity is checked again because the fragment may be detached by the
        // time the delay ends.
        confirmButton.postDelayed(new Runnable() {

            @Override
            public void run() {

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // RESULT_OK tells the activity that started this screen that the bind went
                // through.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, 1000);
    }

    public void confirmBtnClick() {
        bindEmail();
    }

    public void bindEmail() {
        // Despite its name, finalPhone holds the trimmed email text.
        String finalPhone = emailInput.getText().toString().trim();
        String code = verifyCodeInput.getText().toString().trim();

        // Email and code go to the helper as typed (after trimming); the code is not checked
        // locally.
        bindApi.bindEmail(getActivity(), finalPhone, code, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> result) {
                ToastUtils.show(getActivity(), "邮箱绑定成功");
                close();
            }

            @Override
            public void onError(ApiResult<String> error) {
                ToastUtils.show(getActivity(), ErrorInfoParser.getErrorInfo(error).getMsg());
            }
        });
    }


    public void initTitle() {
        getLoginTitleBar().setTitle("绑定邮箱");
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the base class decides where the view goes.
        return inflater.inflate(R.layout.talvavan_bind_email_frag, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindApi = new LoginUIHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled so its callbacks do not touch the button after the fragment
        // is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title is set before the views are wired; neither step depends on the other.
        initTitle();
        initView(view);
    }
}
