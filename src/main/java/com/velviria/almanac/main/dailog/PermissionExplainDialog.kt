/*
 * Shows a fixed-width explanation dialog whose one button only closes it. getDialogView inflates
 * the layout and wires that button, while getDialogWidth and getDialogHeight supply the size.
 * initView copies those sizes, centring and a transparent background onto the dialog window.
 */
package com.velviria.almanac.main.dailog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.R as BaseR
import com.velviria.almanac.base.dialog.BaseFragmentDialog
import com.velviria.almanac.main.R
import com.textutils.textview.view.SuperTextView
import oms.mmc.util.AlbumUtils

class PermissionExplainDialog : BaseFragmentDialog() {
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.alc_dialog_permission_explain, container, false)
        val vBtNext = view.findViewById<SuperTextView>(R.id.vBtNext)
        vBtNext.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun getDialogWidth(): Int {
        // 300 is passed through AlbumUtils.dipTopx, so the width follows screen density rather
        // than being a fixed pixel count.
        return AlbumUtils.dipTopx(context, 300.0f)
    }

    override fun initView() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawableResource(BaseR.drawable.transparent)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog?.window?.attributes
        lp?.gravity = Gravity.CENTER
        // WRAP_CONTENT (-2) and MATCH_PARENT (-1) are copied as they are, and any other value is
        // taken as pixels, so the 300-dip width reaches the last width branch.
        if (getDialogHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (getDialogHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            lp?.height = getDialogHeight()
        }
        if (getDialogWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (getDialogWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            lp?.width = getDialogWidth()
        }
        // Reassigning attributes is what applies the edited gravity and sizes to the window.
        dialog?.window?.attributes = lp
    }
}
