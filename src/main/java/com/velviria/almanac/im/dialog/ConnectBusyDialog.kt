/*
 * Shows a full-width, bottom-anchored dialog that back press and outside taps cannot close, so
 * btnCancel is the only way out; any dismissal then reports an empty Bundle through
 * dismissForResult.
 */
package com.velviria.almanac.im.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.R
import com.velviria.almanac.databinding.ImDialogConnectBusyBinding
import com.velviria.almanac.fragment.BaseBindingDialog

class ConnectBusyDialog : BaseBindingDialog<ImDialogConnectBusyBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            // The attributes are edited in place and then assigned back through window.attributes,
            // which is what pushes the new size and gravity to the window.
            window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }?.run {
                window!!.attributes = this
            }
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal, including the one from btnCancel, reports the same empty Bundle, so the
        // caller cannot tell how the dialog closed.
        dismissForResult(Bundle())
    }

    override fun initViews(binding: ImDialogConnectBusyBinding) {
        // Together with setCanceledOnTouchOutside(false), this keeps the sheet open until
        // btnCancel is tapped.
        isCancelable = false
        binding.btnCancel.setMultipleClick {
            dismiss()
        }
    }
}
