/*
 * Fills an XPopup bottom popup with content from the binding type VB. The override inflates the
 * binding against bottomPopupContainer and adds its root there.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import binding.ViewBindingUtil

/**
 * Bottom popup whose content is inflated from the view binding VB.
 */
open class RBottomPopupView<VB : ViewBinding>(context: Context) : BottomPopupView(context) {

    /**
     * lateinit, so reading it before the override below runs throws.
     */
    lateinit var viewBinding: VB

    override fun A() {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewBindingUtil.setupViewBinding(this, inflater, bottomPopupContainer)!!
        bottomPopupContainer.addView(viewBinding.root)
    }
}
