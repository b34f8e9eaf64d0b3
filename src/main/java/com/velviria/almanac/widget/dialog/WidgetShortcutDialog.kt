/*
 * Shows a full-width bottom dialog that plays an animated GIF guide and offers two ways out. The
 * close icon runs onClickCancelListener, if one was set, and then dismisses. The other button
 * starts ShortcutCreator with the dialog's context and then dismisses.
 */
package com.velviria.almanac.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import app.unlock.ShortcutCreator
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcDialogWidgetShortcutBinding

/**
 * @Desc    : 桌面小组件引导弹窗
 */
class WidgetShortcutDialog : BaseBindingDialog<AlcDialogWidgetShortcutBinding>() {

    companion object {
        fun newInstance() = WidgetShortcutDialog()
    }

    /**
     * Only the close icon triggers this listener; the other button dismisses without calling it.
     */
    var onClickCancelListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0);
            window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                window!!.attributes = this
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initViews(binding: AlcDialogWidgetShortcutBinding) {
        // Glide decodes the remote image as a GIF, so the guide animates inside ivOp.
        Glide.with(requireContext())
            .asGif()
            .load("https://img-cdn.media.example/image/7e83379cca3e2690f54f3d5064863a06-720x960.gif")
            .into(binding.ivOp)
        binding.ivClose.setOnClickListener {
            onClickCancelListener?.onClick(it)
            dismiss()
        }
        binding.btnSee.setOnClickListener {
            ShortcutCreator(context).start()
            dismiss()
        }
    }

}
