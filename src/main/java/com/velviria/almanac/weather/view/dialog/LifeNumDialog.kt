/*
 * Shows an image, title and description in a dialog 85% of the screen wide with wrapped height.
 * Callers assign img, title and msg before the dialog's views are set up. They are copied into the
 * inflated views once, so later assignments do not update what is shown.
 */
package com.velviria.almanac.weather.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velviria.almanac.base.dialog.BaseFragmentDialog
import com.velviria.almanac.weather.databinding.AlcLifeDialogBinding

class LifeNumDialog: BaseFragmentDialog() {
    private lateinit var viewBinding : AlcLifeDialogBinding

    /**
     * Passed straight to setImageResource, so it should be a drawable resource id. The default 0
     * is not a valid resource id.
     */
    var img = 0
    var title : String? = null
    var msg : String? = null

    override fun getDialogWidth(): Int {
        return (requireActivity().resources.displayMetrics.widthPixels * 0.85).toInt()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in a lateinit field that onActivityCreated reads afterwards.
        viewBinding = AlcLifeDialogBinding.inflate(inflater,container,false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.alcLifeDialogImg.setImageResource(img)
        // Unlike DrivePunishDialog there is no null check here, so a null title or msg overwrites
        // whatever text the layout defines.
        viewBinding.alcLifeDialogTitleTv.text = title
        viewBinding.alcLifeDialogDescTv.text = msg
    }
}
