/*
 * Fills a section of a fate report in a recycler list: the outer holder shows the title and
 * remarks of the item's liuNianJiaJuBuJu, and a nested list shows each of its content entries.
 * bindView inflates the layout once and adds spacing. onBindViewHolder fills the views and
 * installs a newly loaded ContentAdapter on every bind.
 */
package com.velviria.quatator.holder.liuNian

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.LiuNianContent
import com.velviria.quatator.bean.fate.LiuNianData
import com.velviria.quatator.databinding.FateHolderLiunianBujvBinding

/**
 * 家居布局.
 */
class LiuNianBuJvHolder : BaseItemHolder<LiuNianBuJvHolder.LiuNianBuJvItem, FateHolderLiunianBujvBinding>() {

    /**
     * Decoration is attached once here, at inflation, so rebinding a recycled holder
     * never stacks extra dividers.
     */
    override fun bindView(parent: ViewGroup): FateHolderLiunianBujvBinding {
        val bind = FateHolderLiunianBujvBinding
            .inflate(
                LayoutInflater.from(parent.context)
                , parent
                , false
            )

        bind.vRvContent.addItemDecoration(
            LinearDecoration().setSizeDp(15f)
        )

        bind.vRvContent.adapter = ContentAdapter()

        return bind
    }

    override fun onBindViewHolder(
        holder: BaseItemHolder.SelfRViewHolder<FateHolderLiunianBujvBinding>,
        data: LiuNianBuJvItem,
        viewBinding: FateHolderLiunianBujvBinding
    ) {
        // A null payload returns before any view is touched, so a recycled holder keeps the
        // previous item's text.
        val liuNianData = data.data ?: return

        viewBinding.bean = liuNianData
        viewBinding.vTvTitle.text = liuNianData.liuNianJiaJuBuJu?.title ?: ""
        viewBinding.vTvRemarks.text =
            liuNianData.liuNianJiaJuBuJu?.remark?.string("\n")
        // A new adapter replaces the current one on each bind, so entries from a previously bound
        // item never carry over. addItemIfEmpty gets a mutable copy of contentList, or null when
        // the section or list is missing.
        viewBinding.vRvContent.adapter = ContentAdapter().apply {
            addItemIfEmpty(liuNianData.liuNianJiaJuBuJu?.contentList?.toMutableList())
        }
    }

    inner class ContentAdapter : BaseRvAdapter<LiuNianContent>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
            // Only the default layout is used.
        }

        override fun getDefaultLayout(): Int = R.layout.fate_item_liunian

        override fun onDataUpdate(
            holder: BaseRvAdapter.Bra,
            position: Int,
            any: LiuNianContent
        ) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // The description list goes to the string extension with a blank-line separator and
            // the result is parsed as HTML; a null list shows as empty text.
            holder.getTextView(R.id.vTvContent).text = Html.fromHtml(any.dec?.string("\n\n") ?: "")
        }
    }

    data class LiuNianBuJvItem(
        var data: LiuNianData? = null
    ) {
        override fun toString(): String = "Item(data=$data)"
    }
}
