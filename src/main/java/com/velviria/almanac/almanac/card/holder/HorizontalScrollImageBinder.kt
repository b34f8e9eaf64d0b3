/*
 * Shows an AdBlockModel as a horizontally scrolling image strip with an optional "more" label.
 * Creation registers BaseBinderBlockContentSizeImg for AdContentModel in an adapter that belongs
 * to one card. Binding reads "more" from the block's extend JSON and sends child clicks to
 * pageConfig.listener. The parsed JSONObject is cached on data.json.extendJson, so later binds of
 * the same model skip parsing.
 */
package com.velviria.almanac.almanac.card.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockHorizontalImageBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentSizeImg

import extend.ExtendJsonHelper as BlockExtendJson

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

import org.json.JSONObject

/**
 * 横向滑动样式
 */
class HorizontalScrollImageBinder(
    private val pageConfig: BCPageConfig
) : ItemBinder<AdBlockModel, AlmanacBlockHorizontalImageBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacBlockHorizontalImageBinding {
        val viewBinding = AlmanacBlockHorizontalImageBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, BaseBinderBlockContentSizeImg())
        viewBinding.adapter = adapter
        return viewBinding
    }

    override fun onBindViewHolder(
        binding: AlmanacBlockHorizontalImageBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // This makes sure the holder exists so the parsed JSON can be cached on the model.
        if (data.json ==null){
            data.json = BlockExtendJson()
        }
        val json = data.json
        var more: String?=null
        json?.let { js ->
            val content = data.extend
            // For example, extend {"more":"See all"} gives moreText "See all". An empty or null
            // extend, a missing key, or bad JSON gives null.
            if (!TextUtils.isEmpty(content)) {
                try {
                    if (js.extendJson == null) {
                        js.extendJson = JSONObject(content)
                    }
                    js.extendJson?.let {
                        // A non-string value makes the cast throw inside the try, so more stays
                        // null. A failed parse leaves extendJson null, and it is tried again on
                        // the next bind.
                        more = it.opt("more") as String?
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }

        binding.moreText = more
        // This is reinstalled on each bind so clicks report the block now bound, with the child's
        // position inside the strip.
        binding.adapter?.onChildItemClick = { position: Int, child: Any ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
    }
}
