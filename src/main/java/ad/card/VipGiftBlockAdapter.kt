/*
 * Binds an AdBlockModel to a block layout whose inner list shows each AdContentModel through
 * RatioImageBinder. onCreateBinding builds that inner adapter once per binding. onBindViewHolder
 * sets the block data and sends child clicks on to pageConfig.listener.
 */
package ad.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockVipGiftBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import ad.binder.RatioImageBinder

class VipGiftBlockAdapter(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, AlmanacBlockVipGiftBinding>() {
    override fun onBindViewHolder(binding: AlmanacBlockVipGiftBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data
        // The click handler is set again on every bind so it reports the block currently bound. It
        // casts each child to AdContentModel, and does nothing when the listener is null.
        binding.adapter?.setOnChildItemClick { p, child ->
            pageConfig.listener?.onClick(
                data, p, child as AdContentModel
            )
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBlockVipGiftBinding {
        val binding = AlmanacBlockVipGiftBinding.inflate(inflater, parent, false)
        // One inner adapter per binding, registered only for AdContentModel.
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, RatioImageBinder())
        binding.adapter = adapter
        return binding
    }
}
