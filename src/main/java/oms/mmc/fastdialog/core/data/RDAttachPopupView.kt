/*
 * Attach popup whose content is a data-binding layout, exposed to subclasses as binding.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.AttachPopupView

open class RDAttachPopupView<DB : ViewDataBinding>(context: Context) :
    AttachPopupView(context) {
    lateinit var binding: DB

    override fun A() {
        // Passing G without attaching gives the root G's layout params, and addView then attaches
        // it once.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            G,
            false
        )
        G.addView(binding.root)
    }
}
