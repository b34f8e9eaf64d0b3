/*
 * Shows a start prompt at 90% of the window width. Its begin button forwards the tap to
 * onBeginClickListener without closing the dialog, so the caller decides when to dismiss it.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.util.ScreenUtils2
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogZhuangzhongTipBinding

/**
 * 开始提示弹窗
 *
 */
class ZhuangZhongTipDialog : BaseBindingDialog<SlgDialogZhuangzhongTipBinding>() {

    /**
     * While this is null the begin button does nothing. The field is not saved, so a recreated
     * dialog starts without a listener.
     */
    var onBeginClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dialog.window!!.attributes = this
        }
        // Outside touches, and back press since isCancelable keeps its default, dismiss the dialog
        // without calling onBeginClickListener.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: SlgDialogZhuangzhongTipBinding) {
        binding.btnBegin.setMultipleClick{
            onBeginClickListener?.onClick(it)
        }
    }
}
