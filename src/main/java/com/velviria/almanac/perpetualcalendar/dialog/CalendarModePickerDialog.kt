/*
 * Shows a centred dialog listing calendar modes so the user can pick one. `newInstance` stores the
 * current mode under "Data"; `initViews` reads it back, logs the display and fills the list from
 * `CalendarModes`. Each row highlights the mode matching the current one and shows a VIP badge for
 * VIP modes. Choosing a different mode returns it through `dismissForResult` under the same "Data"
 * key, while tapping the current mode or the background only dismisses.
 */
package com.velviria.almanac.perpetualcalendar.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.divider.LinearDecoration
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockModePickerBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarDialogModePickerBinding
import com.velviria.almanac.util.LogPickUtil

class CalendarModePickerDialog : BaseBindingDialog<CalendarDialogModePickerBinding>() {

    companion object {
        fun newInstance(mode: CalendarMode): CalendarModePickerDialog = CalendarModePickerDialog().apply {
            arguments = Bundle().apply {
                putSerializable("Data", mode)
            }
        }
    }

    /**
     * Stays null until `initViews` reads the arguments; rows compare against it, so it must be set
     * before the adapter gets its data, as `initViews` does.
     */
    var mode: CalendarMode? = null

    /**
     * Uses the same "Data" key as `newInstance`, so the picked mode is read back the same way the
     * current one was passed in.
     */
    fun createArguments(pickerMode: CalendarMode) = Bundle().apply {
        putSerializable("Data", pickerMode)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val style = R.style.AlmanacBaseDialog
        val dialog = Dialog(requireActivity(), style).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            // Makes the dialog full width, as tall as its content and centred; `setAttributes`
            // applies the changed values back to the window.
            window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                window!!.setAttributes(this)
            }
            setCanceledOnTouchOutside(true)
        }
        return dialog
    }

    override fun initViews(binding: CalendarDialogModePickerBinding) {
        LogPickUtil.calendarModeDialogScan()
        // Without arguments, `mode` is null and no row matches, so every row is unselected and any
        // tap returns a result.
        mode = arguments?.get("Data") as CalendarMode?
        binding.root.setMultipleClick { dismiss() }
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(16F).setBorder(16F, 0F, 16F, 0F))
        val adapter = BaseMultiTypeAdapter().apply {
            register(CalendarModeItem::class.java, CalendarModeBinder())
        }
        binding.rvList.adapter = adapter
        adapter.resetNotify(CalendarModes.getCalendarModeList())
    }

    inner class CalendarModeBinder : ItemBinder<CalendarModeItem, CalendarBlockModePickerBinding>() {
        override fun onBindViewHolder(
            binding: CalendarBlockModePickerBinding,
            data: CalendarModeItem,
            holder: RecyclerHolder
        ) {
            binding.ivImage.setImageDrawable(data.drawable)
            // The selected flag set here also picks the branch taken when the image is tapped.
            binding.ivImage.isSelected = mode == data.mode
            binding.ivVip.visibility = if (data.mode.isVip) View.VISIBLE else View.GONE
            binding.ivImage.setMultipleClick {
                // Only a mode different from the current one is logged and returned; re-picking
                // the current mode just closes the dialog.
                if (!it.isSelected) {
                    LogPickUtil.calendarModeClick(data.mode.cacheValue)
                    dismissForResult(createArguments(data.mode))
                } else {
                    dismiss()
                }
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockModePickerBinding =
            CalendarBlockModePickerBinding.inflate(inflater, parent, false)
    }

}
