/*
 * Shows the posting intro as a full-width sheet at the bottom of the screen, with the same window
 * setup as the category dialog. Its content comes from an activity-scoped AskPostIntroVM bound
 * into the layout, and the close button dismisses it.
 */
package com.velviria.almanac.ask.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import com.velviria.almanac.R
import com.velviria.almanac.ask.vm.AskPostIntroVM
import com.velviria.almanac.databinding.AskDialogPostIntroBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import app.almanac.util3.setMultipleClick

class AskIntroDialog : BaseBindingDialog<AskDialogPostIntroBinding>() {

    val viewModel: AskPostIntroVM by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes?.let { lp ->
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度
                lp.gravity = Gravity.BOTTOM
                window!!.attributes = lp
            }
            setCanceledOnTouchOutside(true)
        }
        return dialog
    }

    override fun initViews(binding: AskDialogPostIntroBinding) {
        binding.vm = viewModel

        binding.btnClose.setMultipleClick { dismiss() }

        // Loads only when no data is cached and the state view is not already loading. The loading
        // check reads the view's state, not the view model's, so reopening neither refetches nor
        // starts a second load.
        if (viewModel.data.value == null && !binding.stateView.isLoading()) {
            viewModel.loadData()
        }

    }

}
