/*
 * Fills an XPopup horizontal attach popup with content from the binding type VB. The override
 * inflates the binding against attachPopupContainer and adds its root there.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.HorizontalAttachPopupView
import binding.ViewBindingUtil

/**
 * Horizontal attach popup whose content is inflated from the view binding VB.
 */
open class RHorizontalAttachPopupView<VB: ViewBinding> (context: Context) : HorizontalAttachPopupView(context)  {

    /**
     * lateinit, so reading it before the override below runs throws.
     */
    lateinit var viewBinding: VB

    override fun A() {

        val inflater = LayoutInflater.from(context)
        viewBinding = ViewBindingUtil.setupViewBinding(this, inflater, attachPopupContainer)!!
        attachPopupContainer.addView(viewBinding.root)

    }
}
