/*
 * Shows a centered pay-confirmation popup whose title, content text and visible section depend on
 * the type string given to the constructor. After the superclass's t() returns, bindViews looks up
 * the views and shows only the section that matches type. It also makes each clickable view report
 * a pay index to the registered PayClickListener and then dismiss the popup. For type "dade", u()
 * notifies the DadeCancelDismissListener unless the dade pay button was the view that dismissed
 * it. The dadePaid flag carries that fact from the click handler to u(), which resets it
 * afterwards.
 */
package oms.mmc.fortunetelling.independent.base.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.github.xiaofeidev.shadow.ShadowFrameLayout
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.fortunetelling.independent.base.R
import text.extensions.getString
import text.extensions.setOnClickDebouncing

/**
 * type picks the section: "dade", "vip", "cbg", "md", "caiwei" or "mingge". Any other value leaves
 * the title, content and section visibility as the layout file defines them, while every click
 * handler is still wired.
 */
class ModulePaySureDialog(context: Context, private val type: String) :
        CenterPopupView(context) {
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var mingGeLayout: ConstraintLayout? = null
    private var dadeLayout: ConstraintLayout? = null
    private var vipLayout: ConstraintLayout? = null
    private var cbgLayout: ConstraintLayout? = null
    private var mdLayout: ConstraintLayout? = null
    private var caiWeiLayout: ConstraintLayout? = null
    private var caiWeiPayLayout: ShadowFrameLayout? = null
    private var md30DayBtn: ShadowFrameLayout? = null
    private var mdOneYearBtn: ShadowFrameLayout? = null
    private var cbgPayLayout: ShadowFrameLayout? = null
    private var vipPayLayout: ShadowFrameLayout? = null
    private var dadePayLayout: ShadowFrameLayout? = null
    private var mingGongPayLayout: ShadowFrameLayout? = null
    private var payClickListener: PayClickListener? = null
    private var dadeCancelDismissListener: DadeCancelDismissListener? = null
    /**
     * Records that the dade pay button caused the dismissal, so u() can tell a pay from any other
     * way of closing the popup.
     */
    private var dadePaid: Boolean = false


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_module_sure_pay
    }

    override fun t() {
        super.t()
        bindViews()
    }

    override fun u() {
        super.u()
        // Example: with type "dade", a tap on vDadeLayout calls clickPay(1) but leaves dadePaid
        // false, so dadeDismiss still fires here. A tap on vDadePayLayout sets dadePaid first, so
        // it does not. Other types never reach the listener.
        if (type == "dade" && !dadePaid) {
            dadeCancelDismissListener?.dadeDismiss()
        }
        // Reset on every pass so a pay on one showing cannot suppress the dade dismiss callback on
        // the next.
        dadePaid = false
    }

    /**
     * Each view lookup may give null, so every access is null-safe and a missing view is skipped.
     * Each handler calls the pay listener before dismiss(). With no listener set, a click only
     * dismisses.
     */
    private fun bindViews() {
        titleView = findViewById(R.id.vTitle)
        titleView?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        contentView = findViewById(R.id.vContentTv)
        contentView?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss() }
        mingGeLayout = findViewById(R.id.vMingGeLayout)
        mingGeLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        dadeLayout = findViewById(R.id.vDadeLayout)
        dadeLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }

        vipLayout = findViewById(R.id.vVipLayout)
        vipLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }

        cbgLayout = findViewById(R.id.vCbgLayout)
        cbgLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        mdLayout = findViewById(R.id.vMDLayout)
        mdLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        caiWeiLayout = findViewById(R.id.vCaiWeiLayout)
        caiWeiLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        mingGongPayLayout = findViewById(R.id.vMingGongPayLayout)
        mingGongPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        dadePayLayout = findViewById(R.id.vDadePayLayout)
        dadePayLayout?.setOnClickDebouncing {
            // Set before dismiss() so the flag is already true when u() reads it.
            dadePaid = true
            payClickListener?.clickPay(1)
            dismiss()
        }
        vipPayLayout = findViewById(R.id.vVipPayLayout)
        vipPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        cbgPayLayout = findViewById(R.id.vCbgPayLayout)
        cbgPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        caiWeiPayLayout = findViewById(R.id.vCaiWeiPayLayout)
        caiWeiPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        md30DayBtn = findViewById(R.id.vMD30DayBtn)
        md30DayBtn?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }

        mdOneYearBtn = findViewById(R.id.vMDOneYearBtn)
        mdOneYearBtn?.setOnClickDebouncing {
            // The only handler that passes 2; every other clickable view passes 1, including the
            // 30-day button.
            payClickListener?.clickPay(2)
            dismiss()
        }
        // Each branch shows exactly one of the six section layouts and hides the other five. The
        // pay sub-buttons and the title and content click handlers are not toggled here.
        when (type) {
            "dade" -> {
                titleView?.text = getString(R.string.base_module_dade_title)
                contentView?.text = getString(R.string.base_module_dade_content)
                dadeLayout?.isVisible = true
                vipLayout?.isVisible = false
                cbgLayout?.isVisible = false
                mdLayout?.isVisible = false
                caiWeiLayout?.isVisible = false
                mingGeLayout?.isVisible = false
            }
            "vip" -> {
                titleView?.text = getString(R.string.base_module_vip_title)
                contentView?.text = getString(R.string.base_module_vip_content)
                dadeLayout?.isVisible = false
                vipLayout?.isVisible = true
                cbgLayout?.isVisible = false
                mdLayout?.isVisible = false
                caiWeiLayout?.isVisible = false
                mingGeLayout?.isVisible = false
            }
            "cbg" -> {
                titleView?.text = getString(R.string.base_module_cbg_title)
                contentView?.text = getString(R.string.base_module_cbg_content)
                dadeLayout?.isVisible = false
                vipLayout?.isVisible = false
                cbgLayout?.isVisible = true
                mdLayout?.isVisible = false
                caiWeiLayout?.isVisible = false
                mingGeLayout?.isVisible = false

            }
            "md" -> {
                titleView?.text = getString(R.string.base_module_md_title)
                contentView?.text = getString(R.string.base_module_md_content)
                dadeLayout?.isVisible = false
                vipLayout?.isVisible = false
                cbgLayout?.isVisible = false
                mdLayout?.isVisible = true
                caiWeiLayout?.isVisible = false
                mingGeLayout?.isVisible = false
            }
            "caiwei" -> {
                titleView?.text = getString(R.string.base_module_caiwei_title)
                contentView?.text = getString(R.string.base_module_caiwei_content)
                dadeLayout?.isVisible = false
                vipLayout?.isVisible = false
                cbgLayout?.isVisible = false
                mdLayout?.isVisible = false
                caiWeiLayout?.isVisible = true
                mingGeLayout?.isVisible = false
            }
            "mingge" -> {
                titleView?.text = getString(R.string.base_module_mingge_title)
                contentView?.text = getString(R.string.base_module_mingge_content)
                dadeLayout?.isVisible = false
                vipLayout?.isVisible = false
                cbgLayout?.isVisible = false
                mdLayout?.isVisible = false
                caiWeiLayout?.isVisible = false
                mingGeLayout?.isVisible = true
            }
        }
    }


    /**
     * Holds one listener; a later call replaces the earlier one. Only consulted when type is
     * "dade".
     */
    fun setDadeCancelDismissListener(dadeCancelDismissListener: DadeCancelDismissListener) {
        this.dadeCancelDismissListener = dadeCancelDismissListener
    }

    /**
     * Holds one listener; a later call replaces it. It must be set before a click for the index to
     * be delivered.
     */
    fun setOnPayClickListener(payClickListener: PayClickListener) {
        this.payClickListener = payClickListener
    }

    /**
     * index is 2 for vMDOneYearBtn and 1 for every other clickable view in this dialog.
     */
    interface PayClickListener {
        fun clickPay(index: Int)
    }

    interface DadeCancelDismissListener {
        fun dadeDismiss()
    }
}
