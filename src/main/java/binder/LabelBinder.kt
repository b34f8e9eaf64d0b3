/*
 * Inflates the label layout without attaching it to the parent. Each bind writes the label string
 * into the layout's text view.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImItemAnchorLabelBinding

/**
 * 一个标签(如命主的性格标签)
 */
class LabelBinder : BaseBindingAdapter2<String, ImItemAnchorLabelBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ImItemAnchorLabelBinding {
        return ImItemAnchorLabelBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: ImItemAnchorLabelBinding, data: String, holder: RecyclerHolder) {
        // Binding a recycled holder overwrites its previous label, so nothing has to be cleared
        // first.
        binding.tvLabel.text = data
    }
}
