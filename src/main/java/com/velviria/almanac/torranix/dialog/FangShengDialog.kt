/*
 * Shows a dialog with one animal's details, read from an AnimalConfig, and lets the user pick one
 * of its pay options. newInstance stores the config under "Data", and initViews reads it back to
 * fill the texts, the image and an AnimalNumAdapter grid. Confirming passes the adapter's current
 * selection to onAnimSelectListener and closes the dialog. The dialog is 90% of the window width
 * and closes on an outside touch, which reports no selection.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.adapter.AnimalNumAdapter
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.databinding.SlgDialogFangshengBinding
import app.image.load
import app.almanac.util2.ScreenUtils2 as ScreenUtils
import app.almanac.util3.setMultipleClick

class FangShengDialog : BaseBindingDialog<SlgDialogFangshengBinding>() {

    /**
     * Receives the chosen AnimalPay on confirm; it is not stored in the arguments, so the caller
     * must set it on the instance it shows.
     */
    var onAnimSelectListener: AnimalSelectListener? = null

    private var animalConfig: AnimalConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val window = dialog.window
        val lp = dialog.window?.attributes
        if (lp != null) {
            // For example, a windowWidth of 1080 gives 972 px.
            lp.width = (ScreenUtils.windowWidth * 0.9F).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogFangshengBinding) {
        // A missing "Data" entry leaves every value below null, so the text views are cleared and
        // the adapter receives a null unit and null pays.
        animalConfig = arguments?.getSerializable("Data") as AnimalConfig?

        binding.apply {
            tvTitle.text = animalConfig?.name
            tvYuYi.text = animalConfig?.summary
            tvDesc.text = animalConfig?.description

            ivAnimal.load(animalConfig?.icon_url)

            var textSpan = SpannableString(getString(R.string.slg_fangsheng_num))
            // This colors characters 4 and 5 of the string resource; the resource must be at least
            // 6 characters long, or setSpan throws.
            textSpan.setSpan(ForegroundColorSpan(Color.parseColor("#B0230F")), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvNumTip.text = textSpan

            rvNum.addItemDecoration(GridDecoration().setSizeDp(10f, 0f))
            val adapter = AnimalNumAdapter(animalConfig?.unit)
            rvNum.adapter = adapter
            adapter.resetNotify(animalConfig?.pays)

            btnOk.setMultipleClick { v ->
                if (adapter.currentPay == null){
                    // With no selection, the tap does nothing, so the dialog stays open and the
                    // listener is not called.
                    return@setMultipleClick
                }
                onAnimSelectListener?.onSelected(adapter.currentPay)
                dismiss()
            }
        }
    }

    interface AnimalSelectListener {
        fun onSelected(pay: AnimalPay?)
    }

    companion object {

        fun newInstance(animal: AnimalConfig?): FangShengDialog {
            return FangShengDialog().apply {
                // A freshly constructed fragment has no arguments, so a new Bundle is made; the
                // "Data" key must match the one read in initViews.
                val args = arguments ?: Bundle()
                args.putSerializable("Data", animal)
                arguments = args
            }
        }

    }
}
