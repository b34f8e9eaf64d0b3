/*
 * Shows a message dialog three quarters of the screen wide that wraps its content height. A caller
 * sets msg before the dialog's views are set up. The message is then copied into the penalty text,
 * and tapping the acknowledgement view dismisses the dialog.
 */
package com.velviria.almanac.weather.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velviria.almanac.base.dialog.BaseFragmentDialog
import com.velviria.almanac.weather.databinding.AlcDialogDrivePunishBinding

class DrivePunishDialog: BaseFragmentDialog(){
    private lateinit var viewBinding: AlcDialogDrivePunishBinding

    var msg: String? = null

    override fun getDialogWidth(): Int {
        // The width is truncated by toInt, so a 1080 px wide screen gives 810 px.
        return (requireActivity().resources.displayMetrics.widthPixels * 0.75).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onActivityCreated reads this lateinit binding, so this inflation must come first.
        // Otherwise Kotlin throws an uninitialized property error.
        viewBinding = AlcDialogDrivePunishBinding.inflate(inflater, container,false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null msg leaves the text the layout defines.
        if (msg != null) {
            viewBinding.penaltyTv.text = msg
        }
        viewBinding.alcDrivePunishKnowTv.setOnClickListener {
            dismiss()
        }
    }


}
