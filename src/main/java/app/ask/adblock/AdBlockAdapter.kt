/*
 * Renders an ad block as a card holding a nested list of ad content items, and routes clicks from
 * either level to pageConfig.listener. onCreateBinding builds one BaseMultiTypeAdapter per card,
 * with AdContentAdapter registered for AdContentModel. onBindViewHolder then binds the block,
 * wires that adapter's child-click hook and sets the card margins. A content item click travels
 * from AdContentAdapter through the owning BaseMultiTypeAdapter's onChildItemClick to the
 * listener, carrying the block, the child position and the item. A click on the card itself passes
 * the card's position and a null item.
 */
package app.ask.adblock

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.TabAskHotExtend
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.databinding.AskItemTabAskHotBlockBinding
import com.velviria.almanac.databinding.AskItemTabAskHotContentBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 广告块区域
 */
class AdBlockAdapter constructor(

        private val pageConfig: BCPageConfig,
) : BaseBindingAdapter2<AdBlockModel, AskItemTabAskHotBlockBinding>() {


    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskHotBlockBinding {
        val binding: AskItemTabAskHotBlockBinding = AskItemTabAskHotBlockBinding.inflate(inflater, parent, false)
        val adapter: BaseMultiTypeAdapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, AdContentAdapter())
        binding.adapter = adapter

        return binding

    }

    override fun onBindViewHolder(binding: AskItemTabAskHotBlockBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data

        // Re-registered on every bind because the nested adapter lives as long as the reused card,
        // so the lambda must capture the block bound now, not one from an earlier bind.
        binding.adapter?.setOnChildItemClick { childPosition, item ->
            pageConfig.listener?.onClick(data, childPosition, item as AdContentModel)
        }

        binding.root.setMultipleClick {
            pageConfig.listener?.onClick(data, holder.bindingAdapterPosition, null)
        }

        // The cast needs the root to carry margin params from its parent. The block's top, left,
        // bottom and right values pass through dp, and reassigning the params makes the new
        // margins take effect.
        val param = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
        param.topMargin = data.top.dp
        param.leftMargin = data.left.dp
        param.bottomMargin = data.bottom.dp
        param.rightMargin = data.right.dp
        binding.root.layoutParams = param
    }

    inner class AdContentAdapter : BaseBindingAdapter2<AdContentModel, AskItemTabAskHotContentBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskHotContentBinding {
            return AskItemTabAskHotContentBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AskItemTabAskHotContentBinding, data: AdContentModel, holder: RecyclerHolder) {
            binding.data = data
            // A null or empty extend skips parsing, and malformed JSON is caught and printed.
            // Either way format is null, so the title and content texts are cleared rather than
            // left over from a recycled item.
            val format = try {
                val type = object : TypeToken<TabAskHotExtend>() {}.type
                if (data.extend.isNullOrEmpty()) null else Gson().fromJson<TabAskHotExtend>(data.extend, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            binding.tvTitle.text = format?.title
            binding.tvContent.text = format?.desc
            binding.root.setMultipleClick {
                val adapter = this.adapter
                if (adapter is BaseMultiTypeAdapter) {
                    adapter.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                }
            }

        }

    }


}
