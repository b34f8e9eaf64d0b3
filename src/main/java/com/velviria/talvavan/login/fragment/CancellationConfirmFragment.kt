/*
 * Second cancellation step: asks for a verification code sent to the account and submits it. The
 * get-code button calls LoginUIHelper.reqVerifyCode with this fragment as VerifyCodeCallback. When
 * hasSendCode fires, a 60-second countdown disables the button. The confirm button sends the
 * account and code to LoginUIHelper.cancellation with a LogoutCallback, which finishes the
 * activity on success.
 */
package com.velviria.talvavan.login.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.toast.TipUtil
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import helper.LoginUIHelper
import pay.ToastUtils

open class CancellationConfirmFragment : BaseLoginFragment(), LoginUIHelper.VerifyCodeCallback {


    private lateinit var mCountDownTimer: CountDownTimer
    /**
     * Countdown length and tick interval in milliseconds: 60 seconds, counted down once per
     * second.
     */
    var t: Long = 60000L
    var t2: Long = 1000L
    private lateinit var mLoginUIHelper: LoginUIHelper
    private lateinit var verificationCodeeBtn: Button

    override fun getFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.talvavan_cancellation_confirm_frag, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginUIHelper = LoginUIHelper()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The timer is built after initView, so verificationCodeeBtn is assigned before any tick
        // touches it.
        mCountDownTimer = object : CountDownTimer(t, t2) {
            override fun onTick(millisUntilFinished: Long) {
                verificationCodeeBtn.isClickable = false
                verificationCodeeBtn.isEnabled = false
                // Whole seconds left, truncated: with 59,400 ms left the button shows 59.
                val text = (millisUntilFinished / 1000).toString()
                verificationCodeeBtn.text =
                    getString(R.string.talvavan_login_quick_send_code, text)
            }

            // When the count ends, the button is re-enabled and its label reset.
            override fun onFinish() {
                verificationCodeeBtn.isClickable = true
                verificationCodeeBtn.isEnabled = true
                verificationCodeeBtn.setText(R.string.talvavan_login_quick_number_text)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the button once the fragment is gone.
        mCountDownTimer.cancel()
    }


    fun initView() {
        loginTitleBar.setTitle(R.string.lingji_cancellation_account_title)
        val accountTv: TextView =
            findViewById(R.id.talvavan_logout_account_verification_code_hint_tv) as TextView
        // Falls back to an empty string when no account was passed in arguments.
        val account = arguments?.getString(CancellationConfirmAgreementFragment.LOGOUT_ACCOUNT) ?: ""
        accountTv.text =
            getString(R.string.lingji_cancellation_account_verification_code_hint, account)

        val verificationCodeEt: EditText =
            findViewById(R.id.talvavan_logout_verification_code_et) as EditText
        verificationCodeeBtn =
            findViewById(R.id.talvavan_logout_get_verification_code_bt) as Button
        verificationCodeeBtn.isClickable = true
        verificationCodeeBtn.isEnabled = true
        verificationCodeeBtn.setOnClickListener {
            // The countdown starts only when LoginUIHelper calls hasSendCode back, not on the tap
            // itself.
            mLoginUIHelper.reqVerifyCode(activity, null, null, account, true, this)
        }
        val confirmBt: TextView = findViewById(R.id.talvavan_logout_confirm_tv) as TextView
        confirmBt.setOnClickListener {
            // Only a non-empty code is submitted. An empty field shows a toast instead.
            if (verificationCodeEt.text.toString().isNotEmpty()) {
                mLoginUIHelper.cancellation(
                    activity,
                    account,
                    verificationCodeEt.text.toString(),
                    LogoutCallback(this)
                )
            } else {
                ToastUtils.show(
                    this@CancellationConfirmFragment.activity,
                    R.string.lingji_login_verification_code_empty_hint
                )
            }
        }
    }

    override fun getPicVerifyCode(bitmap: Bitmap?, value: String?) {
    }

    override fun hasSendCode() {
        // The button is disabled from the first tick, which CountDownTimer delivers right after
        // start.
        mCountDownTimer.start()
        TipUtil.getTipUtil().showMsg(activity, R.string.talvavan_login_hint_password_7)
    }
}
