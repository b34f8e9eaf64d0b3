/*
 * A two-button confirm dialog: callers set msg, title, button labels and loaddingConfirmListener
 * before showing it. onActivityCreated copies them into the binding that getDialogView inflated,
 * and onClick passes either button press to the listener and then dismisses.
 */
package com.velviria.almanac.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.databinding.AlcLoaddingFaileDialogBinding
import com.velviria.almanac.util.alc.AlcCommonUtil

class LoaddingFaileDiaog : BaseFragmentDialog(), View.OnClickListener{


    private var binding: AlcLoaddingFaileDialogBinding? = null
    /**
     * msg is always written to the alert text, so this default shows unless replaced, while an
     * empty title or button label leaves the layout's own text in place.
     */
    var msg = "是否确认进行版本升级"
    var title = ""
    var cancelBtnText = ""
    var confirmBtnText = ""
    var loaddingConfirmListener: ConfirmListener? = null

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlcLoaddingFaileDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getDialogWidth(): Int {
        // The width is a fixed 320dp, converted to pixels for the device density.
        return AlcCommonUtil.dip2px(context?.applicationContext, 320F)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.confirmAlertTv?.text = msg
        if(cancelBtnText.isNotEmpty()) {
            binding?.confirmCancelBtn?.text = cancelBtnText
        }
        if(confirmBtnText.isNotEmpty()) {
            binding?.confirmOkBtn?.text = confirmBtnText
        }
        if(title.isNotEmpty()){
            binding?.vTitle?.text = title
        }
        binding?.confirmCancelBtn?.setOnClickListener(this)
        binding?.confirmOkBtn?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the two bound buttons, and any other
        // view does nothing.
        when (v) {
            (binding?.confirmCancelBtn ?: null) -> {
                // The listener runs before dismiss, and with no listener set either button only
                // closes the dialog.
                loaddingConfirmListener?.cancel()
                this.dismiss()
            }
            (binding?.confirmOkBtn ?: null) -> {
                loaddingConfirmListener?.confirm()
                this.dismiss()
            }
        }
    }
    interface ConfirmListener{
        fun confirm()
        fun cancel()
    }

}
