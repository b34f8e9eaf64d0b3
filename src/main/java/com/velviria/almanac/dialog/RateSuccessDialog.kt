/*
 * Shows a centred, untitled success dialog whose background image and bottom tip both depend on
 * the type passed in. onCreate sets up the binding and the window the same way for every type.
 * updateBottomTip then picks which views are shown, colours part of a string resource red with a
 * span and attaches a click that opens another screen through the provider registry. For types 6
 * to 8 it also reads the VIP flag from ServicePayManager, so one type can show different tips from
 * one showing to the next.
 */
package com.velviria.almanac.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogRateSuccessBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.DensityUtils.getDp
import app.provider.ProviderRegistry as ServiceHub

/**
 * 获奖提示dialog，背景和底部提示通过构造函数传入的type区分
 */
class RateSuccessDialog(context: Context, val type: Int) : Dialog(context, R.style.AlmanacBaseDialog) {

    /**
     * Assigned in onCreate before updateBottomTip runs, which reads views only through it.
     */
    private var binding: BaseDialogRateSuccessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = BaseDialogRateSuccessBinding.inflate(layoutInflater, null, false)
        setContentView(binding!!.root)

        window?.decorView?.setPadding(getDp(20), 0, getDp(20), 0)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        setCanceledOnTouchOutside(false)
        binding?.run {
            btnOk.setMultipleClick { dismiss() }
            ivBg.setImageResource(getBackgroundResId(type))
        }
        // Runs after the binding is assigned, so the null-safe view accesses below reach real
        // views.
        updateBottomTip(type)
    }

    /**
     * Type 0 only hides tvUse and attaches no click. Types not matched here, such as 1, 2, 3 and
     * 5, take the else branch, which matches type 4 except for the purple tvTips colour.
     */
    private fun updateBottomTip(i:Int){
        when (i) {
            0 -> {
                binding?.tvUse?.visibility = View.GONE
            }
            6, 7, 8 -> {
                // For VIP users the tip and divider are hidden, and tvUse keeps the text and state
                // the layout gives it.
                if (ServicePayManager.isVip()){
                    binding?.tvTips?.visibility = View.GONE
                    binding?.divider?.visibility = View.GONE
                    binding?.tvTips?.visibility = View.GONE
                }else{
                    binding?.tvTips?.visibility = View.VISIBLE
                    val normalString = context.resources.getString(R.string.base_rate_success_vip)
                    val colorString = SpannableString(normalString).apply {
                        // The red span runs from 11 characters before the end to 2 before it: for
                        // a 30-character string it covers indices 19 to 27. The resource must be
                        // at least 11 characters long, or setSpan throws.
                        this.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.alc_base_red)), normalString.length - 11, normalString.length - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    binding?.tvUse?.setText(colorString)
                    binding?.tvUse?.setMultipleClick {
                        // The registry instance and userProvider are reached with null-safe calls,
                        // so the tap does nothing if either is missing.
                        ServiceHub.getInstance()?.userProvider?.openCouponListUi(context)
                    }
                }
            }
            9 ->{
                binding?.tvUse?.visibility = View.VISIBLE
                val normalString = context.resources.getString(R.string.base_rate_success_qifu)
                val colorString = SpannableString(normalString).apply {
                    // This span covers three characters, from 5 before the end to 2 before it; a
                    // 12-character string gives indices 7 to 9.
                    this.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.alc_base_red)), normalString.length - 5, normalString.length - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                binding?.tvUse?.setText(colorString)
                binding?.tvUse?.setMultipleClick {
                    val bundle = Bundle().apply {
                        putInt("godid", -1)
                    }
                    ServiceHub.getInstance().qifuProvider.gotoQiFuTai(context,0,bundle)
                }
            }
            4 ->{
                // Only this branch tints tvTips; the rest matches the else branch.
                binding?.tvTips?.setTextColor(Color.parseColor("#7b5db0"))
                binding?.tvUse?.visibility = View.VISIBLE
                val normalString = context.resources.getString(R.string.base_rate_success_coupon)
                val colorString = SpannableString(normalString).apply {
                    this.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.alc_base_red)), normalString.length - 11, normalString.length - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                binding?.tvUse?.setText(colorString)
                binding?.tvUse?.setMultipleClick {
                    ServiceHub.getInstance()?.userProvider?.openCouponListUi(context)
                }
            }
            else -> {
                // Shows the coupon string with the same red span as type 4 and opens the coupon
                // list on tap.
                binding?.tvUse?.visibility = View.VISIBLE
                val normalString = context.resources.getString(R.string.base_rate_success_coupon)
                val colorString = SpannableString(normalString).apply {
                    this.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.alc_base_red)), normalString.length - 11, normalString.length - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                binding?.tvUse?.setText(colorString)
                binding?.tvUse?.setMultipleClick {
                    ServiceHub.getInstance()?.userProvider?.openCouponListUi(context)
                }
            }
        }
    }

    /**
     * Same mapping as the error dialog: types 1 to 9 get their own drawable, and anything else
     * gets the default.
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

}
