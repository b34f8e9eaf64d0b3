/*
 * Shows a titled section of a fate report as a nested list of title and description entries,
 * partly covered by a lock overlay until the content is unlocked. onCreateBinding creates the
 * nested ContentAdapter and divider once for each inflated binding. onBindViewHolder then reuses
 * that adapter, refills it and switches between the locked and unlocked layouts.
 */
package com.velviria.quatator.holder.liuNian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import app.common.ext.dp2pxExt
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.bean.fate.LiuNianDecX
import com.velviria.quatator.bean.fate.LiuNianShiYe
import com.velviria.quatator.databinding.FateHolderLiunianWealthBinding
import com.velviria.quatator.databinding.FateItemLiunianBinding
import com.velviria.almanac.im.ext.layoutInflater

class LiuNianBusinessHolder : BaseBindingAdapter2<LiuNianBusinessHolder.LiuNianBusinessItem, FateHolderLiunianWealthBinding>() {

    override fun onBindViewHolder(binding: FateHolderLiunianWealthBinding, data: LiuNianBusinessItem, holder: RecyclerHolder) {
        val dat = data.data ?: return
        val year = data.year
        // The cast on the next line depends on onCreateBinding having set a ContentAdapter.
        // resetNotify receives a mutable copy of dec, or null.
        binding.vTvTitle.text = dat.title ?: ""
        (binding.vRvContent.adapter as ContentAdapter).resetNotify(dat.dec?.toMutableList())

        // Either check passing unlocks the section, and a null year is checked as 2026. Otherwise
        // the lock box is shown and the list is clipped to 200dp.
        if (ArchiveManager.isBaZiUnlock() || ServicePayManager.isLiuYearUnLock(year ?: 2026)) {
            binding.vLockBox.visibility = View.GONE
            val layoutParams = binding.vRvContent.layoutParams
            // Height is set on both branches because a recycled binding may still have the clipped
            // height from a locked item.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.vRvContent.layoutParams = layoutParams
        } else {
            binding.vLockBox.visibility = View.VISIBLE
            val layoutParams = binding.vRvContent.layoutParams
            layoutParams.height = 200f.dp2pxExt()
            binding.vRvContent.layoutParams = layoutParams
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderLiunianWealthBinding {
        // The inflater argument is ignored, and a new inflater is taken from the parent's context.
        val bind = FateHolderLiunianWealthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        bind.vRvContent.adapter = ContentAdapter()
        bind.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(12f))
        return bind
    }


    inner class ContentAdapter : BaseBindingAdapter<LiuNianDecX, FateItemLiunianBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateItemLiunianBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateItemLiunianBinding, data: LiuNianDecX) {
            binding.vTvTitle.text = data.title ?: ""
            // Null fields show as empty text, and dec is set as plain text without HTML parsing.
            binding.vTvContent.text = data.dec ?: ""
        }
    }

    data class LiuNianBusinessItem(
        var data: LiuNianShiYe? = null,
        var year: Int? = null,
    ) {
        override fun toString(): String = "Item(data=$data, year=$year)"
    }
}
