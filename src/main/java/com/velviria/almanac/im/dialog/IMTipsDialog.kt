/*
 * Shows a confirm/cancel message dialog whose title, message and button labels are set through
 * chainable setters, either before or after the view exists. Each setter stores its value in a
 * field and also writes it to the view when viewBinding is present. initViews reads the same
 * fields, so values set earlier still reach the views. Both buttons run their stored listener and
 * then dismiss the dialog.
 */
package com.velviria.almanac.im.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.common.ext.getStringForResExt
import com.velviria.almanac.R
import com.velviria.almanac.databinding.ImDialogMessageBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.im.ext.doubleClickExt
import text.extensions.dp

/**
 * Message Dialog
 */
class IMTipsDialog : BaseBindingDialog<ImDialogMessageBinding>() {

    /**
     * These are public, and onCancelClick and onConfirmClick read them at click time, so a later
     * assignment takes effect without rebinding.
     */
    var cancelListener: View.OnClickListener? = null
    var confirmListener: View.OnClickListener? = null

    /**
     * These hold the values because the setters may run before the binding exists; a null label
     * falls back to a string resource.
     */
    private var titleText: String? = null
    private var messageText: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null

    /**
     * The listener runs before dismiss, so it sees the dialog still attached; with a null listener
     * the dialog only dismisses.
     */
    private fun onConfirmClick(v: View) {
        confirmListener?.onClick(v)
        dismiss()
    }

    private fun onCancelClick(v: View) {
        cancelListener?.onClick(v)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Horizontal padding on the decor view insets the MATCH_PARENT window, so a 360dp-wide
        // screen leaves 296dp for content.
        dialog.window?.decorView?.setPadding(32.dp, 0, 32.dp, 0)
        val window = dialog.window
        val lp = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
        }
        // Touches outside never close the dialog; with setCancelable(false) in initViews, only the
        // two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun setDialogTitle(dialogTitle: String? = null): IMTipsDialog {
        this.titleText = dialogTitle
        viewBinding?.tvTitle?.apply {
            text = this@IMTipsDialog.titleText
            // A null or empty title hides the view instead of leaving a blank line.
            isVisible = !this@IMTipsDialog.titleText.isNullOrEmpty()
        }
        return this
    }

    fun setMessage(message: String): IMTipsDialog {
        this.messageText = message
        viewBinding?.tvMessage?.text = this@IMTipsDialog.messageText
        return this
    }

    /**
     * If the binding already exists, the button text is updated at once. The stored listener is
     * run on click before the dialog is dismissed.
     */
    fun setOnCancelClick(
        cancelText: String?,
        cancelListener: View.OnClickListener?
    ): IMTipsDialog {
        this.cancelText = cancelText
        this.cancelListener = cancelListener
        viewBinding?.btnCancel?.apply {
            // A null label falls back to the resource string, the same rule initViews applies.
            text = this@IMTipsDialog.cancelText ?: getStringForResExt(R.string.im_cancel)
            doubleClickExt { onCancelClick(it) }
        }
        return this
    }

    fun setOnConfirmClick(
        confirmText: String? = null,
        confirmListener: View.OnClickListener?
    ): IMTipsDialog {
        this.confirmText = confirmText
        this.confirmListener = confirmListener
        viewBinding?.btnConfirm?.apply {
            text = this@IMTipsDialog.confirmText ?: getStringForResExt(R.string.im_confirm)
            doubleClickExt { onConfirmClick(it) }
        }
        return this
    }

    fun show(manager: FragmentManager) {
        // The simple class name is used as the fragment tag.
        super.show(manager, IMTipsDialog::class.simpleName)
    }

    override fun initViews(binding: ImDialogMessageBinding) {
        setCancelable(false)
        binding.run {
            tvTitle.text = titleText
            tvTitle.isVisible = !titleText.isNullOrEmpty()
            tvMessage.text = messageText
            btnCancel.text = cancelText ?: getStringForResExt(R.string.im_cancel)
            btnConfirm.text = confirmText ?: getStringForResExt(R.string.im_confirm)
            btnConfirm.doubleClickExt { onConfirmClick(it) }
            btnCancel.doubleClickExt { onCancelClick(it) }
        }
    }
}
