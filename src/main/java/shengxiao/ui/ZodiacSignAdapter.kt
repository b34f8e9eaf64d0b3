/*
 * Binds one zodiac item as two nested lists. `type` picks a detail list: 0 is general, 1 is male,
 * 2 is female, and any other value is general. That list is split by whether each entry has
 * sub-descriptions, and each part goes to an inner adapter that `onCreateBinding` attaches once
 * per row. `DetailAdapter` gives each of its rows its own `SubDescAdapter`. `ZodiacFortuneAdapter`
 * saves each row's original title color and bottom padding in view tags when the row is created,
 * so binding can restore them on recycled rows.
 */
package shengxiao.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeSubDescBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoQuatatorItemBinding

/**
 * 生肖星格
 */
class ZodiacSignAdapter(var type: Int) :
    BaseBindingAdapter2<ZodiacSignAdapter.ZodiacItem, ShengxiaoXingzuoItemBinding>() {

    override fun onBindViewHolder(
        binding: ShengxiaoXingzuoItemBinding,
        item: ZodiacItem,
        holder: RecyclerHolder
    ) {

        // When `item.data` is null, `detail` is null and both inner adapters receive empty lists.
        val detail = when (type) {
            0 -> item.data?.general
            1 -> item.data?.male
            2 -> item.data?.female
            else -> item.data?.general
        }

        // New lists on every bind keep each row's inner adapters from sharing data with other
        // rows.
        val firstList = mutableListOf<ShengXiaoQuataTor.XingGeDetail>()
        val secondList = mutableListOf<ShengXiaoQuataTor.XingGeDetail>()

        // Items with sub-descriptions go to the first list, the rest to the second
        detail?.forEach {
            // Null and empty `subDec` are treated alike, so an entry with `subDec` of `[]` goes to
            // the second list.
            if (it.subDec.isNullOrEmpty())
                secondList.add(it)
            else
                firstList.add(it)
        }

        (binding.rvFirst.adapter as DetailAdapter?)?.resetNotify(firstList)
        (binding.rvSecond.adapter as ZodiacFortuneAdapter?)?.resetNotify(secondList)

        // Nested scrolling is turned off on both inner lists on every bind, so they do not join
        // nested scrolling with the outer scrolling parent.
        binding.rvFirst.isNestedScrollingEnabled = false
        binding.rvSecond.isNestedScrollingEnabled = false
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoXingzuoItemBinding {
        // The inner adapters are attached here once per inflated row and reused when it is
        // recycled; the casts in `onBindViewHolder` expect exactly these types.
        return ShengxiaoXingzuoItemBinding.inflate(inflater,parent,false).apply {
            rvFirst.adapter = DetailAdapter()
            rvSecond.adapter = ZodiacFortuneAdapter()
        }
    }

    /**
     * Null `data` is allowed and simply produces two empty inner lists.
     */
    class ZodiacItem(var data: ShengXiaoQuataTor.XingZuo? = null)

    class DetailAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoXinggeItemSubBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoXinggeItemSubBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            ).also { vb ->
                vb.rvSub.adapter = SubDescAdapter()
                // Adds 12dp of horizontal padding on each side and no vertical padding.
                vb.root.setPadding(
                    ScreenUtils2.dp2px(12f),
                    0,
                    ScreenUtils2.dp2px(12f),
                    0
                )
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoXinggeItemSubBinding,
            data: ShengXiaoQuataTor.XingGeDetail
        ) {
            // Only the first row hides its title; setting both branches stops a recycled view from
            // keeping stale visibility.
            if (holder.bindingAdapterPosition == 0) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
            }
            // A null title shows as empty text, and a null `dec` leaves `tvDesc` with null text.
            // Otherwise the lines are joined with newlines.
            binding.tvTitle.text = data.title ?: ""
            binding.tvDesc.text = data.dec?.let { StringUtils.joinStr(it, "\n") }
            (binding.rvSub.adapter as SubDescAdapter?)?.resetNotify(data.subDec)
            // A fixed 16dp bottom padding is set under the sub-description list on every bind.
            binding.rvSub.setPadding(
                binding.rvSub.paddingLeft,
                binding.rvSub.paddingTop,
                binding.rvSub.paddingRight,
                ScreenUtils2.dp2px(16f)
            )
        }
    }

    class SubDescAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoXinggeSubDescBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoXinggeSubDescBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoXinggeSubDescBinding,
            data: ShengXiaoQuataTor.XingGeSubDec
        ) {
            binding.tvTitle.text = data.title
            // Each description line is shown on its own line.
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }

    class ZodiacFortuneAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoQuatatorItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            // The title's `ColorStateList` and the root's bottom padding are stored as tags before
            // any bind changes them; binding later reads them back as the defaults.
            return ShengxiaoQuatatorItemBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false
            ).also { vb ->
                vb.tvTitle.tag = vb.tvTitle.textColors
                vb.root.tag = vb.root.paddingBottom
            }
        }


        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoQuatatorItemBinding,
            data: ShengXiaoQuataTor.XingGeDetail
        ) {
            binding.tvTitle.text = data.title ?: ""
            // Keywords are checked in order and the first match sets a fixed color. The `else`
            // branch restores the saved color, so a recycled row does not keep a keyword color.
            when {
                data.title?.contains("事业") == true -> binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                data.title?.contains("事業") == true -> binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                data.title?.contains("爱情") == true -> binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                data.title?.contains("愛情") == true -> binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                data.title?.contains("指南") == true -> binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
                else -> binding.tvTitle.setTextColor(binding.tvTitle.tag as ColorStateList)
            }
            // When the description is hidden its old text is left in place but not shown.
            if (data.dec.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            }
            // Only the last row gets a 10dp bottom padding; other rows get back the padding saved
            // in `root.tag`. For 3 items, position 2 gets 10dp, and positions 0 and 1 keep the
            // saved value.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(10f)
                )
            } else {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    binding.root.tag as Int
                )
            }
        }
    }

}
