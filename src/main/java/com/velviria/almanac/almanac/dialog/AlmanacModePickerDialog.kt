/*
 * Shows a centered, full-width dialog that lists almanac modes as images and lets the user switch
 * modes. The current mode arrives under the "Data" argument set by newInstance, and initViews
 * reads it into selectedMode. initViews also fills the list from getAlmanacModeList.
 * ModeItemBinder highlights the item whose mode matches selectedMode. Tapping any other item
 * passes a bundle carrying that mode, again under "Data", to dismissForResult. Tapping the
 * highlighted item, the root view or the compare button closes the dialog without that bundle.
 */
package com.velviria.almanac.almanac.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import app.bindingadapter.BaseBindingAdapter2
import app.almanac.util3.setMultipleClick
import almanac.mode.ModeData
import almanac.mode.getAlmanacModeList
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.activity.AlmanacCompareActivity
import com.velviria.almanac.almanac.databinding.AlmanacDialogModePickerBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemModePickerBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.util.LogPickUtil

class AlmanacModePickerDialog : BaseBindingDialog<AlmanacDialogModePickerBinding>() {

    /**
     * Null until initViews reads the argument, and stays null if newInstance was bypassed, in
     * which case no item is highlighted.
     */
    private var selectedMode: AlmanacMode? = null

    inner class ModeItemBinder :
        BaseBindingAdapter2<ModeData, AlmanacItemModePickerBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemModePickerBinding {
            return AlmanacItemModePickerBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacItemModePickerBinding,
            data: ModeData,
            holder: RecyclerHolder
        ) {
            binding.ivImage.setImageDrawable(data.drawable)
            // The view's selected flag is the only state the click handler checks, so it must be
            // set on every bind to stay correct for recycled rows.
            binding.ivImage.isSelected = selectedMode == data.mode
            binding.ivVip.isVisible = data.mode.isVip
            binding.ivImage.setMultipleClick {
                // Choosing the mode that is already active has nothing to report, so it only
                // closes; e.g. current mode A, tap B gives a result bundle holding B, tap A just
                // dismisses.
                if (!it.isSelected) {
                    dismissForResult(buildArguments(data.mode))
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // No decor padding plus MATCH_PARENT width makes the window span the full screen width,
        // while WRAP_CONTENT height and CENTER gravity keep it vertically centered.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            dialog.window!!.attributes = it
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: AlmanacDialogModePickerBinding) {
        LogPickUtil.calendarModeDialogScan()

        // This has to run before resetNotify fills the adapter, because the binder compares each
        // item against selectedMode while binding.
        selectedMode = arguments?.getSerializable("Data") as AlmanacMode?

        binding.root.setMultipleClick {
            dismiss()
        }

        binding.btnCompare.setMultipleClick {
            AlmanacCompareActivity.startUI(it.context)
            dismiss()
        }

        val adapter = BaseMultiTypeAdapter()
        // Only ModeData is registered, so each entry of getAlmanacModeList is rendered by
        // ModeItemBinder.
        adapter.register(ModeData::class.java, ModeItemBinder())
        binding.rvList.adapter = adapter
        adapter.resetNotify(getAlmanacModeList())
    }

    /**
     * Uses the same "Data" key as newInstance, so sender and receiver read the mode with one key.
     */
    private fun buildArguments(mode: AlmanacMode?): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("Data", mode)
        return bundle
    }

    companion object {

        fun newInstance(mode: AlmanacMode): AlmanacModePickerDialog {
            val bundle = Bundle().apply { putSerializable("Data", mode) }
            val dialog = AlmanacModePickerDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
