/*
 * Binds an AdBlockModel as a course block whose layout holds a nested list of AdContentModel
 * items. onCreateViewHolder gives each block binding its own BaseMultiTypeAdapter with
 * AdContentBinder registered. onBindViewHolder sets the block, reads an optional sub_title from
 * the block's extend JSON and wires clicks. A tap on the block and a tap on a child both reach
 * pageConfig.listener.onClick, with null content for the block and the tapped AdContentModel for a
 * child.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseBinding
import com.velviria.almanac.feature.databinding.VipBinderBlockCourseChildBinding
import extend.ExtendJsonHelper
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class VipCourseBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>(){
    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        val binding = holder.getBinding<VipBinderBlockCourseBinding>()
        binding.data = item
        if (item.json == null) item.json = ExtendJsonHelper()
        var subTitle: String? = null
        item.json?.let {json ->
            if (!item.extend.isNullOrEmpty()) {
                try {
                    // The parsed JSONObject is cached on item.json, so each item parses its extend
                    // text once and later binds reuse it.
                    if (json.extendJson == null) {
                        json.extendJson = JSONObject(item.extend)
                    }
                    // A missing key yields null; malformed JSON or a non-string value throws and
                    // is caught, leaving subTitle null.
                    subTitle = json.extendJson?.opt("sub_title") as String?
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        // Set on every bind, null included, so a recycled holder never keeps the previous block's
        // subtitle.
        binding.setSubTitle(subTitle)
        (binding.adapter as? BaseMultiTypeAdapter)?.setOnChildItemClick { position, content ->
            pageConfig.listener?.onClick(item, position, content as AdContentModel)
        }
        holder.itemView.setMultipleClick {
            pageConfig.listener?.onClick(item, holder.bindingAdapterPosition, null)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderBlockCourseBinding.inflate(inflater, parent, false)
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, AdContentBinder())
        }
        return RecyclerHolder(binding)
    }

    inner class AdContentBinder: ItemViewBinder<AdContentModel, RecyclerHolder>(){
        override fun onBindViewHolder(holder: RecyclerHolder, item: AdContentModel) {
            holder.getBinding<VipBinderBlockCourseChildBinding>().data = item
            // adapter here is this child binder's own nested adapter, whose onChildItemClick the
            // block's bind installed.
            holder.itemView.setMultipleClick {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            return RecyclerHolder(VipBinderBlockCourseChildBinding.inflate(inflater, parent, false))
        }
    }
}
