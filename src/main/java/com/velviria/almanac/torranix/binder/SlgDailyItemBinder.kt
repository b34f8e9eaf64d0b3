/*
 * Renders a titled daily block whose ad entries appear in a nested RecyclerView. onCreateBinding
 * inflates the block once, adds a 10dp LinearDecoration and installs a DailyItemAdapter.
 * onBindViewHolder then sets the title and passes the block's ad list to that adapter. The inner
 * adapter loads each entry's image and title, sizes the icon, and on click hands the entry's
 * contentType and content to PushActionHandler.
 */
package com.velviria.almanac.torranix.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.utils.DensityUtils.getDp
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadUrl
import almanac.alc.push.PushActionHandler
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import app.common.ext.dp2pxExt
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.torranix.databinding.SlgAdapterDailyItemBinding
import com.velviria.almanac.torranix.databinding.SlgBinderDailyShunliBinding
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class SlgDailyItemBinder : BaseBindingAdapter2<SlgDailyItemBinder.DailyItemData, SlgBinderDailyShunliBinding>() {

    override fun onBindViewHolder(
        binding: SlgBinderDailyShunliBinding,
        data: DailyItemData,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = data.data.title
        // The cast relies on onCreateBinding having installed a DailyItemAdapter on this binding.
        // Any other adapter would throw ClassCastException here.
        val adapter = binding.rvList.adapter as DailyItemAdapter
        // A null adList reaches the adapter as null, not as an empty list. toMutableList gives the
        // adapter its own copy of the list.
        adapter.resetNotify(data.data.adList?.toMutableList())
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): SlgBinderDailyShunliBinding {
        return SlgBinderDailyShunliBinding.inflate(inflater, parent, false).apply {
            rvList.addItemDecoration(LinearDecoration().setSizeDp(10f))
            rvList.adapter = DailyItemAdapter()
        }
    }

    inner class DailyItemAdapter : BaseBindingAdapter<AdContentModel, SlgAdapterDailyItemBinding>() {

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return SlgAdapterDailyItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: SlgAdapterDailyItemBinding,
            data: AdContentModel
        ) {
            binding.ivIcon.loadUrl(data.img)

            // A size of 0 falls back to the default 48dp icon
            binding.ivIcon.layoutParams.let {
                it.width = if (data.width == 0) 48f.dp2pxExt() else getDp(data.width)
                it.height = if (data.height == 0) 48f.dp2pxExt() else getDp(data.height)
                // Assigning the params back makes the view request a layout with the new size.
                // Changing the fields alone does not trigger that.
                binding.ivIcon.layoutParams = it
            }

            binding.tvName.text = data.title

            binding.root.setMultipleClick {
                openContent(holder, data, it)
            }
        }

        private fun openContent(holder: RecyclerHolder, model: AdContentModel, view: View) {
            // Each click builds a new PushActionHandler. Where it leads depends only on the
            // model's contentType and content.
            PushActionHandler().handleEvent(holder.context, model.contentType, model.content)
        }
    }

    /**
     * Holds one AdBlockModel. Its title and adList are the only fields this binder reads.
     */
    class DailyItemData(val data: AdBlockModel)
}
