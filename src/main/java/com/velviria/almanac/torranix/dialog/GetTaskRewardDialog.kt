/*
 * Shows a reward dialog for a TaskBean that the user cannot cancel by back press or by touching
 * outside it. newInstance stores the bean in the arguments under "Data", and initViews reads it
 * back to reveal the VIP reward counts. The caller assigns onAdClickListener and
 * onVipClickListener before showing the dialog, and ivClose is the only control in this class that
 * dismisses it.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogTaskRewardBinding

/**
 * 领取任务奖励弹窗
 *
 */
class GetTaskRewardDialog : BaseBindingDialog<SlgDialogTaskRewardBinding>() {

    companion object {

        fun newInstance(bean: TaskBean?): GetTaskRewardDialog {
            val dialog = GetTaskRewardDialog()
            val bundle = Bundle()
            // The bean is kept in the arguments bundle, so it is still there when the fragment is
            // recreated.
            bundle.putSerializable("Data", bean)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * These are plain fields, not stored in the arguments. While a listener is null its button
     * does nothing, and neither button closes the dialog.
     */
    var onAdClickListener: View.OnClickListener? = null
    var onVipClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // The attributes object is edited in place and then assigned back, so the window
            // applies the full-width, centred layout.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(false)
        // Back press and outside touches are both blocked, so only ivClose or the caller can close
        // the dialog.
        isCancelable = false
        return dialog
    }

    override fun initViews(binding: SlgDialogTaskRewardBinding) {
        val data = arguments?.getSerializable("Data") as TaskBean?
        data?.welfare?.forEach {
            // Only entries with is_vip 1 are shown. If several entries share a type, the last one
            // sets the text. For example, type "fude", is_vip 1 and nums 20 make tvFuDe visible
            // with "X 20".
            if (it.type == "fude" && it.is_vip == 1) {
                binding.tvFuDe.visibility = View.VISIBLE
                binding.tvFuDe.text = "X ${it.nums}"
            }
            if (it.type == "score" && it.is_vip == 1) {
                binding.tvFuBi.visibility = View.VISIBLE
                binding.tvFuBi.text = "X ${it.nums}"
            }
        }
        binding.tvAd.setMultipleClick{
            onAdClickListener?.onClick(it)
        }
        binding.tvVip.setMultipleClick{
            onVipClickListener?.onClick(it)
        }
        binding.ivClose.setMultipleClick{
            dismiss()
        }
    }
}
