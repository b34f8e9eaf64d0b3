/*
 * Shows the daily fortune-boost dialog at 90% of the window width. Its title carries caiYunValue
 * as a percentage, and its tip is built from the almanac data for today. caiYunValue comes in
 * through the constructor, is written in onSaveInstanceState and is read back in onCreateDialog.
 * Because of this, a recreated dialog keeps the value instead of falling back to 25.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.util.ScreenUtils2
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogYingBinding
import java.util.Calendar

/**
 * 迎财神弹窗
 *
 */
class YingCaiShenDialog(var caiYunValue: Int = 25) : BaseBindingDialog<SlgDialogYingBinding>() {

    var onAgainClickListener: View.OnClickListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("caiYunValue", caiYunValue)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The current value is the fallback, so a missing key leaves the constructor value in
        // place.
        savedInstanceState?.let { caiYunValue = it.getInt("caiYunValue", caiYunValue) }
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            // For a 1080-pixel window this gives a width of 972 pixels.
            width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        // isCancelable stays at its default, so back press and outside touches both close the
        // dialog.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogYingBinding) {
        // A tap forwards to onAgainClickListener and leaves the dialog open.
        binding.ivIcon.setOnClickListener {
            onAgainClickListener?.onClick(it)
        }
        // With caiYunValue 30, the format argument is "+30%".
        binding.tvTitle.text = getString(R.string.slg_add_today_caiyun, "+$caiYunValue%")
        // The data is fetched for the current date each time the views are built.
        val monthData = AlmanacDataProvider.getFullData(context, Calendar.getInstance())
        binding.tvTips.text = getString(R.string.slg_caiyun_tips, monthData.caishenfwStr)
    }
}
