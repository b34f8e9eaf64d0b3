/*
 * Bottom popup whose content is a data-binding layout, exposed to subclasses as binding.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView

open class RDBottomPopupView<DB : ViewDataBinding>(context: Context) :
    BottomPopupView(context) {
    lateinit var binding: DB

    override fun A() {
        // Passing E without attaching gives the root E's layout params, and addView then attaches
        // it once.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            E,
            false
        )
        E.addView(binding.root)
    }
}
