/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a two-column grid of switch
 * items. Toggling an item saves its on/off state under the item's cache key and then broadcasts
 * that same key and value. Items arrive through setDataList, which swaps the adapter's data, and
 * the confirm button dismisses the dialog.
 */
package com.velviria.almanac.settings.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingDialogBottomCardBinding
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter
import app.settings.SwitchItemAdapter
import app.settings.SwitchItemAdapter.SwitchItem
import app.almanac.util2.MmkvSettings

class SettingBottomCardDialog : BaseBindingDialog<SettingDialogBottomCardBinding>() {

    /**
     * Built with the dialog instance, so setDataList can fill it before initViews attaches it to
     * the RecyclerView.
     */
    private val adapter = run {
        val adapter = RAdapter()
        adapter.register(SwitchItem::class.java, SwitchItemAdapter { item ->
            MmkvSettings.saveData(item.cacheKey, item.isSwitch)
            // Sent after the save, carrying the same key and value that were stored.
            BroadcastManager.sendCalendarSettingBroadcast(item.cacheKey, item.isSwitch)
        })
        adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        // Zero decor padding lets the MATCH_PARENT width span the whole screen.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun setDataList(list: List<SwitchItem>?) {
        // A null list leaves the current items untouched.
        list ?: return
        adapter.swapData(list)
    }

    override fun initViews(binding: SettingDialogBottomCardBinding) {
        // Reads "INDEX" from the arguments, defaulting to 0; newInstance passes no arguments, so
        // it stays 0 there.
        arguments?.let { index = it.getInt("INDEX", 0) }
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // Uses the state-loss-allowing dismiss so closing after state is saved does not throw.
        binding.btnConfirm.setMultipleClick { dismissAllowingStateLoss() }
    }

    private var index: Int = 0

    companion object {
        fun newInstance() = SettingBottomCardDialog()
    }
}
