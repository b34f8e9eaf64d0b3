/*
 * Renders one card from an Item holding a LiuNianCaiYun and an optional year: the title fills a
 * text view and the dec entries fill a nested list drawn by ContentAdapter. Each bind also checks
 * the unlock state and either shows the full list or caps its height and shows a lock box.
 */
package com.velviria.quatator.holder.liuNian

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseRvAdapter
import app.common.ext.dp2pxExt
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.LiuNianCaiYun
import com.velviria.quatator.bean.fate.LiuNianDecX
import com.velviria.quatator.databinding.FateHolderLiunianWealthBinding
import app.almanac.util3.ViewUtils

class LiuNianWealthHolder : BaseBindingAdapter2<LiuNianWealthHolder.Item, FateHolderLiunianWealthBinding>() {

    /**
     * Both fields may be null; a null data ends the bind before any view is set.
     */
    data class Item(var data: LiuNianCaiYun? = null, var year: Int? = null)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderLiunianWealthBinding {
        val binding = FateHolderLiunianWealthBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        binding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(12f))
        binding.vRvContent.adapter = ContentAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: FateHolderLiunianWealthBinding, data: Item, holder: RecyclerHolder) {
        val item = data.data ?: return
        val y = data.year
        binding.vTvTitle.text = item.title ?: ""

        // A fresh adapter replaces the one set in onCreateBinding on every bind, and it is filled
        // from a copy of this item's dec list.
        binding.vRvContent.adapter = ContentAdapter().apply { addItemIfEmpty(item.dec?.toMutableList()) }

        // Either unlock opens the content; a null year is checked as 2026.
        if (ArchiveManager.isBaZiUnlock() || ServicePayManager.isLiuYearUnLock(y ?: 2026)) {
            binding.vLockBox.isVisible = false
            val layoutParams = binding.vRvContent.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.vRvContent.layoutParams = layoutParams
        } else {
            binding.vLockBox.isVisible = true
            val layoutParams = binding.vRvContent.layoutParams
            // When locked, the list is cut to 200dp, converted to pixels, and the lock box is made
            // visible.
            layoutParams.height = 200f.dp2pxExt()
            binding.vRvContent.layoutParams = layoutParams
        }
    }

    inner class ContentAdapter : BaseRvAdapter<LiuNianDecX>() {
        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_liunian
        }

        /**
         * Null fields are shown as empty text, so each row's text is always overwritten.
         */
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: LiuNianDecX) {
            holder.getTextView(R.id.vTvTitle).text = any.title ?: ""
            holder.getTextView(R.id.vTvContent).text = any.dec ?: ""
        }

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }
    }
}
