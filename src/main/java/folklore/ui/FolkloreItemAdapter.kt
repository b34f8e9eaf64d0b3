/*
 * RecyclerView adapter that shows Folklore items, one data-bound row per item, through
 * BaseBindingAdapter2.
 */
package folklore.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import extensions.getLayoutInflater
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemShichenDetailsFolkloreBinding
import com.velviria.almanac.bean.folklore.Folklore

class FolkloreItemAdapter :
    BaseBindingAdapter2<Folklore, AlmanacItemShichenDetailsFolkloreBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemShichenDetailsFolkloreBinding {
        // Inflates with the parent's own inflater and attachToRoot set to false, leaving the
        // RecyclerView to attach the row.
        return AlmanacItemShichenDetailsFolkloreBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        binding: AlmanacItemShichenDetailsFolkloreBinding,
        data: Folklore,
        holder: RecyclerHolder
    ) {
        // Hands the item to the layout, whose binding expressions fill the row's views.
        binding.data = data
    }
}
