/*
 * Center popup whose content is a data-binding layout, exposed as binding and also stored in H.
 */
package oms.mmc.fastdialog.core.data

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView

open class RDCenterPopupView<DB : ViewDataBinding>(context: Context) :
    CenterPopupView(context) {
    lateinit var binding: DB

    override fun A() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            E,
            false
        )
        H = binding.root
        // Inflating with E as parent gave the root E's layout params, and this cast throws
        // ClassCastException unless they are FrameLayout.LayoutParams.
        val layoutParams = H.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        E.addView(H, layoutParams)
    }
}
