/*
 * Binds an AdBlockModel into AlmanacBlockVipWealBinding, giving the layout the block as data and a
 * nested adapter that renders each AdContentModel with BaseBinderBlockContentRatioImg. Clicks on a
 * child are passed to pageConfig's listener together with this block and the child's index.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockVipWealBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.block.BaseBinderBlockContentRatioImg
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipBlockWealBinder(
    private val pageConfig: BCPageConfig
) : ItemBinder<AdBlockModel, AlmanacBlockVipWealBinding>() {

    override fun onBindViewHolder(
        binding: AlmanacBlockVipWealBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        // Setting the handler on every bind keeps clicks tied to the block now shown, since
        // bindings are reused for other blocks.
        binding.data = data
        (binding.adapter as BaseMultiTypeAdapter?)?.setOnChildItemClick { index, any ->
            pageConfig.listener?.onClick(data, index, any as AdContentModel?)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacBlockVipWealBinding {
        val binding = AlmanacBlockVipWealBinding.inflate(inflater, parent, false)
        // Built once when the binding is created; later binds only swap the data and the click
        // handler.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, BaseBinderBlockContentRatioImg())
        }
        return binding;
    }
}
