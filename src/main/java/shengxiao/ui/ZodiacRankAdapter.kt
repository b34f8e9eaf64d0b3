/*
 * Shows a ranked list of zodiac pairings. Each outer row binds a PaiHangItem's detail list into
 * one nested list. In that list, PaiHangDetailAdapter fills each row with a rank number, an icon,
 * the pair title, a description, and the score with its tag. The nested adapter is attached once
 * per inflated outer row and refilled through resetNotify on every bind.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ViewUtils
import app.almanac.util3.joinStr
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPaihangItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemBinding
import com.velviria.almanac.util.res.getDrawableId

class ZodiacRankAdapter() : BaseBindingAdapter2<ZodiacRankAdapter.PaiHangItem, ShengxiaoXinggeItemBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoXinggeItemBinding {
        val binding = ShengxiaoXinggeItemBinding.inflate(inflater, parent, false)
        binding.rvSub.adapter = PaiHangDetailAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoXinggeItemBinding, item: PaiHangItem, holder: RecyclerHolder) {
        (binding.rvSub.adapter as PaiHangDetailAdapter?)?.resetNotify(item.data)
        binding.rvSub.isNestedScrollingEnabled = false
    }

    class PaiHangItem(var data: List<ShengXiaoQuataTor.PaiHangDetail>? = null)

    inner class PaiHangDetailAdapter : BaseBindingAdapter<ShengXiaoQuataTor.PaiHangDetail, ShengxiaoPaihangItemBinding>() {

        /**
         * This padding is captured from the first inflated row only and stays null until then.
         * Binding falls back to the row's current padding.
         */
        private var basePaddingBottom: Int? = null

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoPaihangItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
            if (basePaddingBottom == null) basePaddingBottom = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoPaihangItemBinding, item: ShengXiaoQuataTor.PaiHangDetail) {
            // The rank is 1-based, so the row at position 0 shows "1".
            binding.tvSort.text = (holder.bindingAdapterPosition + 1).toString()
            // The drawable is looked up by a name built from itsAnimalsIndex; for example, index 3
            // looks up "shengxiao_icon_3".
            binding.ivIcon.setImageResource(holder.context.getDrawableId("shengxiao_icon_${item.itsAnimalsIndex}"))
            binding.tvTitle.text = "${item.animals} 配 ${item.itsAnimals}"
            binding.tvDesc.text = item.dec?.joinStr("\n")
            // A null tag leaves the text after the bar empty; for example, score 90 with no tag
            // shows "90分 | ".
            binding.tvScore.text = "${item.score}分 | ${item.tag ?: ""}"

            // Only the last row gets 16dp bottom padding. Every other row gets the saved base
            // padding back, so a recycled last row does not keep the extra space.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, ScreenUtils2.dp2px(16f))
            } else {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, basePaddingBottom ?: binding.root.paddingBottom)
            }
        }
    }

}
