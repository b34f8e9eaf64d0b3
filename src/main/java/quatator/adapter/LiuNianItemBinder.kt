/*
 * Binds one BzppLiuNian row in a pick-one list in the same way as the DaYun rows. The caller holds
 * the choice, reads it through isPicker and changes it through onPicker. A click on a different
 * row changes the choice and rebinds every row.
 */
package quatator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.quatator.bean.BzppLiuNian
import com.velviria.quatator.databinding.QuatatorItemBzppLiunianBinding

class LiuNianItemBinder(
    private val isPicker: ((BzppLiuNian) -> Boolean),
    private val onPicker: ((BzppLiuNian) -> Unit)
) : BaseBindingAdapter2<BzppLiuNian, QuatatorItemBzppLiunianBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemBzppLiunianBinding {
        return QuatatorItemBzppLiunianBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: QuatatorItemBzppLiunianBinding,
        data: BzppLiuNian,
        holder: RecyclerHolder
    ) {
        binding.data = data

        // This is worked out again on every bind, which is what moves the highlight after the
        // full-list refresh in the click handler.
        binding.isSelected = isPicker(data)

        binding.root.setMultipleClick {
            if (binding.isSelected == true) return@setMultipleClick

            //回调
            onPicker(data)
            //刷新
            adapter.notifyItemRangeChanged(0, adapter.itemCount)

        }
    }


}
