/*
 * Shows a reward prompt, which the user cannot cancel, listing lines of text passed as a string
 * list. newInstance stores the list under "Data", and initViews joins it into tvContent. The get
 * and quit buttons forward taps to listeners that the caller assigns, and neither button dismisses
 * the dialog; only ivClose does.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.almanac.util3.StringUtils
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogTaskRewardTipBinding

/**
 * 领取任务奖励提示弹窗
 *
 */
class TaskRewardTipDialog : BaseBindingDialog<SlgDialogTaskRewardTipBinding>() {

    companion object {

        fun newInstance(items: ArrayList<String>?): TaskRewardTipDialog {
            val dialog = TaskRewardTipDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("Data", items)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * These fields are not saved with the fragment, so a recreated dialog starts with both unset.
     * While a listener is null its button does nothing.
     */
    var onGetClickListener: View.OnClickListener? = null
    var onQuitClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(false)
        // Back press and outside touches are blocked, so the user has to choose get, quit or the
        // close icon.
        isCancelable = false
        return dialog
    }

    override fun initViews(binding: SlgDialogTaskRewardTipBinding) {
        val data = arguments?.getStringArrayList("Data")
        // The list is joined with "\n", so each entry gets its own line. For example, ["Coins x5",
        // "Points x10"] is shown on two lines.
        val content = StringUtils.joinStr(data, "\n")
        binding.tvContent.text = content
        binding.tvGet.setMultipleClick{
            onGetClickListener?.onClick(it)
        }
        binding.tvCancel.setMultipleClick{
            onQuitClickListener?.onClick(it)
        }
        binding.ivClose.setMultipleClick{
            dismiss()
        }
    }
}
