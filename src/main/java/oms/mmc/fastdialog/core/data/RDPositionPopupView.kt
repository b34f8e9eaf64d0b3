/*
 * Position popup whose content is a data-binding layout, exposed to subclasses as binding, set up
 * in B.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.PositionPopupView

open class RDPositionPopupView<DB : ViewDataBinding>(context: Context) :
    PositionPopupView(context) {
    lateinit var binding: DB

    override fun B() {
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
