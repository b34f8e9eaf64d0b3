/*
 * Binds an AdBlockModel block to a card that lists its AdContentModel items through an inner
 * adapter. Clicks on the whole block and on the inner items are both reported to
 * pageConfig.listener. onCreateBinding gives each card its own BaseMultiTypeAdapter with
 * AskHotContentBinder registered. onBindViewHolder then installs the child click handler on that
 * adapter. Each inner row reads the handler back from its adapter when clicked. Inner rows get
 * their title and description by parsing the item's extend JSON.
 */
package com.velviria.almanac.ask.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.TabAskHotExtend
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.databinding.AskItemTabAskHotBlockBinding
import com.velviria.almanac.databinding.AskItemTabAskHotContentBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.utils.DensityUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 问答热门区块，内部再用列表展示各条内容
 */
class TabAskHotBlockBinder(private val pageConfig: BCPageConfig) : ItemBinder<AdBlockModel, AskItemTabAskHotBlockBinding>() {
    override fun onBindViewHolder(binding: AskItemTabAskHotBlockBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data
        // If the binding has no adapter, no child handler is installed. The handler is replaced on
        // each bind so it refers to the current block's data.
        binding.adapter?.apply {
            setOnChildItemClick { position, item ->
                pageConfig.listener?.onClick(data, position, item as AdContentModel)
            }
        }
        binding.root.setMultipleClick {
            // A null item marks a click on the block itself, reported with the block's own adapter
            // position.
            pageConfig.listener?.onClick(data, holder.bindingAdapterPosition, null)
        }

        //设置外边距
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Margins are set on every bind because a recycled card keeps the previous block's
            // values. The raw model values pass through DensityUtils.getDp.
            topMargin = DensityUtils.getDp(data.top)
            leftMargin = DensityUtils.getDp(data.left)
            bottomMargin = DensityUtils.getDp(data.bottom)
            rightMargin = DensityUtils.getDp(data.right)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskHotBlockBinding {
        val binding = AskItemTabAskHotBlockBinding.inflate(inflater, parent, false)
        // A new adapter per card keeps each block's child click handler separate.
        binding.adapter = BaseMultiTypeAdapter().also {
            it.register(AdContentModel::class.java, AskHotContentBinder())
        }
        return binding
    }

    inner class AskHotContentBinder : ItemBinder<AdContentModel, AskItemTabAskHotContentBinding>() {
        override fun onBindViewHolder(binding: AskItemTabAskHotContentBinding, data: AdContentModel, holder: RecyclerHolder) {
            binding.data = data
            //extend 是 JSON 字符串，在 binder 里解析后设置标题和内容
            val extend: TabAskHotExtend? =
                if (data.extend.isNullOrEmpty()) null
                else try {
                    // A null or empty extend, or a parse failure, leaves extend null. A failure
                    // also prints its stack trace.
                    Gson().fromJson<TabAskHotExtend>(data.extend, object : TypeToken<TabAskHotExtend>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            // When extend is null, both texts are set to null, which clears what a recycled row
            // showed before.
            binding.tvTitle.text = extend?.title
            binding.tvContent.text = extend?.desc

            binding.root.setMultipleClick {
                // The click is forwarded only when this binder's adapter is a
                // BaseMultiTypeAdapter. If no onChildItemClick handler is set, nothing happens.
                // The position passed is the row's position inside the inner list.
                if (adapter is BaseMultiTypeAdapter) {
                    (adapter as BaseMultiTypeAdapter).onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                }
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskHotContentBinding {
            return AskItemTabAskHotContentBinding.inflate(inflater, parent, false)
        }
    }
}
