/*
 * Binds an ad block model to a data-binding layout whose inner list uses a multi-type adapter that
 * renders AdContentModel entries with RatioImageBinder. The adapter is created once per binding,
 * and each bind sets the block data and re-routes child clicks to the page config listener.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import ad.binder.RatioImageBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockVipGiftBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class VipGiftBlock(private val pageConfig: BCPageConfig) : BaseBindingAdapter2<AdBlockModel, CalendarBlockVipGiftBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CalendarBlockVipGiftBinding {
        val holder = CalendarBlockVipGiftBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(AdContentModel::class.java, RatioImageBinder())
        // The adapter is stored on the binding so onBindViewHolder can reach it and the layout can
        // use it.
        holder.adapter = adapter
        return holder
    }

    override fun onBindViewHolder(binding: CalendarBlockVipGiftBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data
        // The handler is replaced on every bind so it captures the current block. Clicks are
        // dropped when the listener is null, and the cast expects only AdContentModel children.
        binding.adapter?.setOnChildItemClick { index, obj ->
            pageConfig.listener?.onClick(data, index, obj as AdContentModel)
        }
    }
}
