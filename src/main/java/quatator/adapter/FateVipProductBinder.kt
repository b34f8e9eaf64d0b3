/*
 * Binds a FateVIPProduct into a product row that can be selected, with the selection state kept
 * behind ItemSelectListener. Each bind asks isSelect whether to highlight the row. Clicking a row
 * that is not selected calls onSelect and then rebinds the whole list.
 */
package quatator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.image.loadUrl
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.quatator.bean.fate.FateVIPProduct
import com.velviria.quatator.databinding.FateBaziVipProductBinding

class FateVipProductBinder(val itemAction: ItemSelectListener) :
    ItemViewBinder<FateVIPProduct, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = FateBaziVipProductBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: FateVIPProduct) {
        val binding = holder.binding as FateBaziVipProductBinding
        binding.data = item
        // A desc with exactly one underscore, such as "A_B", gives the name "A" and the pay text
        // "B". A null desc, or any other number of parts, falls back to the title and an empty pay
        // text.
        val names = item.desc?.split("_") ?: listOf()
        binding.tvName.text = if (names.size == 2) {
            names[0]
        } else item.title

        binding.tvPayDesc.text = if (names.size == 2) {
            names[1]
        } else ""

        binding.ivTag.loadUrl(item.tag)
        binding.ivTag.visibility =
            if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            /**
             * 已经是选中的，不能再点击了。
             */
            if (holder.itemView.isSelected) return@setMultipleClick
            itemAction.onSelect(item)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }

    }

    /**
     * onSelect must change what isSelect returns, because the list is rebound right after onSelect
     * and every row reads isSelect again.
     */
    interface ItemSelectListener {
        fun isSelect(data: FateVIPProduct): Boolean

        fun onSelect(data: FateVIPProduct)
    }

}
