/*
 * Shows a completion dialog at 90% of the window width. Its OK button reports to
 * onFinishClickListener and then closes the dialog. The listener is optional: if none is set, a
 * tap only dismisses.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.util.ScreenUtils2
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogZhuangzhongFinishBinding

/**
 * 完成提示弹窗
 *
 */
class ZhuangZhongFinishDialog : BaseBindingDialog<SlgDialogZhuangzhongFinishBinding>() {

    var onFinishClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        // Touching outside, or pressing back, closes the dialog without calling
        // onFinishClickListener.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogZhuangzhongFinishBinding) {
        binding.btnOk.setMultipleClick{
            // The listener runs before dismiss, while the dialog is still showing.
            onFinishClickListener?.onClick(it)
            dismiss()
        }
    }
}
