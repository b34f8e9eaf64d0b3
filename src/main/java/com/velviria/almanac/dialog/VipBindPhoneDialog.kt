/*
 * Shows a full-width, centered dialog that offers to send the user to a login flow through
 * AccountManager. The view is inflated in onCreateView, and its binding is kept for onViewCreated.
 * There the close button only dismisses, while the confirm button starts the login flow and then
 * dismisses. Callers use showNow(manager), which will not add a second copy under the same tag.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogVipBindPhoneBinding
import account.AccountManager
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick

class VipBindPhoneDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, before onViewCreated reads it to attach the click handlers.
     */
    private var binding: BaseDialogVipBindPhoneBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The 30 dp side padding leaves margins around the full-width window; outside taps do not
        // dismiss it.
        dialog.window?.decorView?.setPadding(30.dp, 0, 30.dp, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaseDialogVipBindPhoneBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.vIvClose.setMultipleClick { dismiss() }
            it.vTvConfirm.setMultipleClick {
                AccountManager.getMsgHandler().msgClick.goOldLogin(activity)
                dismiss()
            }
        }

    }

    fun showNow(manager: FragmentManager) {
        val tag = VipBindPhoneDialog::class.java.simpleName
        // The class's simple name is the tag, so while one instance is attached, later calls
        // return without showing. showNow adds the fragment synchronously, so an immediate second
        // call already finds it.
        val fragment = manager.findFragmentByTag(tag)
        if (fragment != null) {
            return
        }
        super.showNow(manager, tag)
    }

}
