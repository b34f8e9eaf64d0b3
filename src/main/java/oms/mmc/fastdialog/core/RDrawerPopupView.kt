/*
 * Fills an XPopup drawer popup with content from the binding type VB. The override inflates the
 * binding against drawerContentContainer and adds its root there.
 */
package oms.mmc.fastdialog.core

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.DrawerPopupView
import binding.ViewBindingUtil

/**
 * Drawer popup whose content is inflated from the view binding VB.
 */
open class RDrawerPopupView<VB : ViewBinding>(context: Context) : DrawerPopupView(context) {

    /**
     * lateinit, so reading it before the override below runs throws.
     */
    lateinit var viewBinding: VB

    override fun A() {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewBindingUtil.setupViewBinding(this, inflater, drawerContentContainer)!!
        drawerContentContainer.addView(viewBinding.root)
    }

}
