/*
 * Binds one BzppLiuYue into a list row that only displays data: unlike the DaYun and LiuNian
 * binders, it takes no selection callbacks and sets no click handler.
 */
package quatator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.quatator.bean.BzppLiuYue
import com.velviria.quatator.databinding.QuatatorItemBzppLiuyueBinding

class LiuYueItemBinder : BaseBindingAdapter2<BzppLiuYue, QuatatorItemBzppLiuyueBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemBzppLiuyueBinding {
        return QuatatorItemBzppLiuyueBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: QuatatorItemBzppLiuyueBinding,
        data: BzppLiuYue,
        holder: RecyclerHolder
    ) {
        // The row is filled only through this binding variable, and nothing else in the view is
        // changed here.
        binding.data = data
    }


}
