/*
 * Shows a non-cancelable reward summary for a TaskBean by totalling its "fude" and "score" welfare
 * entries for one VIP state. newInstance packs the task, the VIP value and a boolean into the
 * arguments, and initViews reads back the first two. Both the confirm and close buttons only
 * dismiss the dialog.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogGetRewardBinding
import app.almanac.util3.setMultipleClick

class GetRewardDialog : BaseBindingDialog<SlgDialogGetRewardBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val window = dialog.window
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun initViews(binding: SlgDialogGetRewardBinding) {
        // "Data" and "TYPE" must match the keys written by newInstance; with no arguments the task
        // is null, both totals stay 0 and both counts are hidden.
        val task = arguments?.getSerializable("Data") as TaskBean?
        val isVip = arguments?.getInt("TYPE", 0) ?: 0

        // Sum the rewards that match the given VIP state
        var fudeNum = 0
        var scoreNum = 0
        task?.welfare?.forEach {
            // Example: entries fude 5 (is_vip 0), fude 3 (is_vip 1) and score 2 (is_vip 0), with
            // isVip 0, give fudeNum 5 and scoreNum 2. A null nums adds 0, and other types are
            // ignored.
            if (it.type == "fude" && it.is_vip == isVip) fudeNum += (it.nums ?: 0)
            if (it.type == "score" && it.is_vip == isVip) scoreNum += (it.nums ?: 0)
        }
        // The text is set even when the view is hidden, so a zero total simply shows nothing.
        binding.tvFuDe.isVisible = fudeNum > 0
        binding.tvFuDe.text = "X $fudeNum"

        binding.tvFuBi.isVisible = scoreNum > 0
        binding.tvFuBi.text = "X $scoreNum"
        binding.apply {
            tvConfirm.setMultipleClick {
                dismiss()
            }
            ivClose.setMultipleClick {
                dismiss()
            }
        }
    }

    companion object {

        fun newInstance(bean: TaskBean?, isVip: Int, isNormalGet: Boolean): GetRewardDialog {
            return GetRewardDialog().apply {
                val args = arguments ?: Bundle()
                args.putSerializable("Data", bean)
                // Read back in initViews, which uses 0 when the key is absent.
                args.putInt("TYPE", isVip)
                args.putBoolean("INDEX", isNormalGet)
                arguments = args
            }
        }

    }
}
