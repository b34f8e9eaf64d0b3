/*
 * Renders an AdBlockModel as a gift block whose nested list draws each AdContentModel through
 * RatioImageBinder. onCreateBinding gives every inflated view its own BaseMultiTypeAdapter once.
 * onBindViewHolder then hands the block to the layout and routes child clicks to config.listener
 * along with the parent block.
 */
package app.vip.binder

import ad.binder.RatioImageBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.databinding.VipBinderBlockGiftBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class GiftBlockBinder(
    private val config: BCPageConfig
) : BaseBindingAdapter2<AdBlockModel, VipBinderBlockGiftBinding>() {
    override fun onBindViewHolder(
        binding: VipBinderBlockGiftBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // Set again on every bind so the handler captures the block now shown, not the one a
        // recycled view held before.
        binding.adapter?.setOnChildItemClick { pos, model ->
            config.listener?.onClick(data, pos, model as AdContentModel)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VipBinderBlockGiftBinding = VipBinderBlockGiftBinding
        .inflate(inflater, parent, false)
        .apply {
            adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, RatioImageBinder())
            }
        }
}
