/*
 * Builds a centred, title-less dialog for the floating-window permission that passes every
 * confirming tap to a listener rather than acting itself. onCreateDialog sizes the window, and
 * initViews wires the close icon, the animated grant area and the pulsing confirm button. Both
 * confirming views call the same OnFloatDialogListener.onConfirm. Touches outside are ignored, so
 * only the caller or the close icon dismisses it.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import app.almanac.util3.setMultipleClick
import app.image.loadAsses
import app.util.ScreenUtils2
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainDialogFloatPermissionBinding

class FloatPermissionDialog : BaseBindingDialog<MainDialogFloatPermissionBinding>() {
    /**
     * Set by the caller after newInstance; while it is null, taps on the grant area and confirm
     * button do nothing.
     */
    var onFloatDialogListener: OnFloatDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            // Width is 80% of the window, truncated to an Int: a 1080 px window gives 864 px.
            this.width = (ScreenUtils2.getWindowWidth() * 0.8f).toInt()
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.gravity = Gravity.CENTER
            // Writing the edited params back through setAttributes is what makes the window apply
            // them.
            dialog.window!!.attributes = this
        }

        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun initViews(binding: MainDialogFloatPermissionBinding) {
        binding.ivClose.setMultipleClick {
            dismiss()
        }
        binding.scGrant.loadAsses("base_finger_swipe.svga")
        binding.scGrant.setMultipleClick {
            onFloatDialogListener?.onConfirm()
        }
        binding.btnConfirm.setMultipleClick {
            onFloatDialogListener?.onConfirm()
        }

        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.base_scale_anim)
        binding.btnConfirm.startAnimation(shakeAnimation)
    }

    interface OnFloatDialogListener {
        fun onConfirm()
    }

    companion object {
        fun newInstance(): FloatPermissionDialog {
            return FloatPermissionDialog()
        }
    }
}
