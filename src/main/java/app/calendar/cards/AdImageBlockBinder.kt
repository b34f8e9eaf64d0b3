/*
 * Binds an ad block to a horizontal image-strip card. onCreateBinding builds an inner adapter for
 * the block's AdContentModel items once per view. Each bind sets the block data, reads an optional
 * "more" label from the block's extend JSON, and sends taps on child items to the page config's
 * listener.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import ad.binder.SizeImageBinder
import extend.ExtendJsonHelper
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockHorizontalImageBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class AdImageBlockBinder(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, CalendarBlockHorizontalImageBinding>() {

    override fun onBindViewHolder(
        binding: CalendarBlockHorizontalImageBinding,
        data: AdBlockModel,
        holder: RecyclerHolder
    ) {
        binding.data = data

        // 扩展字段中的 "more" 作为更多按钮文案
        val json =
            if (data.json == null) ExtendJsonHelper().also { data.json = it } else data.json
        val extend = data.extend
        // The label stays null when extend is null or empty, or when parsing throws, because
        // runCatching turns the failure into null through getOrNull.
        val more = if (json != null && extend.isNullOrEmpty().not()) {
            runCatching {
                if (json.extendJson == null) json.extendJson = JSONObject(extend)
                json.extendJson?.opt("more") as? String
            }.onFailure { e ->
                e.message
            }.getOrNull()
        } else null

        binding.moreText = more

        // Set on every bind so clicks report the block bound now; the child cast holds because
        // AdContentModel is the only type registered in onCreateBinding.
        binding.adapter?.setOnChildItemClick { position, child ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CalendarBlockHorizontalImageBinding {
        val binding = CalendarBlockHorizontalImageBinding.inflate(inflater, parent, false)
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, SizeImageBinder())
        }
        return binding
    }
}
