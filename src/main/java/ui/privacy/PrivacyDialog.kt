/*
 * Shows a privacy confirmation dialog that cannot be cancelled, with its layout from a view
 * binding. The constructor sizes the window, sets the title and tip text, and rounds the root.
 * Callers then attach the cancel and confirm actions through chainable setters. Each setter runs
 * the caller's listener and then dismisses the dialog.
 */
package ui.privacy

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.databinding.AppDialogPrivacyConfirmBinding
import app.nativead.round

class PrivacyDialog(context: Context) : Dialog(context, R.style.dialog_common) {

    val binding: AppDialogPrivacyConfirmBinding = AppDialogPrivacyConfirmBinding.inflate(LayoutInflater.from(context))

    init {
        // This has to run before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Gives a 30 dp inset on each side of the full-width window.
        val padding = dpToPx(30f)
        window?.decorView?.setPadding(padding, 0, padding, 0)
        val wl = window?.attributes
        wl?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Writing the attributes back is what applies the new size and gravity.
            window!!.attributes = this
        }
        // The back key and outside touches cannot close the dialog, so closing depends on the
        // button handlers set below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        binding.tvTitle.setText(R.string.app_tip_privacy_title)
        binding.tvTips.setText(R.string.app_tip_privacy_content)
        binding.root.round(10f)
    }

    fun dpToPx(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adds 0.5 before truncating to round to the nearest pixel. For example, 30 dp at density
        // 3.0 gives 90.5, which becomes 90.
        return (dp * scale + 0.5f).toInt()
    }

    fun setCancelListener(listener: View.OnClickListener, @StringRes textId: Int = R.string.app_btn_privacy_cancel): PrivacyDialog {
        binding.btnCancel.setOnClickListener {
            // The caller's listener runs first, while the dialog is still showing.
            listener.onClick(it)
            dismiss()
        }
        // textId defaults to the standard privacy cancel label.
        binding.btnCancel.setText(textId)
        return this
    }

    fun setConfirmListener(listener: View.OnClickListener, @StringRes textId: Int = R.string.app_btn_privacy_confirm): PrivacyDialog {
        binding.btnConfirm.setOnClickListener {
            listener.onClick(it)
            dismiss()
        }
        // Returning this lets the confirm and cancel setters be chained.
        binding.btnConfirm.setText(textId)
        return this
    }
}
