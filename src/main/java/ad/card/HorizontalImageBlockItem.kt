/*
 * Binds an ad block shown as a row of images, using a nested list whose AdContentModel items are
 * drawn by SizeImageBinder, with an optional "more" label taken from the block's extend JSON. On
 * each bind it creates data.json if absent and caches the parsed extendJson on the model, so later
 * binds of the same model skip parsing. Child taps go through the nested adapter's callback to
 * pageConfig.listener along with the current block.
 */
package ad.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import ad.binder.SizeImageBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacBlockHorizontalImageBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import extend.ExtendJsonHelper
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class HorizontalImageBlockItem(val pageConfig: BCPageConfig) : BaseBindingAdapter2<AdBlockModel, AlmanacBlockHorizontalImageBinding>() {

    private fun dispatchChildClick(data: AdBlockModel, index: Int, childBean: Any) {
        pageConfig.listener?.onClick(data, index, childBean as AdContentModel)
    }

    override fun onBindViewHolder(binding: AlmanacBlockHorizontalImageBinding, data: AdBlockModel, holder: RecyclerHolder) {
        binding.data = data
        // Guarantees a holder object on the model in which the parsed extend text can be cached.
        if (data.json == null) {
            data.json = ExtendJsonHelper()
        }
        data.json?.let { json ->
            data.extend?.takeIf { str ->
                str.isNotEmpty()
            }?.let { str ->
                try {
                    // Parses only once per model. JSONObject throws on malformed text, which is
                    // caught below and leaves extendJson null, so parsing is retried on the next
                    // bind.
                    if (json.extendJson == null) {
                        json.extendJson = JSONObject(str)
                    }
                    // optString returns an empty string when "more" is missing; for example,
                    // extend "{}" yields "" rather than null.
                    json.extendJson?.optString("more")
                } catch (e: Exception) {
                    e.message
                    null
                }
            }
        }.also {
            // moreText is null when extend is null or empty, or when parsing failed.
            binding.moreText = it
        }
        // Reassigned on every bind so that a recycled view reports clicks against its current
        // block.
        binding.adapter?.onChildItemClick = { index: Int, childBean: Any -> dispatchChildClick(data, index, childBean) }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBlockHorizontalImageBinding {
        return AlmanacBlockHorizontalImageBinding.inflate(inflater, parent, false).also { binding ->
            val adapter = BaseMultiTypeAdapter()
            adapter.register(AdContentModel::class.java, SizeImageBinder())
            binding.adapter = adapter
        }
    }
}
