/*
 * Binds an ad block model to a layout whose nested list shows the block's content items as ratio
 * images. A tap on any item is forwarded to the page config's listener together with the owning
 * block and the item's position.
 */
package ad.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockVipWealBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import ad.binder.RatioImageBinder
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipWealBlockDelegate(private val pageConfig: BCPageConfig) : BaseBindingAdapter2<AdBlockModel, AlmanacBlockVipWealBinding>() {

    /**
     * Does nothing when pageConfig has no listener.
     */
    private fun dispatchChildClick(block: AdBlockModel, position: Int, data: AdContentModel) {
        pageConfig.listener?.onClick(block, position, data)
    }


    override fun onBindViewHolder(binding: AlmanacBlockVipWealBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data

        // Reset on every bind so that a recycled binding reports the block it now shows; the cast
        // holds because the child adapter registers only AdContentModel.
        binding.adapter?.setOnChildItemClick { position, child -> dispatchChildClick(data, position, child as AdContentModel) }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBlockVipWealBinding {
        return AlmanacBlockVipWealBinding.inflate(inflater, parent, false).apply {
            // The child adapter is built once per inflated binding and reused across binds.
            val childAdapter = BaseMultiTypeAdapter()
            childAdapter.register(AdContentModel::class.java, RatioImageBinder())
            adapter = childAdapter
        }
    }
}
