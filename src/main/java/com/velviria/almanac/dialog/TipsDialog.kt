/*
 * Builds a centered tip dialog with an optional title, a message, and cancel and confirm buttons,
 * all from one inflated binding. The constructor sets up the window and the button clicks. The
 * setters fill in text and return the dialog itself, so they can be chained before show().
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.databinding.BaseDialogTipsBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils

/**
 * 普通提示窗
 *
 * @param confirm 点击确定按钮时回调，可为空
 */
class TipsDialog(context: Context, confirm: (() -> Unit)? = null) : Dialog(context, com.velviria.almanac.base.R.style.AlmanacBaseDialog) {

    private val binding = BaseDialogTipsBinding.inflate(layoutInflater)

    init {
        // Must come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 30dp side padding keeps the full-width window off the screen edges.
        window?.decorView?.setPadding(DensityUtils.getDp(30), 0, DensityUtils.getDp(30), 0)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        // Outside taps don't close the dialog, but the back key still does.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        setContentView(binding.root)

        binding.btnCancel.setMultipleClick {
            this@TipsDialog.dismiss()
        }
        binding.btnConfirm.setMultipleClick {
            // The callback runs before dismiss, and a null confirm only dismisses.
            confirm?.invoke()
            this@TipsDialog.dismiss()
        }
    }

    /**
     * 设置标题，为空时隐藏标题
     */
    fun setDialogTitle(text: String? = null) = apply {
        binding.tvTitle.apply {
            // Null or empty text hides the title.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            this.text = text
        }
    }

    /**
     * 设置弹窗内内容
     */
    fun setDialogContent(tip: String)= apply { binding.tvMessage.text = tip }

    /**
     * 设置取消按钮文案
     * @param text 按钮文案
     */
    fun setCancelButton(text: String?) = apply {
        binding.btnCancel.text = text
        // The divider is shown together with the cancel button.
        binding.btnCancel.visibility = View.VISIBLE
        binding.dividerBtn.visibility = View.VISIBLE
    }

    /**
     * 设置确定按钮文案
     * @param text 按钮文案
     */
    fun setConfirmButton(text: String? = null) = apply {
        binding.btnConfirm.text = text
    }
}
