/*
 * Shows a course block with a nested list of content entries and an optional subtitle. The
 * subtitle comes from the block's extend string, which is parsed once into item.json.extendJson
 * and reused on later binds. There are two click paths. A child click reports its content and
 * position, and a tap on the block itself reports null content with the block's own adapter
 * position.
 */
package com.velviria.almanac.feature.vip.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseChildBinding
import extend.ExtendJsonHelper as BlockExtendJson
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

/**
 * 描述：课程块
 */
class VipBlockCourseBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val itemBinding = VipBinderBlockCourseBinding.inflate(inflater, parent, false)

        val adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, VipBlockCourseChildBinder())
        }
        itemBinding.adapter = adapter

        return RecyclerHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.binding as VipBinderBlockCourseBinding
        binding.data = item
        // A holder object is created so the parsed JSON has somewhere to be cached on the item.
        if (item.json == null) {
            item.json = BlockExtendJson()
        }

        var subTitle: String? = null
        // Parsing runs only when extend is non-empty. For example, extend {"sub_title":"A"} gives
        // subtitle "A", and if the key is missing optString returns "".
        if (item.json != null && !TextUtils.isEmpty(item.extend)) {
            try {
                // The cached object is parsed only once per item, so later binds of the same block
                // skip parsing.
                if (item.json!!.extendJson == null) {
                    item.json!!.extendJson = JSONObject(item.extend)
                }

                item.json!!.extendJson?.also {
                    subTitle = it.optString("sub_title")
                }
            } catch (e: Exception) {
                e.message
            }
        }
        // The subtitle is assigned even when it is null, so a recycled holder does not keep the
        // previous block's subtitle.
        binding.subTitle = subTitle

        binding.adapter?.setOnChildItemClick { pos, data ->
            pageConfig.listener?.onClick(item, pos, data as AdContentModel)
        }
        // A tap on the whole block passes null content; the position is the block's place in the
        // outer list.
        holder.itemView.setMultipleClick {
            pageConfig.listener?.onClick(item, holder.bindingAdapterPosition, null)
        }
    }

    inner class VipBlockCourseChildBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val itemBinding = VipBinderBlockCourseChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            val binding = holder.binding as VipBinderBlockCourseChildBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                // This is the inner BaseMultiTypeAdapter created in onCreateViewHolder, and the
                // position is read when the click happens.
                val adapter = adapter
                if (adapter is BaseMultiTypeAdapter) {
                    adapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
                }
            }
        }
    }
}
