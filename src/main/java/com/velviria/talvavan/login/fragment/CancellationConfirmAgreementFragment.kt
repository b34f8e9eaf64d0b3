/*
 * Shows the account-cancellation agreement and then opens a verification step. On view creation it
 * labels the account from arguments, builds a partly clickable confirmation line and requests the
 * agreement text through LoginUIHelper. The confirm button opens a confirmation fragment for a
 * result, chosen by class name from arguments. A RESULT_OK coming back finishes this screen's
 * activity with RESULT_OK as well.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.http.AgreementInfo
import com.velviria.talvavan.login.ui.LoginDisplayActivity
import helper.LoginUIHelper
import helper.PhoneUtils
import callback.BooleanCallback
import net.HttpResponse
import pay.ToastUtils
import httperror.ApiError
import oms.mmc.app.WebBrowserActivity

open class CancellationConfirmAgreementFragment :BaseLoginFragment(){





    companion object{
        /**
         * Bundle keys for the account to cancel and for the class name of the confirmation
         * fragment to open.
         */
        const val LOGOUT_ACCOUNT = "LOGOUT_ACCOUNT"
        const val CANCELLATION_CONFIRM_FRAGMENT = "CANCELLATION_CONFIRM_FRAGMENT"

        private fun startCancellationConfirm(
            className: String?,
            fragment: CancellationConfirmAgreementFragment,
            account: String?
        ) {

            // If PhoneUtils.isPhoneNull judges the account unusable, only a toast is shown and
            // nothing opens.
            if(!PhoneUtils.isPhoneNull(account)){
                val bundle = Bundle()
                bundle.putString(LOGOUT_ACCOUNT, account)

                var fragmentClass : CancellationConfirmFragment ? = null

                // The named class is instantiated only to get its class object. Any failure yields
                // null and the base class is opened instead, such as a null or unknown name, or a
                // class that is not a CancellationConfirmFragment.
                fragmentClass = try {
                    Class.forName(className).getDeclaredConstructor().newInstance() as CancellationConfirmFragment
                } catch (e: java.lang.Exception) {
                    null
                }

                fragmentClass?.let {
                    // 20000 is the request code. onActivityResult below does not check it.
                    LoginDisplayActivity.goDisplayWithResult(
                        fragment.activity,
                        it::class.java, bundle, 20000
                    )
                } ?: let {
                    LoginDisplayActivity.goDisplayWithResult(
                        fragment.activity,
                        CancellationConfirmFragment::class.java, bundle, 20000
                    )
                }
            }else{
                ToastUtils.show(fragment.activity,
                    R.string.lingji_get_account_failed_tips
                )
            }
        }
    }

    private lateinit var mLoginUIHelper: LoginUIHelper
    private var agreementInfo: AgreementInfo? = null
    private lateinit var agreementTv: TextView
    override fun getFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.talvavan_cancellation_confirm_agreement_frag,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginTitleBar.setTitle(R.string.lingji_cancellation_account_title)
        initView(view)
        // initView must run first, because onSuccess writes into agreementTv, which initView
        // assigns.
        mLoginUIHelper.getLogoutAgreement(activity, object : BooleanCallback<AgreementInfo?> {
            public override fun onError(error: ApiError?) {

            }

            public override fun onFinish() {

            }

            override fun onResponse(response: HttpResponse?) {

            }


            public override fun onSuccess(t: AgreementInfo?) {
                if (t!= null) {
                    agreementInfo = t
                    // The content pieces are joined with no separator. The result is kept so the
                    // link in the confirmation line can open its foot page.
                    agreementTv.text = t.content.joinToString("")
                }
            }
        })
    }

    fun initView(view: View) {
        val accountTv: TextView =
            findViewById(R.id.talvavan_logout_account_hint_tv) as TextView
        val account = arguments?.getString(LOGOUT_ACCOUNT)
        accountTv.text = getString(R.string.lingji_cancellation_account_hint, account)
        val agreement = getString(R.string.lingji_cancellation_agreement_confirm_hint)


        // The first 13 characters are grey plain text and the rest is the link. The string
        // resource must therefore be at least 13 characters long, or setSpan throws.
        val spannableString = SpannableString(agreement)
        //取消账户协议描述
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.talvavan_login_color_666666)),
            0,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //协议
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Until the agreement request succeeds, agreementInfo is null and a tap does
                // nothing.
                agreementInfo?.foot?.apply {
                    WebBrowserActivity.goBrowser(context, url, "", title)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.talvavan_login_color_F9E59F)
            }
        }, 13, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val confirmAgreementTv: TextView =
            findViewById(R.id.talvavan_logout_confirm_agreement_tv) as TextView
        agreementTv = findViewById(R.id.talvavan_logout_agreement_tv) as TextView
        confirmAgreementTv.text = spannableString
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the tap background.
        confirmAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        confirmAgreementTv.highlightColor = Color.TRANSPARENT

        // This may be null, in which case startCancellationConfirm falls back to
        // CancellationConfirmFragment.
        val logoutFragment = arguments?.getString(CANCELLATION_CONFIRM_FRAGMENT)


        val confirmBt: TextView = findViewById(R.id.talvavan_logout_confirm_tv) as TextView
        confirmBt.setOnClickListener {
            startCancellationConfirm(logoutFragment,this,account)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever its request code, closes the host activity and passes OK on to
        // its caller.
        if (resultCode == Activity.RESULT_OK) {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is created here so it exists before onViewCreated requests the agreement.
        mLoginUIHelper = LoginUIHelper()
    }

}
