/*
 * Preview dialog that shows one image resource and a title, both set as properties before show and
 * applied to the binding in onActivityCreated.
 */
package com.velviria.almanac.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.databinding.AlcDialogSettingPreviewBinding

class SettingPreviewDialog : BaseFragmentDialog() {

    private var binding: AlcDialogSettingPreviewBinding? = null
    var title: String? = null
    /**
     * Holds a drawable resource id, and the default 0 is passed to setImageResource unchanged if
     * never set.
     */
    var img : Int = 0

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlcDialogSettingPreviewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getDialogWidth(): Int {
        if (activity == null) {
            return 0
        }
        val displayMetrics = requireActivity().resources.displayMetrics
        // Gives 85% of the screen width, so 1080 px yields 918, or 0 while detached from an
        // activity.
        return (displayMetrics.widthPixels * 0.85).toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.settingImg?.setImageResource(img)
        binding?.alcSettingTitleTv?.text = title
    }
}
