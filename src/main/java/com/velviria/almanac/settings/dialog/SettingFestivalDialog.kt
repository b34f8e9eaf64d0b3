/*
 * Shows a bottom-anchored dialog whose two-column grid toggles festival categories. Each toggle
 * writes the preference matched to its cache key and then sends a fixed festival-settings action
 * broadcast. Items come in through setDataList, and the confirm button dismisses the dialog.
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
import com.velviria.almanac.util.res.AlmanacPreferences
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter
import app.settings.SwitchItemAdapter
import app.settings.SwitchItemAdapter.SwitchItem

class SettingFestivalDialog : BaseBindingDialog<SettingDialogBottomCardBinding>() {

    /**
     * Each toggle goes to the preference setter chosen by its cache key. "belnetor_" keys and
     * "wnl_" keys write separate settings. An unmatched key saves nothing but still sends the
     * broadcast.
     */
    private val adapter = run {
        val adapter = RAdapter()
        adapter.register(SwitchItem::class.java, SwitchItemAdapter { item ->
            val context = context
            // Keys must match exactly. For example, "wnl_setting_fo" switched off calls
            // setWNLJrFojiao(context, false).
            when (item.cacheKey) {
                "belnetor_setting_fo" -> AlmanacPreferences.setJrFojiao(context, item.isSwitch)
                "belnetor_setting_dao" -> AlmanacPreferences.setJrDaoJiao(context, item.isSwitch)
                "belnetor_setting_traditional" -> AlmanacPreferences.setJrTraditional(context, item.isSwitch)
                "belnetor_setting_internation" -> AlmanacPreferences.setJrInternational(context, item.isSwitch)
                "belnetor_setting_native" -> AlmanacPreferences.setJrNative(context, item.isSwitch)
                "wnl_setting_fo" -> AlmanacPreferences.setWNLJrFojiao(context, item.isSwitch)
                "wnl_setting_dao" -> AlmanacPreferences.setWNLJrDaoJiao(context, item.isSwitch)
                "wnl_setting_traditional" -> AlmanacPreferences.setWNLJrTraditional(
                    context,
                    item.isSwitch
                )
                "wnl_setting_internation" -> AlmanacPreferences.setWNLJrInternational(
                    context,
                    item.isSwitch
                )
                "wnl_setting_native" -> AlmanacPreferences.setWNLJrNative(context, item.isSwitch)
            }
            // The broadcast carries only the action string, with no key or value, and is sent for
            // every toggle, matched or not.
            BroadcastManager.sendActionBroadcast("com.velviria.almanac.action.CalendarSetting.Festival")
        })
        adapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Bottom dialog style with the title feature removed.
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        // Zero decor padding, MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity together
        // make a full-width sheet at the screen bottom.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = lp
        }
        // Tapping outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun setDataList(list: List<SwitchItem>?) {
        // A null list is ignored and the existing items stay.
        list ?: return
        adapter.swapData(list)
    }

    override fun initViews(binding: SettingDialogBottomCardBinding) {
        // Defaults to 0 when there are no arguments or no "INDEX" entry.
        arguments?.let { index = it.getInt("INDEX", 0) }
        // Vertical grid with two items per row.
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // Dismisses without throwing if state has already been saved.
        binding.btnConfirm.setMultipleClick { dismissAllowingStateLoss() }
    }

    private var index: Int = 0

    companion object {
        fun newInstance() = SettingFestivalDialog()
    }
}
