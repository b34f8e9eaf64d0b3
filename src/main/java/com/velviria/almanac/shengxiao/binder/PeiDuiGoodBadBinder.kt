/*
 * Shows a pairing result's strengths and weaknesses as one list item with an inner RecyclerView of
 * PeiDuiDec entries. Each inflated outer binding gets its own GoodBadAdapter once, and each bind
 * replaces that adapter's list with the item's list. Each entry shows its title, a colour chosen
 * by that title, and its dec passed to StringUtils.joinStr with a newline.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.viewbinding.ViewBinding
import app.almanac.util3.StringUtils
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.im.ext.layoutInflater
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiGbBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiGbItemBinding

/**
 * 配对的优点与缺点，优点标题红色，缺点标题灰色
 */
class PeiDuiGoodBadBinder : ItemBinder<PeiDuiGoodBadBinder.GoodBadItem, ShengxiaoPeiduiGbBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoPeiduiGbBinding {
        val binding = ShengxiaoPeiduiGbBinding.inflate(inflater, parent, false)
        binding.rvList.adapter = GoodBadAdapter()
        // Nested scrolling is turned off so the inner list does not run nested scrolling with its
        // scrolling parent.
        binding.rvList.isNestedScrollingEnabled = false
        return binding
    }

    /**
     * The cast accepts a null adapter and then skips the update; an adapter of another type would
     * throw ClassCastException.
     */
    override fun onBindViewHolder(binding: ShengxiaoPeiduiGbBinding, data: GoodBadItem, holder: RecyclerHolder) {
        (binding.rvList.adapter as GoodBadAdapter?)?.resetNotify(data.list)
    }

    class GoodBadItem(var list: List<ShengXiaoQuataTor.PeiDuiDec>)

    class GoodBadAdapter : BaseBindingAdapter<ShengXiaoQuataTor.PeiDuiDec, ShengxiaoPeiduiGbItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoPeiduiGbItemBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoPeiduiGbItemBinding, data: ShengXiaoQuataTor.PeiDuiDec) {
            binding.tvTitle.text = data.title ?: ""
            // Only a title exactly equal to 优点 gets #E04F4C; any other title, null included, gets
            // #666666.
            binding.tvTitle.setTextColor(if (data.title == "优点") "#E04F4C".toColorInt() else "#666666".toColorInt())
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }
}
