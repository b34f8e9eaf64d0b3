/*
 * Fills an XPopup center popup with content from the binding type VB. The override inflates the
 * binding against centerPopupContainer and adds its root there, centred.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView
import binding.ViewBindingUtil

/**
 * Center popup whose content is inflated from the view binding VB.
 */
open class RCenterPopupView<VB : ViewBinding> constructor(context: Context) : CenterPopupView(context) {

    /**
     * lateinit, so reading it before the override below runs throws.
     */
    lateinit var viewBinding: VB

    override fun A() {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewBindingUtil.setupViewBinding(this, inflater, centerPopupContainer)!!
        H = viewBinding.root
        // The root must already carry FrameLayout.LayoutParams, or this cast throws. Its gravity
        // is set to CENTER before it is added with those params.
        val params = H.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        centerPopupContainer.addView(H, params)
    }
}
