/*
 * Lets the user choose whether a reminder of a given type repeats every day or only on chosen
 * weekdays. The type arrives in the "TYPE" argument, and initViews reads it, shows the stored mode
 * through updateModeViews and builds a row of weekday labels. A mode tap is saved to
 * AlmanacNotifier and reported to the listener at once. Weekday choices live only in the labels'
 * selected state until onDismiss writes them back.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import app.util.ScreenUtils2
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainDialogRepeatModeBinding
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.util.res.ResourceUtils

class RemindRepeatModeDialog : BaseBindingDialog<MainDialogRepeatModeBinding>() {
    /**
     * Read from arguments in initViews; it stays 0 when the dialog is built without newInstance.
     */
    private var remindType: Int = 0
    var onModeSelectListener: OnModeSelectListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            this.width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            this.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }

        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Weekday choices are written on every dismissal, whichever mode is active, and are read
        // back from the labels still in llWeek.
        saveWeekNotifyList()
        super.onDismiss(dialog)
    }

    override fun initViews(binding: MainDialogRepeatModeBinding) {
        remindType = arguments?.getInt("TYPE", 0) ?: 0
        updateModeViews(AlmanacNotifier.getRemindRepeatMode(remindType))

        binding.ivClose.setMultipleClick {
            dismiss()
        }

        // Mode 0 hides the weekday row and mode 1 shows it. Each tap stores the mode before
        // calling the listener, so a listener reading AlmanacNotifier sees the new value.
        binding.llEvery.setMultipleClick {
            updateModeViews(0)
            AlmanacNotifier.setRemindRepeatMode(remindType, 0)
            onModeSelectListener?.onSelect(0)
        }
        binding.llCustom.setMultipleClick {
            updateModeViews(1)
            AlmanacNotifier.setRemindRepeatMode(remindType, 1)
            onModeSelectListener?.onSelect(1)
        }

        addWeekButtons()
    }

    private fun addWeekButtons() {
        // Tracks each label's position in the week array. Because labels are appended in that
        // order, it also equals the label's child index in llWeek, which is what gets saved.
        var index = 0

        // 查询选中了哪些天
        val weekNotifyList = AlmanacNotifier.getWeekNotifyList(remindType)
        val weekArray = ResourceUtils.getStringArray(R.array.alc_week_short)!!
        weekArray.forEach {
            val layoutParams = LinearLayout.LayoutParams(dp2pxExt(30f), dp2pxExt(30f))
            // The seventh label (index 6) gets no right margin, so the row does not end with
            // spacing.
            layoutParams.rightMargin = if (index == 6) 0 else dp2pxExt(10f)

            val tvWeek = TextView(context)
            tvWeek.text = it
            tvWeek.gravity = Gravity.CENTER
            tvWeek.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tvWeek.setTextColor(Color.WHITE)
            tvWeek.setBackgroundResource(R.drawable.main_selector_week)
            // Days found in the stored list start selected; a null list leaves every label
            // unselected.
            tvWeek.isSelected = weekNotifyList?.contains(index) ?: false
            tvWeek.setMultipleClick {
                // 至少选中一天
                val selectList = ArrayList<Int>()
                for (i in 0 until (viewBinding?.llWeek?.childCount ?: 0)) {
                    if (viewBinding?.llWeek?.getChildAt(i)?.isSelected == true) {
                        selectList.add(i)
                    }
                }
                // Blocks deselecting the last selected day. With only index 1 selected, tapping
                // that label finds one selected label and shows the toast, while tapping index 0
                // still selects it.
                if (selectList.size <= 1 && tvWeek.isSelected) {
                    showToast("至少选择一天")
                    return@setMultipleClick
                }
                tvWeek.isSelected = !tvWeek.isSelected
            }
            viewBinding?.llWeek?.addView(tvWeek, layoutParams)
            index++
        }
    }

    private fun saveWeekNotifyList() {
        val selectList = ArrayList<Int>()
        for (i in 0 until (viewBinding?.llWeek?.childCount ?: 0)) {
            if (viewBinding?.llWeek?.getChildAt(i)?.isSelected == true) {
                selectList.add(i)
            }
        }
        AlmanacNotifier.setWeekNotifyList(remindType, selectList)
    }

    /**
     * Any mode other than 0 is drawn as the custom mode.
     */
    private fun updateModeViews(mode: Int) {
        if (mode == 0) {
            viewBinding?.ivEvery?.isSelected = true
            viewBinding?.ivCustom?.isSelected = false
            viewBinding?.tvTips?.visibility = View.GONE
            viewBinding?.llWeek?.visibility = View.GONE
        } else {
            viewBinding?.ivEvery?.isSelected = false
            viewBinding?.ivCustom?.isSelected = true
            viewBinding?.tvTips?.visibility = View.VISIBLE
            viewBinding?.llWeek?.visibility = View.VISIBLE
        }
    }

    interface OnModeSelectListener {
        fun onSelect(mode: Int)
    }

    companion object {
        fun newInstance(remindType: Int): RemindRepeatModeDialog {
            val args = Bundle()
            args.putInt("TYPE", remindType)
            val fragment = RemindRepeatModeDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
