/*
 * Renders the pairing analysis as one list item that holds an inner RecyclerView of PeiDuiDec
 * entries. Each inflated outer binding gets its title and its own FenXiAdapter once. Each bind
 * replaces that adapter's list with the item's list, and every entry shows its title and its dec
 * passed to StringUtils.joinStr with a newline.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.StringUtils
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.im.ext.layoutInflater
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiFenxiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiFenxiItemBinding

/**
 * 配对分析：除优缺点与感情建议外的各项说明，每项一个标题与一段描述
 */
class PeiDuiFenXiBinder : ItemBinder<PeiDuiFenXiBinder.AnalysisItem, ShengxiaoPeiduiFenxiBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoPeiduiFenxiBinding {
        val binding = ShengxiaoPeiduiFenxiBinding.inflate(inflater, parent, false)
        binding.tvTitle.setText(R.string.shengxiao_peidui_fenxi)
        binding.rvList.adapter = FenXiAdapter()
        // Nested scrolling is turned off so the inner list does not run nested scrolling with its
        // scrolling parent.
        binding.rvList.isNestedScrollingEnabled = false
        return binding
    }

    /**
     * The cast accepts a null adapter and then skips the update; an adapter of another type would
     * throw ClassCastException.
     */
    override fun onBindViewHolder(binding: ShengxiaoPeiduiFenxiBinding, data: AnalysisItem, holder: RecyclerHolder) {
        (binding.rvList.adapter as FenXiAdapter?)?.resetNotify(data.list)
    }

    class AnalysisItem(var list: List<ShengXiaoQuataTor.PeiDuiDec>)

    class FenXiAdapter : BaseBindingAdapter<ShengXiaoQuataTor.PeiDuiDec, ShengxiaoPeiduiFenxiItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoPeiduiFenxiItemBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoPeiduiFenxiItemBinding, data: ShengXiaoQuataTor.PeiDuiDec) {
            // A null title becomes empty text.
            binding.tvTitle.text = data.title ?: ""
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }
}
