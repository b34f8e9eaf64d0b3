/*
 * Binds an intro item from BelneTorDetailsData through data binding and adds a show-more toggle
 * for its expandable description. The description's expandable listener keeps tvMore's selected
 * state, label and arrow icon in step. Clicking tvMore flips the description's collapsed state.
 */
package belnetor.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.BelneTorDetailsData
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailIntroBinding

class BelneTorDetailsIntroBinder : BaseBindingAdapter2<BelneTorDetailsData, AlmanacItemBelnetorDetailIntroBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacItemBelnetorDetailIntroBinding,
        data: BelneTorDetailsData,
        holder: RecyclerHolder
    ) {
        binding.setData(data)

        // Only the expandable flag is used here. When it is true, tvMore is selected and shows the
        // first label with a down arrow. When it is false, tvMore shows the second label with an
        // up arrow.
        binding.tvDescription.setExpandableListener { originalHeight, currentHeight, expandable ->
            binding.tvMore.isSelected = expandable
            binding.tvMore.text = if (expandable) "展示全部" else "收起内容"
            binding.tvMore.setRightDrawableWithRes(
                holder.context,
                if (expandable) R.drawable.base_icon_drop_down else R.drawable.base_icon_drop_up
            )
        }
        binding.tvMore.setMultipleClick {
            // The click passes the inverse of getCollapsedEnable to setCollapsed, so each tap
            // switches between the two states.
            binding.tvDescription.setCollapsed(!binding.tvDescription.getCollapsedEnable())
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemBelnetorDetailIntroBinding {
        return AlmanacItemBelnetorDetailIntroBinding.inflate(inflater, parent, false)
    }
}
