/*
 * Shows a centred, untitled error dialog whose background image is picked from the type given to
 * the constructor. onCreate inflates the view binding, sizes the window to full width with 20dp
 * side padding, blocks dismissal by touching outside and wires two buttons. One button just
 * dismisses; the other calls the optional OnReGetListener and then dismisses. onReGetListener must
 * be set before that tap for the callback to run.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogRateErrorBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils.getDp

/**
 * 获奖失败提示dialog，背景样式通过构造函数传入的type区分
 */
class RateRewardErrorDialog(context: Context, val type: Int) : Dialog(context, R.style.AlmanacBaseDialog) {

    /**
     * Null until onCreate assigns it; the views are only reached through it after that.
     */
    private var binding: BaseDialogRateErrorBinding? = null
    var onReGetListener: OnReGetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = BaseDialogRateErrorBinding.inflate(layoutInflater, null, false)
        setContentView(binding!!.root)

        window?.decorView?.setPadding(getDp(20), 0, getDp(20), 0)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Writes the edited attributes back to the window, so the new size and gravity take
            // effect.
            window!!.attributes = this
        }
        setCanceledOnTouchOutside(false)
        binding?.run {
            btnOk.setMultipleClick { dismiss() }
            btnReGet.setMultipleClick {
                // 重新获取
                onReGetListener?.onGetClick()
                dismiss()
            }
            ivBg.setImageResource(getBackgroundResId(type))
        }
    }

    /**
     * Types 1 to 9 each map to their own drawable; any other value, including 0 or a negative,
     * falls back to the default background.
     */
    private fun getBackgroundResId(type: Int) = when (type) {
        1 -> R.drawable.base_bg_rate_dialog_bazi // 8字
        2 -> R.drawable.base_bg_rate_dialog_galmerio // 明灯
        3 -> R.drawable.base_bg_rate_dialog_dalroza
        4 -> R.drawable.base_bg_rate_dialog_elrevan // 紫微
        5 -> R.drawable.base_bg_rate_dialog_cbg
        6 -> R.drawable.base_bg_rate_dialog_zeri // 择日
        7 -> R.drawable.base_bg_rate_dialog_luopan // 罗盘
        8 -> R.drawable.base_bg_rate_dialog_shengxiao // 属相
        9 -> R.drawable.base_bg_rate_dialog_qifu // 祈福台
        else -> R.drawable.base_bg_rate_dialog_cai
    }

    interface OnReGetListener {
        fun onGetClick()
    }
}
