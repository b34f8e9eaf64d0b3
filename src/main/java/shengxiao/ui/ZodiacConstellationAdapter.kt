/*
 * Renders a personality block for one blood-type entry. The outer adapter uses type to choose the
 * male, female or general detail list, then splits that list in two. Details that have
 * sub-descriptions go to the first nested list, where XingGeDetailAdapter shows each one with its
 * own nested SubDescAdapter. The rest go to the second nested list, where QuataTorDetailAdapter
 * colours each title by keyword. Nested adapters are attached once per inflated binding and are
 * refilled through resetNotify on every bind.
 */
package shengxiao.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ViewUtils
import app.almanac.util3.joinStr
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeItemSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeSubDescBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXingzuoItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoQuatatorItemBinding

/**
 * Because type is a var, changing it only affects rows bound afterwards; rows already on screen
 * keep their lists until they are bound again.
 */
class ZodiacConstellationAdapter(var type: Int) : BaseBindingAdapter2<ZodiacConstellationAdapter.BloodTypeItem, ShengxiaoXingzuoItemBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoXingzuoItemBinding {
        val binding = ShengxiaoXingzuoItemBinding.inflate(inflater, parent, false)
        // The nested adapters are created here, once per inflated row, so a recycled row reuses
        // them; onBindViewHolder casts the adapters back to these exact types.
        binding.rvFirst.adapter = XingGeDetailAdapter()
        binding.rvSecond.adapter = QuataTorDetailAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoXingzuoItemBinding, item: BloodTypeItem, holder: RecyclerHolder) {
        // 1 = male, 2 = female, anything else = general
        val xggeType: List<ShengXiaoQuataTor.XingGeDetail>? = when (type) {
            // A null data field gives a null list, which skips the split and passes two empty
            // lists, clearing whatever a recycled row showed before.
            1 -> item.data?.male
            2 -> item.data?.female
            else -> item.data?.general
        }
        // Details with sub-descriptions go to the first list, the rest to the second
        val subDecList = mutableListOf<ShengXiaoQuataTor.XingGeDetail>()
        val quatatorList = mutableListOf<ShengXiaoQuataTor.XingGeDetail>()
        // Order is preserved. For example, A(subDec=[x]), B(subDec=null), C(subDec=[]) gives a
        // first list of [A] and a second list of [B, C].
        xggeType?.forEach {
            if (it.subDec.isNullOrEmpty()) {
                quatatorList.add(it)
            } else {
                subDecList.add(it)
            }
        }

        (binding.rvFirst.adapter as XingGeDetailAdapter?)?.resetNotify(subDecList)
        (binding.rvSecond.adapter as QuataTorDetailAdapter?)?.resetNotify(quatatorList)

        // Turning off nested scrolling keeps the inner lists from taking part in nested scrolling
        // with the outer list.
        binding.rvFirst.isNestedScrollingEnabled = false
        binding.rvSecond.isNestedScrollingEnabled = false
    }

    /**
     * Wraps the nullable blood-type data so one outer row can be bound per entry.
     */
    class BloodTypeItem(var data: ShengXiaoQuataTor.BloodType? = null)

    class XingGeDetailAdapter : BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoXinggeItemSubBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeItemSubBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
            // Each inflated detail row gets its own sub-description adapter, which is refilled on
            // every bind.
            binding.rvSub.adapter = SubDescAdapter()
            // Horizontal padding of 12dp is applied in code, not in the layout.
            binding.root.setPadding(ScreenUtils2.dp2px(12f), 0, ScreenUtils2.dp2px(12f), 0)
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoXinggeItemSubBinding, data: ShengXiaoQuataTor.XingGeDetail) {
            // Visibility is set on both branches because rows are recycled. Only the row at
            // position 0 hides its title, though the title text is still set.
            if (holder.bindingAdapterPosition == 0) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
            }
            binding.tvTitle.text = data.title ?: ""
            // When dec is null, the description receives null text and shows nothing.
            binding.tvDesc.text = data.dec?.joinStr("\n")
            (binding.rvSub.adapter as SubDescAdapter?)?.resetNotify(data.subDec)

            // Each bind resets the sub-list's bottom padding to 16dp and keeps the other sides as
            // they are.
            binding.rvSub.setPadding(binding.rvSub.paddingLeft, binding.rvSub.paddingTop, binding.rvSub.paddingRight, ScreenUtils2.dp2px(16f))
        }

    }

    class SubDescAdapter : BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoXinggeSubDescBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoXinggeSubDescBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoXinggeSubDescBinding, data: ShengXiaoQuataTor.XingGeSubDec) {
            binding.tvTitle.text = data.title
            // The description lines are joined with newlines into one text block.
            binding.tvDesc.text = data.dec.joinStr("\n")
        }

    }

    class QuataTorDetailAdapter : BaseBindingAdapter<ShengXiaoQuataTor.XingGeDetail, ShengxiaoQuatatorItemBinding>() {
        /**
         * These values are read from the layout at inflation, so a recycled row can get back its
         * default title colour and bottom padding.
         */
        private var defaultTitleColors: ColorStateList? = null
        private var defaultBottomPadding = 0

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoQuatatorItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
            defaultTitleColors = binding.tvTitle.textColors
            defaultBottomPadding = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoQuatatorItemBinding, data: ShengXiaoQuataTor.XingGeDetail) {
            binding.tvTitle.text = data.title ?: ""
            // The first keyword that matches wins, checked in both character forms. For example, a
            // title containing both 事业 and 爱情 turns blue.
            when {
                data.title?.contains("事业") == true || data.title?.contains("事業") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                }
                data.title?.contains("爱情") == true || data.title?.contains("愛情") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                }
                data.title?.contains("指南") == true -> {
                    binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
                }
                else -> {
                    // Recycled rows would keep an earlier keyword colour, so titles with no
                    // keyword get the saved default colour back.
                    defaultTitleColors?.let { binding.tvTitle.setTextColor(it) }
                }
            }

            // A null or empty dec hides the description view entirely.
            if (data.dec?.isNotEmpty() == true) {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = data.dec?.joinStr("\n")
            } else {
                binding.tvDesc.visibility = View.GONE
            }

            // With 3 items, only position 2 gets the 10dp bottom padding; the other rows get the
            // saved default back, since a recycled last row would otherwise keep the 10dp.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, ScreenUtils2.dp2px(10f))
            } else {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, defaultBottomPadding)
            }
        }

    }

}
