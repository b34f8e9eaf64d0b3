/*
 * Shows one omen's decoded reading in a centred dialog. show() stores the OmenData and commits
 * synchronously, so onCreateView can pass it to the activity-scoped SolveDialogVm, which the
 * layout binds to. The dialog also watches VIP_UNLOCK and tells the same VM to unlock while it is
 * open.
 */
package com.velviria.almanac.feature.folklore.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.FolkloreDialogDecodeBinding
import com.velviria.almanac.feature.folklore.vm.SolveDialogVm
import com.velviria.almanac.manager.ServicePayManager
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import almanac.alc.push.AlmanacRouter

class FolkloreSolveDialog : DialogFragment() {

    /**
     * Set by show() before the view exists. It is not saved in fragment arguments, so after
     * recreation it is null and onChangeData is skipped.
     */
    var omenData: OmenData? = null

    /**
     * Scoped to the hosting activity, so every dialog instance opened from that activity shares
     * one VM.
     */
    private val solveVm by activityViewModels<SolveDialogVm>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 重新设置padding
        val dp = 30.dp
        // Adds 30dp side padding so the MATCH_PARENT-wide window stays inset from the screen
        // edges.
        dialog.window?.decorView?.setPadding(dp, 0, dp, 0)
        dialog.window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            // The modified attributes must be assigned back for the window to apply them.
            dialog.window!!.attributes = it
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FolkloreDialogDecodeBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.vm = solveVm
        binding.btnCancel.setOnClickListener{dismiss()}
        // The ad button starts hidden, but its click handler is still wired below.
        binding.btnAdvert.isVisible = false
        binding.btnAdvert.setMultipleClick {
            solveVm.showVideo(requireActivity())
        }
        binding.btnVip.setMultipleClick {
            AlmanacRouter.openVipIntroPage(it.context)
        }
        omenData?.let {
            solveVm.onChangeData(it)
        }
        // Tied to the dialog's lifecycle. Only a true value unlocks; false is ignored.
        ServicePayManager.VIP_UNLOCK.observe(this) {
            if (it) {
                solveVm.unlockData()
            }
        }
        return binding.root
    }

    fun show(activity: FragmentActivity, data: OmenData) {
        omenData = data
        // showNow commits at once, so omenData is set before onCreateView reads it. The tag is the
        // class's simple name.
        showNow(activity.supportFragmentManager, FolkloreSolveDialog::class.java.simpleName)
    }
}
