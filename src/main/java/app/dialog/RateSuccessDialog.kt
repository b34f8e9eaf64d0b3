/*
 * Shows a dialog that outside taps do not close, whose background image and secondary action line
 * are chosen by the integer type passed in. onCreate inflates the layout, sizes the window and
 * wires the OK button to dismiss. It then calls getBackgroundRes and updateUseButton with the same
 * type. updateUseButton styles tvUse in one of several ways: hidden, a coupon prompt, a
 * VIP-dependent prompt or a prayer prompt. Each visible prompt colours the tail of a string
 * resource red and opens a provider screen on click.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import app.provider.ProviderRegistry
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogRateSuccessBinding
import com.velviria.almanac.manager.ServicePayManager

class RateSuccessDialog(context: Context, val type: Int) :
    Dialog(context, R.style.AlmanacBaseDialog) {

    /**
     * Null until onCreate runs; updateUseButton reaches every view through safe calls, so calling
     * it earlier changes nothing.
     */
    private var binding: BaseDialogRateSuccessBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = BaseDialogRateSuccessBinding.inflate(layoutInflater, null, false)
        this.binding = binding
        setContentView(binding.root)
        // 20.dp on each side keeps the full-width window inset from the screen edges.
        window?.decorView?.setPadding(20.dp,0,20.dp, 0)
        val layoutParams = window?.attributes
        // MATCH_PARENT width plus the decor padding gives a full-width card with side margins; the
        // attributes are assigned back so the window applies the changes.
        layoutParams?.run {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window!!.attributes = this
        }
        // Outside taps are ignored, but the dialog stays cancelable, so the back key still closes
        // it.
        setCanceledOnTouchOutside(false)

        //确定
        binding.btnOk?.let {
            it.setMultipleClick { view ->
                dismiss()
            }
        }

        // ivBg is nullable in the binding, so a layout without it simply skips the background.
        binding.ivBg?.setImageResource(getBackgroundRes(type))

        //更新使用按钮
        updateUseButton(type)
    }

    /*获取背景资源ID*/
    fun getBackgroundRes(type: Int): Int {
        // Types 1 to 9 each get their own drawable; 0, negatives and anything above 9 fall through
        // to the else drawable.
        return when (type) {
            5 -> {
                R.drawable.base_bg_rate_dialog_cbg
            }
            3 -> {
                R.drawable.base_bg_rate_dialog_dalroza
            }
            6 -> {
                R.drawable.base_bg_rate_dialog_zeri
            }
            8 -> {
                R.drawable.base_bg_rate_dialog_shengxiao
            }
            9 -> {
                R.drawable.base_bg_rate_dialog_qifu
            }
            4 -> {
                R.drawable.base_bg_rate_dialog_elrevan
            }
            7 -> {
                R.drawable.base_bg_rate_dialog_luopan
            }
            1 -> {
                R.drawable.base_bg_rate_dialog_bazi
            }
            2 -> {
                R.drawable.base_bg_rate_dialog_galmerio
            }
            else -> R.drawable.base_bg_rate_dialog_cai
        }
    }

    /*更新使用按钮样式*/
    fun updateUseButton(type: Int) {
        // Type 0 hides the action line, 6 to 8 depend on VIP status and 9 leads to the prayer
        // screen. Every other value, including 1 to 5, shows the coupon prompt.
        when (type) {
            0 -> binding?.tvUse?.visibility = GONE
            6, 7, 8 -> {
                //显示使用优惠券的提示
                when {
                    // The VIP branch hides tvUse along with the tips and the divider.
                    ServicePayManager.isVip() -> {
                        //vip
                        binding?.tvTips?.visibility = GONE
                        binding?.divider?.visibility = GONE
                        binding?.tvUse?.visibility = GONE
                    }
                    else -> {
                        //非vip
                        binding?.tvTips?.visibility = VISIBLE
                        binding?.tvUse?.let {
                            // The red span covers the nine characters ending two before the end.
                            // For a 30-character string that is indices 19 to 27. A string shorter
                            // than 11 characters would make setSpan throw.
                            val str = context.resources.getString(R.string.base_rate_success_vip)
                            val spanStr = SpannableString(str)
                            val foregroundColorSpan =
                                ForegroundColorSpan(context.resources.getColor(R.color.alc_base_red))
                            spanStr.setSpan(
                                foregroundColorSpan,
                                str.length - 11,
                                str.length - 2,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            it.text = spanStr
                            // Clicking opens the coupon list through the user provider.
                            it.setMultipleClick { view ->
                                onCouponUseClick(view)
                            }
                        }
                    }
                }
            }
            9 -> {
                binding?.tvUse?.let {
                    // Made visible here so that an earlier call taking the type 0 or VIP path does
                    // not leave it hidden.
                    it.visibility = VISIBLE
                    val str = context.resources.getString(R.string.base_rate_success_qifu)
                    val spanStr = SpannableString(str)
                    val foregroundColorSpan =
                        ForegroundColorSpan(context.resources.getColor(R.color.alc_base_red))
                    // Colours the three characters ending two before the end. For a 12-character
                    // string that is indices 7 to 9.
                    spanStr.setSpan(
                        foregroundColorSpan,
                        str.length - 5,
                        str.length - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.text = spanStr
                    it.setMultipleClick { view ->
                        onQiFuClick(view)
                    }
                }
            }
            else -> {
                // Only type 4 recolours the tips text; every other type keeps the layout's colour.
                if (type == 4) {
                    binding?.tvTips?.setTextColor(Color.parseColor("#7b5db0"))
                }

                binding?.tvUse?.let {
                    //显示使用优惠券的提示
                    it.visibility = VISIBLE
                    val str = context.resources.getString(R.string.base_rate_success_coupon)
                    val spanStr = SpannableString(str)
                    val foregroundColorSpan =
                        ForegroundColorSpan(context.resources.getColor(R.color.alc_base_red))
                    // Uses the same nine-character red tail as the non-VIP prompt, so the same
                    // minimum length applies.
                    spanStr.setSpan(
                        foregroundColorSpan,
                        str.length - 11,
                        str.length - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.text = spanStr
                    it.setMultipleClick { view ->
                        onCouponTipClick(view)
                    }
                }
            }
        }
    }

    /*使用优惠券*/
    private fun onCouponUseClick(view: View) {
        // The safe calls make this a no-op when the registry or its user provider is null; the tip
        // handler below opens the same screen.
        ProviderRegistry.getInstance()?.userProvider?.openCouponListUi(context)
    }

    /*优惠券使用提示*/
    private fun onCouponTipClick(view: View) {
        ProviderRegistry.getInstance()?.userProvider?.openCouponListUi(context)
    }

    /*去祈福*/
    private fun onQiFuClick(view: View) {
        // The bundle's godid key is set to -1 and passed to gotoQiFuTai together with 0; what
        // these select is left to the provider.
        val bundle = Bundle()
        bundle.putInt("godid", -1)
        ProviderRegistry.getInstance().qifuProvider.gotoQiFuTai(context,0,bundle)
    }
}
