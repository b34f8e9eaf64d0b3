/*
 * Fills an XPopup position popup with content from the binding type VB. The override inflates the
 * binding against positionPopupContainer and adds its root there.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.PositionPopupView
import binding.ViewBindingUtil

/**
 * Position popup whose content is inflated from the view binding VB.
 */
open class RPositionPopupView<VB : ViewBinding>(context: Context) : PositionPopupView(context) {

    /**
     * lateinit, so reading it before the override below runs throws.
     */
    lateinit var viewBinding: VB

    override fun B() {

        val inflater = LayoutInflater.from(context)
        viewBinding = ViewBindingUtil.setupViewBinding(this, inflater, positionPopupContainer)!!
        positionPopupContainer.addView(viewBinding.root)

    }

}
