/*
 * Binds an intro card for BelneTorDetailsData: the data object goes to the layout's data binding,
 * and the description view's expandable listener drives how the tvMore toggle looks. A click on
 * tvMore only flips the description's collapsed state. The button's label, selected state and
 * arrow icon are set only from that listener, through updateMoreView, and never from the click
 * itself.
 */
package com.velviria.almanac.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.BelneTorDetailsData
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailIntroBinding
import app.almanac.util3.setMultipleClick

class BelneTorDetailsIntroBinder : ItemBinder<BelneTorDetailsData, AlmanacItemBelnetorDetailIntroBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacItemBelnetorDetailIntroBinding,
        data: BelneTorDetailsData,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // Registered on every bind, so the callback uses this bind's binding and holder. Of its
        // three values, only hasChanged decides how the toggle looks.
        binding.tvDescription.setExpandableListener { oldCollapsedEnable, newCollapsedEnable, hasChanged ->
            updateMoreView(binding, holder, oldCollapsedEnable, newCollapsedEnable, hasChanged)
        }
        binding.tvMore.setMultipleClick {
            // Flip the description between collapsed and expanded
            val tvDescription = binding.tvDescription
            tvDescription.setCollapsed(!tvDescription.getCollapsedEnable())
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = AlmanacItemBelnetorDetailIntroBinding.inflate(inflater, parent, false)

    companion object {

        // Kept in the companion, so it reads no binder state. The holder supplies the context
        // needed to resolve the drawable.
        private fun updateMoreView(
            binding: AlmanacItemBelnetorDetailIntroBinding,
            holder: RecyclerHolder,
            oldCollapsedEnable: Int,
            newCollapsedEnable: Int,
            hasChanged: Boolean
        ) {
            // hasChanged true gives a selected button with the first label and the drop-down icon.
            // False gives an unselected button, the second label and the drop-up icon. All three
            // settings always change together.
            binding.tvMore.isSelected = hasChanged
            binding.tvMore.text = if (hasChanged) "展示全部" else "收起内容"
            binding.tvMore.setRightDrawableWithRes(
                holder.context,
                if (hasChanged) {
                    R.drawable.base_icon_drop_down
                } else {
                    R.drawable.base_icon_drop_up
                }
            )
        }
    }
}
