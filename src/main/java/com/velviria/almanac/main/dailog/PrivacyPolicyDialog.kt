/*
 * Shows the privacy-consent dialog: a title, an intro text whose two embedded policy names open
 * the user or privacy policy, and agree/refuse buttons. The outcome goes to an optional
 * PrivacyClickListener set through setPrivacyClickListener. Agreeing also saves consent and closes
 * the dialog, while refusing leaves closing to the listener.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.almanac.util2.dp
import app.almanac.util3.setClickText
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.HomeDialogPrivacyPolicyBinding
import com.velviria.almanac.util.alc.AlcCommonUtil
import com.velviria.almanac.util.res.AlmanacPreferences
import setting.router.SettingRouter

/**
 * 隐私政策弹窗
 */
class PrivacyPolicyDialog(context: Context) : Dialog(context, R.style.AlmanacBaseDialog) {

    private val binding = HomeDialogPrivacyPolicyBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until setPrivacyClickListener is called; both button handlers then skip the callback.
     */
    private var listener: PrivacyClickListener? = null

    interface PrivacyClickListener {
        fun onAgree(dialog: PrivacyPolicyDialog)
        fun onCancel(dialog: PrivacyPolicyDialog)
    }

    init {
        val padding = 15.dp
        requestWindowFeature(1)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.decorView?.setPadding(
            padding,
            0,
            padding,
            0
        )
        // Light dim behind the dialog; the 15dp side padding insets it under the MATCH_PARENT
        // width.
        window?.setDimAmount(0.3f)

        val layoutParams = window?.attributes
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window!!.attributes = layoutParams
        }
        // Not cancellable, so back press cannot close it; the user must agree, or the listener
        // must dismiss on refusal.
        setCancelable(false)
        setContentView(binding.root)

        val color = ContextCompat.getColor(context, R.color.alc_base_red)
        // Holds the two clickable phrases, in the same order they are formatted into content.
        val arrays = arrayOfNulls<String>(2)
        val appName = AlcCommonUtil.getAppName(context)

        binding.tvTitle.text = context.getString(R.string.main_dialog_privacy_title)
        val policyUrlKey = String.format(
            context.getString(R.string.main_dialog_policy_user),
            appName
        )
        arrays[0] = policyUrlKey

        val policyPrivacyKey = String.format(
            context.getString(R.string.main_dialog_policy_privacy),
            appName
        )
        arrays[1] = policyPrivacyKey

        val content: String = String.format(
            context.getString(R.string.main_privacy_policy_content),
            policyUrlKey,
            policyPrivacyKey
        )

        // The clicked phrase is matched by value against the two keys; any other key is ignored.
        binding.tvPrivacyIntro.setClickText(color, content, arrays) { key ->
            if (key == policyUrlKey) {
                SettingRouter.launchUserPolicy()
            } else if (key == policyPrivacyKey) {
                SettingRouter.launchPrivatePolicy()
            }
        }

        binding.btnAgree.setMultipleClick { onAgreeClick(context, it) }
        binding.btnRefusal.setOnClickListener { onRefuseClick(it) }
    }

    private fun onAgreeClick(context: Context, view: View) {
        // Consent is saved before the listener runs, so the listener already sees it as agreed.
        AlmanacPreferences.setPrivacyPolicyArgeed(context)
        listener?.onAgree(this)
        dismiss()
    }

    private fun onRefuseClick(view: View) {
        // Does not dismiss; with a null listener, refusing has no visible effect.
        listener?.onCancel(this)
    }

    fun setPrivacyClickListener(listener: PrivacyClickListener?) {
        this.listener = listener
    }
}
