/*
 * Drawer popup whose content is a data-binding layout, exposed to subclasses as binding.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.DrawerPopupView

open class RDDrawerPopupView<DB : ViewDataBinding>(context: Context) :
    DrawerPopupView(context) {
    lateinit var binding: DB

    override fun A() {
        // Passing F without attaching gives the root F's layout params, and addView then attaches
        // it once.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            F,
            false
        )
        F.addView(binding.root)
    }
}
